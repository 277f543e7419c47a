/*
 * Builds the four-tab main screen on a FragmentTabHost. For each index, one tab pairs a title from
 * the main_tab_str string array, an icon from mImages and a fragment class from fragmentArray.
 * Pressing back once only shows a toast, and a second press within two seconds sends the task to
 * the background instead of finishing it.
 */
package com.galdalor.idphoto;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.galdalor.Fragment.HallFragment;
import com.galdalor.Fragment.IndividualFragment;
import com.galdalor.Fragment.RecordFragment;
import com.galdalor.Fragment.TakePhotoFragment;
import com.galdalor.Util.ToastUtil;

/**
 * 主界面
 * 
 */
public class MainActivity extends BaseActivity {
	private FragmentTabHost mTabHost;
	public static final String ROUTE_PLAN_NODE = "routePlanNode";
	/**
	 * This array and mImages are indexed by the same i as mTags. The string array must not have
	 * more than four entries, or the lookups throw ArrayIndexOutOfBoundsException.
	 */
	private Class fragmentArray[] = { TakePhotoFragment.class, RecordFragment.class, HallFragment.class, IndividualFragment.class };
	private long mtime = 0;
	private String[] mTags;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initView();
	}

	private int mImages[] = { R.drawable.tab_takephoto, R.drawable.tab_record, R.drawable.tab_hall, R.drawable.tab_indivdual };

	private void initView() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTintManager(getResources().getColor(R.color.main_top));
		}
		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before addTab. Each tab's fragment is shown in realtabcontent.
		mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
		mTags = getResources().getStringArray(R.array.main_tab_str);
		for (int i = 0; i < mTags.length; i++) {
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTags[i]).setIndicator(getTabItemView(i));
			mTabHost.addTab(tabSpec, fragmentArray[i], null);

		}

	}

	private View getTabItemView(int i) {
		View convertView = getLayoutInflater().inflate(R.layout.item_mian_tab, null);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.imageview);
		imageView.setImageResource(mImages[i]);

		TextView textView = (TextView) convertView.findViewById(R.id.textview);
		textView.setText(mTags[i]);
		return convertView;
	}

	@Override
	public void onBackPressed() {
		// Example: with mtime 0, a press at 10000 ms gives a difference over 2000, so it records
		// the time and shows a toast. A press at 11500 gives 1500 and backgrounds the task. A
		// press at 12500 instead would show the toast again.
		if (System.currentTimeMillis() - mtime > 2000) {
			mtime = System.currentTimeMillis();
			ToastUtil.showShort(MainActivity.this, R.string.main_back);
		} else {
			// The activity is kept, not destroyed, so it returns with its tabs intact.
			moveTaskToBack(true);
		}
	}
}
