/*
 * Closes the owning preview activity when its photo is tapped; the tapped view and the x and y
 * coordinates are ignored, so a tap anywhere ends it.
 */
package com.galdalor.idphoto;

import android.view.View;

import com.galdalor.Widget.PhotoView.PhotoViewAttacher;

public class PreviewActivity$1 implements PhotoViewAttacher.OnPhotoTapListener {
		public final PreviewActivity this$0;

		public PreviewActivity$1(final PreviewActivity this$0) {
			super();
			this.this$0 = this$0;
		}

		public void onPhotoTap(final View view, final float x, final float y) {
			this.this$0.finish();
		}
	}
