/*
 * Forwards each possible result point reported during decoding to a ViewfinderView, while letting
 * a replacement implementation take over. Every method first reads the static $change once. If it
 * is non-null, the call and its arguments go to it through _access$dispatch; otherwise the plain
 * body runs. access$super and the private super$ helpers give replacement code a way back to the
 * inherited Object methods, chosen by the hash of a method name.
 */
package com.galdalor.ZxingScan.view;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Forwards possible result points found while decoding to the viewfinder view.
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {

  /**
   * Volatile, so a replacement set from another thread is seen by the next call; null means this
   * class's own bodies run.
   */
  public static volatile IncrementalChange $change;

  /**
   * Must be non-null for foundPossibleResultPoint to succeed, since it is called there without a
   * check.
   */
  private ViewfinderView viewfinderView;

  public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
    // Read into a local so both dispatch checks below use the same value even if $change is
    // reassigned meanwhile.
    IncrementalChange change = $change;
    if(change != null) {
      Object[] args = new Object[2];
      args[0] = args;
      args[1] = viewfinderView;
      change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/ZxingScan/view/ViewfinderView;)Ljava/lang/Object;", args);
      // The dispatched init code may replace the view argument, so it is read back before the body
      // uses it.
      viewfinderView = (ViewfinderView)args[1];
    }

    // With a replacement present, the field assignment is left to the dispatched body, so
    // this.viewfinderView is not set here.
    if(change != null) {
      change._access$dispatch("init$body.(Lcom/galdalor/ZxingScan/view/ViewfinderResultPointCallback;Lcom/galdalor/ZxingScan/view/ViewfinderView;)V", new Object[]{this, viewfinderView});
    } else {
      this.viewfinderView = viewfinderView;
    }
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    IncrementalChange change = $change;
    if(change != null) {
      change._access$dispatch("foundPossibleResultPoint.(Lcom/google/zxing/ResultPoint;)V", new Object[]{this, point});
    } else {
      this.viewfinderView.addPossibleResultPoint(point);
    }
  }

  // Lets swapped-in code reach superclass methods, selected by signature hash.
  public static Object access$super(ViewfinderResultPointCallback callback, String methodName, Object... args) {
    try {
      Object result;
      // Cases are selected by the name's hashCode, so names with equal hashes reach the same case;
      // a hash with no case raises InstantReloadException reporting the name, its hash and the
      // class.
      switch (methodName.hashCode()) {
        case -2128160755:
          result = callback.super$toString();
          break;
        case -1600833221:
          callback.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          callback.super$finalize();
          result = null;
          break;
        case -1166127280:
          callback.super$notify();
          result = null;
          break;
        case -1021472056:
          callback.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          callback.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = callback.super$getClass();
          break;
        case 244142972:
          callback.super$wait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = callback.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = callback.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = callback.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              methodName, Integer.valueOf(methodName.hashCode()),
              "com/galdalor/ZxingScan/view/ViewfinderResultPointCallback"));
      }
      return result;
    } catch (Throwable undeclared$) {
      // rethrow$ always throws, so checked exceptions such as InterruptedException from wait
      // escape unwrapped; the outer throw is never executed and only marks this path as ending.
      throw rethrow$(undeclared$);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Each super$ helper calls the Object implementation directly, bypassing any override in this
   * class.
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
