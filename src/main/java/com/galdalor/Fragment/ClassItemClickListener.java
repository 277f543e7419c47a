/*
 * Turns a tap on a row of the fragment's item list into the next step. It records the tapped
 * position on the fragment, then reads that row's note and either opens one of three chooser
 * activities for a result or starts the camera with the row. All list, position and camera access
 * goes through static accessors on TakePhotoFragment, using the fragment held in this$0, so the
 * list must already hold an entry at the tapped position. When $change is set, each method
 * forwards to it instead, and access$super gives that replacement the Object methods.
 */
package com.galdalor.Fragment;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.idphoto.ChooseCityActivity;
import com.galdalor.idphoto.ChooseSchoolActivity;
import com.galdalor.idphoto.ChooseTravelActivity;
import com.galdalor.idphoto.R;

/**
 * Click handler for the item list. It picks a chooser screen by comparing the item's note with
 * three string resources.
 */
public class ClassItemClickListener
  implements OnRecyclerItemClickListener
{
  /**
   * When non-null, the constructor and onItemClick pass their arguments to it and return without
   * running their own body. Being volatile, a newly stored value is seen by every thread.
   */
  public static volatile IncrementalChange $change;
  /**
   * The fragment every list lookup, resource read and activity start goes through, so it must be
   * non-null by the time onItemClick runs.
   */
  public final TakePhotoFragment this$0;

  /**
   * Only stores the fragment and touches no list, so the listener can be built before the
   * fragment's list has any items.
   */
  public ClassItemClickListener(TakePhotoFragment fragment)
  {
    // $change is read once into a local, so the null check and the dispatch use the same value
    // even if it is swapped in the meantime.
    IncrementalChange change = $change;
    // This is assigned before the dispatch check, so the outer reference is set even when the
    // hot-swapped body runs instead.
    this.this$0 = fragment;
    if (change != null)
    {
      // The argument array starts with this, so the replacement body acts on the instance being
      // built.
      change._access$dispatch("init$body.(Lcom/galdalor/Fragment/TakePhotoFragment$2;Lcom/galdalor/Fragment/TakePhotoFragment;)V", new Object[] { this, fragment });
      return;
    }
  }
  
  /**
   * position indexes the fragment's list directly. A position outside its range makes get throw
   * before any screen opens, but setSelectedPosition has already stored it by then.
   */
  @Override
  public void onItemClick(View view, int position)
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      // position is boxed into an Integer because the dispatch takes an Object array.
      change._access$dispatch("onItemClick.(Landroid/view/View;I)V", new Object[] { this, view, new Integer(position) });
      return;
    }
    // This is called with the position before any branch, so it runs for every click, including
    // the fallback at the end.
    TakePhotoFragment.setSelectedPosition(this$0, position);
    // Branches are tried in the order address, travel, school, and the first match returns. Each
    // item's getNote() must be non-null because equals is called on it.
    if (TakePhotoFragment.getClassList(this$0).get(position).getNote().equals(this$0.getResources().getString(R.string.HSY_ADDRESS)))
    {
      Intent intent = new Intent(this$0.getActivity(), ChooseCityActivity.class);
      // The chooser's title extra is the same resource text that matched the note.
      intent.putExtra("title", this$0.getResources().getString(R.string.HSY_ADDRESS));
      // Each chooser gets its own request code, so its result can be told apart by code.
      this$0.startActivityForResult(intent, TakePhotoFragment.REQUEST_CHOOSE_CITY);
      return;
    }
    // The row is looked up again for each comparison rather than held in a local, so each test
    // reads the list as it is at that moment.
    if (TakePhotoFragment.getClassList(this$0).get(position).getNote().equals(this$0.getResources().getString(R.string.HSY_TRAVEL)))
    {
      Intent intent = new Intent(this$0.getActivity(), ChooseTravelActivity.class);
      intent.putExtra("title", this$0.getResources().getString(R.string.HSY_TRAVEL));
      this$0.startActivityForResult(intent, TakePhotoFragment.REQUEST_CHOOSE_TRAVEL);
      return;
    }
    // Reached only when the note matched neither the address nor the travel text. equals is exact
    // and case-sensitive, so a note that differs only in case or spacing falls through to the
    // camera.
    if (TakePhotoFragment.getClassList(this$0).get(position).getNote().equals(this$0.getResources().getString(R.string.HSY_SCHOOL)))
    {
      Intent intent = new Intent(this$0.getActivity(), ChooseSchoolActivity.class);
      intent.putExtra("title", this$0.getResources().getString(R.string.HSY_SCHOOL));
      this$0.startActivityForResult(intent, TakePhotoFragment.REQUEST_CHOOSE_SCHOOL);
      return;
    }
    // An item whose note matches none of the three resources goes to startCamera instead of
    // opening a chooser.
    TakePhotoFragment.startCamera(this$0, TakePhotoFragment.getClassList(this$0).get(position));
  }

  // Lets hot-swapped code reach the superclass methods of this class.
  public static Object access$super(ClassItemClickListener self, String signature, Object... args)
  {
    // Every call made from the switch runs inside this try, so anything it throws, such as
    // InterruptedException from wait or CloneNotSupportedException from clone, reaches the catch
    // below.
    try
    {
      Object result;
      // Only the hash of the signature is compared, not the string itself. An unknown hash throws
      // InstantReloadException naming the signature, its hash and this class.
      switch (signature.hashCode())
      {
      case -2128160755:
        result = self.super$toString();
        break;
      case -1600833221:
        // The two-argument wait takes the millisecond timeout first and the nanosecond part
        // second.
        self.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
        // Methods with no return value give null as the result.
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
        // Boxed so that the int can travel back in the Object result.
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
        result = self.super$clone();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galdalor/Fragment/TakePhotoFragment$2"));
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // Checked throwables such as InterruptedException leave here unwrapped.
      throw rethrow$(thrown);
    }
  }

  /**
   * Declared to return RuntimeException only so callers can write throw rethrow$(...). It never
   * returns, because its body always throws.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T)thrown;
  }

  /**
   * Each super$ helper makes one superclass call. A super call can only be written inside this
   * class, so access$super reaches the superclass through these helpers.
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
   * finalize declares Throwable, and anything it throws passes out of access$super unchanged
   * through rethrow$.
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
   * Object.clone throws CloneNotSupportedException unless the class implements Cloneable. That
   * exception leaves access$super unwrapped.
   */
  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
