/*
 * Handles the reply to the item-list request. It always stops the fragment's refresh indicator. On
 * a successful reply with code 0, it replaces the fragment's list contents with the returned
 * results and tells the adapter once. The list, refresh layout and adapter belong to the fragment
 * and are reached through static accessors using this$0, so this is where the list that
 * ClassItemClickListener reads by position gets filled. $change and access$super let replaced code
 * take over the methods.
 */
package com.galdalor.Fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.Bean.ClassList;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.NetResponse;

import java.util.Iterator;
import java.util.List;

/**
 * Network callback that refills the item list and ends the refresh indicator.
 */
public class ClassListVisitListener
  implements OnNetWorkVisitListener
{
  /**
   * When non-null, the constructor and onVisitBack hand their arguments to it and return early.
   * Being volatile, a newly stored value is seen by all threads.
   */
  public static volatile IncrementalChange $change;
  /**
   * The fragment whose list, adapter and refresh layout this callback updates.
   */
  public final TakePhotoFragment this$0;

  public ClassListVisitListener(TakePhotoFragment fragment)
  {
    IncrementalChange change = $change;
    this.this$0 = fragment;
    if (change != null)
    {
      change._access$dispatch("init$body.(Lcom/galdalor/Fragment/TakePhotoFragment$4;Lcom/galdalor/Fragment/TakePhotoFragment;)V", new Object[] { this, fragment });
      return;
    }
  }
  
  /**
   * netResponse is read only inside the isSuccess branch, so a null response with isSuccess false
   * causes no failure here.
   */
  @Override
  public void onVisitBack(boolean isSuccess, NetResponse<?> netResponse)
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      // isSuccess is boxed into a Boolean because the dispatch takes an Object array.
      change._access$dispatch("onVisitBack.(ZLcom/galdalor/Util/NetResponse;)V", new Object[] { this, new Boolean(isSuccess), netResponse });
      return;
    }
    // This runs first, for failure and success alike, so the refresh indicator is turned off
    // whatever the outcome.
    TakePhotoFragment.getRefreshLayout(this$0).setRefreshing(false);
    if (isSuccess)
    {
      // Only code 0 changes the list. Any other code, or a failed call, leaves the current items
      // in place.
      switch (netResponse.getCode())
      {
      // Listing default before case 0 does not change matching. A code of 0 jumps straight to case
      // 0, and any other code, such as 1, returns here.
      default: 
        return;
      case 0: 
        // The list is cleared before refilling, so it holds exactly the new results, and an empty
        // result leaves it empty. getResults() must be non-null here, and the cast below is
        // unchecked.
        TakePhotoFragment.getClassList(this$0).clear();
        List<ClassList> lists = (List<ClassList>)netResponse.getResults();
        // Items are added in the order the iterator gives them, so the list keeps the reply's
        // order, and duplicates are kept as they come.
        Iterator<ClassList> iterator = lists.iterator();
        while (iterator.hasNext())
        {
          ClassList classList = iterator.next();
          TakePhotoFragment.getClassList(this$0).add(classList);
        }
        // A single notify after all adds makes the adapter redraw once with the full list.
        TakePhotoFragment.getAdapter(this$0).notifyDataSetChanged();
        return;
      }
    }
  }

  // Lets hot-swapped code reach the superclass methods of this class.
  public static Object access$super(ClassListVisitListener self, String signature, Object... args)
  {
    // Any throwable from the forwarded call, checked or not, reaches the catch below and is
    // rethrown unchanged.
    try
    {
      Object result;
      // Only the hash of the signature is matched. An unknown one throws InstantReloadException
      // naming it and this class.
      switch (signature.hashCode())
      {
      case -2128160755:
        result = self.super$toString();
        break;
      case -1600833221:
        // Arguments arrive boxed as Number. The first becomes the millisecond timeout and the
        // second the nanosecond part.
        self.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
        result = null;
        break;
      case -1554832987:
        self.super$finalize();
        result = null;
        break;
      case -1166127280:
        self.super$notify();
        result = null;
        break;
      case -1021472056:
        self.super$wait(((Number)args[0]).longValue());
        result = null;
        break;
      case -712101345:
        self.super$notifyAll();
        result = null;
        break;
      case 201261558:
        result = self.super$getClass();
        break;
      case 244142972:
        self.super$wait();
        result = null;
        break;
      case 1403628309:
      {
        int hashCode = self.super$hashCode();
        // Boxed so the int fits the Object return type.
        result = new Integer(hashCode);
        break;
      }
      case 1814730534:
      {
        boolean equals = self.super$equals(args[0]);
        result = new Boolean(equals);
        break;
      }
      case 2025021518:
        // Object.clone throws CloneNotSupportedException unless the class implements Cloneable.
        // The exception reaches the caller through rethrow$.
        result = self.super$clone();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galdalor/Fragment/TakePhotoFragment$4"));
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

  /**
   * Its RuntimeException return type only lets callers write throw rethrow$(...). The method never
   * returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at the call site, so checked throwables pass out unwrapped
    // and undeclared.
    throw (T)thrown;
  }

  /**
   * Each super$ helper wraps one superclass call, because super can be used only inside this class
   * and access$super needs to reach it.
   */
  private String super$toString()
  {
    return super.toString();
  }

  private void super$wait(long timeout, int nanos) throws InterruptedException
  {
    super.wait(timeout, nanos);
  }

  /**
   * finalize declares Throwable, and whatever it throws passes out of access$super unchanged.
   */
  private void super$finalize() throws Throwable
  {
    super.finalize();
  }

  private void super$notify()
  {
    super.notify();
  }

  private void super$wait(long timeout) throws InterruptedException
  {
    super.wait(timeout);
  }

  private void super$notifyAll()
  {
    super.notifyAll();
  }

  private Class super$getClass()
  {
    return super.getClass();
  }

  private void super$wait() throws InterruptedException
  {
    super.wait();
  }

  private int super$hashCode()
  {
    return super.hashCode();
  }

  private boolean super$equals(Object other)
  {
    return super.equals(other);
  }

  /**
   * Returns whatever Object.clone gives, or throws for access$super to pass on.
   */
  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
