/*
 * Calls update on the object returned by access$000 of the owning preview activity once an image
 * finishes loading; other loading events keep the library listener's empty defaults.
 */
package com.galdalor.idphoto;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class PreviewActivity$2 extends SimpleImageLoadingListener {
		public final PreviewActivity this$0;

		public PreviewActivity$2(final PreviewActivity this$0) {
			super();
			this.this$0 = this$0;
		}

		public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
			PreviewActivity.access$000(this.this$0).update();
		}
	}
