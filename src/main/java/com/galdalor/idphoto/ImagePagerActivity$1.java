/*
 * Rewrites an on-screen indicator label each time the pager settles on a new page, showing the
 * selected page's position and the total page count taken from the adapter; scroll progress and
 * scroll-state changes are ignored.
 */
package com.galdalor.idphoto;

import android.support.v4.view.ViewPager;

public class ImagePagerActivity$1 implements ViewPager.OnPageChangeListener {
	   public final ImagePagerActivity this$0;

	   public ImagePagerActivity$1(final ImagePagerActivity this$0) {
	      super();
	      this.this$0 = this$0;
	   }

	   public void onPageSelected(final int position) {
	      // The position is zero-based, so one is added before formatting; for example, position 2
	      // with an adapter count of 5 fills the indicator string with 3 and 5.
	      final CharSequence text = this.this$0.getString(R.string.viewpager_indicator, Integer.valueOf(position + 1), Integer.valueOf(ImagePagerActivity.access$000(this.this$0).getAdapter().getCount()));
	      ImagePagerActivity.access$100(this.this$0).setText(text);
	   }

	   public void onPageScrolled(final int arg0, final float arg1, final int arg2) {
	   }

	   public void onPageScrollStateChanged(final int arg0) {
	   }
	}
