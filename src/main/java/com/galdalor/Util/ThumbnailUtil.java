/*
 * Loads thumbnails off the calling thread and shows them in ImageViews. The two public methods
 * each submit a Runnable to a shared pool of five threads. Each Runnable decodes a bitmap, packs
 * it with its target view into a map, and posts the map to one shared handler. The handler takes
 * the map apart and sets the bitmap on the view, so views are only touched from the handler's
 * thread.
 */
package com.galdalor.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThumbnailUtil {
    /**
     * Both kinds of task share this pool, so at most five thumbnails are decoded at once; further
     * submissions wait in the pool's queue.
     */
    private static ExecutorService executorService = Executors.newFixedThreadPool(5);
    private static final int EX_IMAGE = 2;
    private static ImageHandler mHandler = new ImageHandler();

    public static void getImageThumbnail(String filePath, ImageView mImageView) {
        executorService.submit(new ImageThumbnail(filePath, mImageView));
    }

    public static void getVideoThumbnail(String filePath, ImageView mImageView) {
        executorService.submit(new VideoThumbnail(filePath, mImageView));
    }

    private static class ImageThumbnail implements Runnable {
        private String filePath;
        private ImageView mImageView;

        public void run() {
            L.e("\u8fdb\u5165\u65b9\u6cd5");
            BitmapFactory.Options options = new BitmapFactory.Options();
            // read only the image size first to pick a sample size
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.filePath, options);
            options.inJustDecodeBounds = false;
            int h = options.outHeight;
            int w = options.outWidth;
            // The sample size is the smaller of width/50 and height/50, so the decoded image keeps
            // roughly 50 pixels or more on its short side; e.g. 1000x2000 gives 20 and 40, so 20.
            int beWidth = w / 50;
            int beHeight = h / 50;
            int be;
            if (beWidth < beHeight) {
                be = beWidth;
            } else {
                be = beHeight;
            }
            // Images under 50 pixels on a side give 0, which is raised to 1 for a full-size
            // decode.
            if (be <= 0) {
                be = 1;
            }
            options.inSampleSize = be;
            // The sampled bitmap is scaled and cropped to 136x180; the recycle option frees the
            // intermediate bitmap, since only the thumbnail is kept.
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(this.filePath, options), 136, 180, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("bitmap", bitmap);
            hashMap.put("mImageView", this.mImageView);
            Message message = new Message();
            // EX_IMAGE is the only code the handler acts on; other values are dropped.
            message.what = EX_IMAGE;
            message.obj = hashMap;
            ThumbnailUtil.mHandler.sendMessage(message);
        }

        public ImageThumbnail(String filePath, ImageView mImageView) {
            this.filePath = filePath;
            this.mImageView = mImageView;
        }
    }

    private static class VideoThumbnail implements Runnable {
        private String filePath;
        private ImageView mImageView;

        public void run() {
            // Uses the smallest system video thumbnail kind and cuts it to 50x50, freeing the
            // intermediate frame.
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(ThumbnailUtils.createVideoThumbnail(this.filePath, MediaStore.Images.Thumbnails.MICRO_KIND), 50, 50, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("bitmap", bitmap);
            hashMap.put("mImageView", this.mImageView);
            Message message = new Message();
            message.what = EX_IMAGE;
            message.obj = hashMap;
            ThumbnailUtil.mHandler.sendMessage(message);
        }

        public VideoThumbnail(String filePath, ImageView mImageView) {
            this.filePath = filePath;
            this.mImageView = mImageView;
        }
    }

    private static class ImageHandler extends Handler {
        private ImageHandler() {
        }

        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case EX_IMAGE:
                    // These keys must match the ones the two Runnables put; if the view is
                    // missing, the bitmap is left unused.
                    Map map = (Map) message.obj;
                    ImageView imageView = (ImageView) map.get("mImageView");
                    Bitmap bitmap = (Bitmap) map.get("bitmap");
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
