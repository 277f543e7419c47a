/*
 * Turns single and double taps on a zoomable image into PhotoViewAttacher actions. A confirmed
 * single tap goes to the attacher's photo-tap listener as fractions of the displayed image rect,
 * or else to its view-tap listener. A double tap steps the scale from minimum to medium to maximum
 * and back to minimum. Each public method first reads the static $change field and, when it is
 * set, forwards its arguments through _access$dispatch instead of running its own body. The
 * attacher comes in through the constructor, can be replaced later, and every tap handler returns
 * early while it is null.
 */
package com.galdalor.Widget.PhotoView;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DefaultOnDoubleTapListener implements GestureDetector.OnDoubleTapListener {
   /**
    * When non-null, this replaces the body of every instrumented method here; being static and
    * volatile, one assignment redirects all instances and is seen by every thread.
    */
   public static volatile IncrementalChange $change;

   /**
    * Supplies the image view, both tap listeners, the display rect and the scale limits; while
    * null, the tap handlers return false.
    */
   private PhotoViewAttacher photoViewAttacher;

   public DefaultOnDoubleTapListener(PhotoViewAttacher photoViewAttacher) {
      // Goes through initAttacher so that construction can also be redirected by $change.
      this.initAttacher(photoViewAttacher);
   }

   public void setPhotoViewAttacher(PhotoViewAttacher newPhotoViewAttacher) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("setPhotoViewAttacher.(Lcom/galdalor/Widget/PhotoView/PhotoViewAttacher;)V", new Object[]{this, newPhotoViewAttacher});
      } else {
         this.photoViewAttacher = newPhotoViewAttacher;
      }

   }

   @Override
   public boolean onSingleTapConfirmed(MotionEvent e) {
      IncrementalChange change;
      boolean handled = false;
      change = $change;
      if(change != null) {
         handled = ((Boolean) change._access$dispatch("onSingleTapConfirmed.(Landroid/view/MotionEvent;)Z", new Object[]{this, e})).booleanValue();
      } else {
         // With no attacher there is nothing to report to, so the tap is left unhandled.
         if (photoViewAttacher == null)
            return handled;

         ImageView imageView = photoViewAttacher.getImageView();

         if (null != photoViewAttacher.getOnPhotoTapListener()) {
            final RectF displayRect = photoViewAttacher.getDisplayRect();

            if (null != displayRect) {
               final float x = e.getX(), y = e.getY();

               // Check to see if the user tapped on the photo
               if (displayRect.contains(x, y)) {
                  // Converts the tap to a fraction of the photo's displayed size, e.g. rect left
                  // 100, width 400, tap x 300 gives (300-100)/400 = 0.5, half-way across.
                  float xResult = (x - displayRect.left) / displayRect.width();
                  float yResult = (y - displayRect.top) / displayRect.height();

                  photoViewAttacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                  // Returning here means a tap inside the photo never also reaches onViewTap while
                  // a photo-tap listener is set.
                  return true;
               }
            }
         }
         // Reached when there is no photo-tap listener, no display rect, or the tap fell outside
         // the image; this listener gets raw view coordinates, and the method still returns false.
         if (null != photoViewAttacher.getOnViewTapListener()) {
            photoViewAttacher.getOnViewTapListener().onViewTap(imageView, e.getX(), e.getY());
         }
      }

      return handled;
   }

   @Override
   public boolean onDoubleTap(MotionEvent ev) {
      IncrementalChange change;
      boolean handled = false;
      change = $change;
      if(change != null) {
         handled = ((Boolean) change._access$dispatch("onDoubleTap.(Landroid/view/MotionEvent;)Z", new Object[]{this, ev})).booleanValue();
      } else {
         if (photoViewAttacher == null)
            return handled;

         try {
            float scale = photoViewAttacher.getScale();
            float x = ev.getX();
            float y = ev.getY();

            // Steps through the zoom levels, e.g. with minimum 1, medium 1.75 and maximum 3: a
            // scale of 1.2 goes to 1.75, 1.75 goes to 3, and 3 or anything above it goes back to
            // 1, each time around the tap point.
            if (scale < photoViewAttacher.getMediumScale()) {
               photoViewAttacher.setScale(photoViewAttacher.getMediumScale(), x, y, true);
            } else if (scale >= photoViewAttacher.getMediumScale() && scale < photoViewAttacher.getMaximumScale()) {
               photoViewAttacher.setScale(photoViewAttacher.getMaximumScale(), x, y, true);
            } else {
               photoViewAttacher.setScale(photoViewAttacher.getMinimumScale(), x, y, true);
            }
         } catch (ArrayIndexOutOfBoundsException e) {
         }

         // Reports the double tap as handled even when the scale change threw
         // ArrayIndexOutOfBoundsException, which is caught and ignored above.
         handled = true;
      }

      return handled;
   }

   @Override
   public boolean onDoubleTapEvent(MotionEvent e) {
      IncrementalChange change = $change;
      // The down, move and up events inside a double tap are never consumed here unless the call
      // is redirected.
      return change != null ? ((Boolean) change._access$dispatch("onDoubleTapEvent.(Landroid/view/MotionEvent;)Z", new Object[]{this, e})).booleanValue() : false;
   }

   /**
    * Used by the dispatch path; initDispatch picks which body to run from the hash of the key in
    * args[0].
    */
   DefaultOnDoubleTapListener(Object[] args, InstantReloadException exception) {
      this.initDispatch(args, exception);
   }

   // Instant Run hook for calling the methods inherited from Object
   public static Object access$super(DefaultOnDoubleTapListener listener, String methodKey, Object... args) {
      try {
         Object result;
         // Keys are matched only by hashCode, so an unknown key throws InstantReloadException; any
         // Throwable, including checked ones from wait, finalize or clone, leaves unwrapped
         // through rethrow.
         switch(methodKey.hashCode()) {
         case -2128160755:
            result = listener.super$toString();
            break;
         case -1600833221:
            listener.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
            result = null;
            break;
         case -1554832987:
            listener.super$finalize();
            result = null;
            break;
         case -1166127280:
            listener.super$notify();
            result = null;
            break;
         case -1021472056:
            listener.super$wait(((Number) args[0]).longValue());
            result = null;
            break;
         case -712101345:
            listener.super$notifyAll();
            result = null;
            break;
         case 201261558:
            result = listener.super$getClass();
            break;
         case 244142972:
            listener.super$wait();
            result = null;
            break;
         case 1403628309: {
            int hashCode = listener.super$hashCode();
            result = new Integer(hashCode);
            break;
         }
         case 1814730534: {
            boolean equals = listener.super$equals(args[0]);
            result = new Boolean(equals);
            break;
         }
         case 2025021518:
            result = listener.super$clone();
            break;
         default:
            throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{methodKey, Integer.valueOf(methodKey.hashCode()), "com/galdalor/Widget/PhotoView/DefaultOnDoubleTapListener"}));
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * When $change is set, this first asks it for the constructor arguments and then hands it the
    * constructor body; otherwise it just stores the attacher.
    */
   private void initAttacher(PhotoViewAttacher photoViewAttacher) {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] arguments = new Object[2];
         arguments[0] = arguments;
         arguments[1] = photoViewAttacher;
         Object[] dispatched = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/Widget/PhotoView/PhotoViewAttacher;)Ljava/lang/Object;", arguments);
         photoViewAttacher = (PhotoViewAttacher)arguments[1];
         this.initDispatch(dispatched, (InstantReloadException)null);
      }

      if(change != null) {
         change._access$dispatch("init$body.(Lcom/galdalor/Widget/PhotoView/DefaultOnDoubleTapListener;Lcom/galdalor/Widget/PhotoView/PhotoViewAttacher;)V", new Object[]{this, photoViewAttacher});
      } else {
         this.setPhotoViewAttacher(photoViewAttacher);
      }

   }

   private void initDispatch(Object[] args, InstantReloadException exception) {
      try {
         String methodKey = (String)args[0];
         // One key needs no further work, while the other re-runs initAttacher with the attacher
         // found in args[1].
         switch(methodKey.hashCode()) {
         case -1968665286:
            break;
         case -1104278671:
            this.initAttacher((PhotoViewAttacher) args[1]);
            break;
         default:
            String message = String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{methodKey, Integer.valueOf(methodKey.hashCode()), "com/galdalor/Widget/PhotoView/DefaultOnDoubleTapListener"});
            throw new InstantReloadException(message);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * These helpers expose Object's own methods to the static access$super, which cannot call super
    * itself.
    */
   private String super$toString() {
      return super.toString();
   }

   private void super$wait(long timeout, int nanos) throws InterruptedException {
      super.wait(timeout, nanos);
   }

   private void super$finalize() throws Throwable {
      super.finalize();
   }

   private void super$notify() {
      super.notify();
   }

   private void super$wait(long timeout) throws InterruptedException {
      super.wait(timeout);
   }

   private void super$notifyAll() {
      super.notifyAll();
   }

   private Class super$getClass() {
      return super.getClass();
   }

   private void super$wait() throws InterruptedException {
      super.wait();
   }

   private int super$hashCode() {
      return super.hashCode();
   }

   private boolean super$equals(Object other) {
      return super.equals(other);
   }

   private Object super$clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
