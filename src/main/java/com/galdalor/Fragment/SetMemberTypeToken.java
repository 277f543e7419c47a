/*
 * Gives TakePhotoFragment a Gson type token for the raw NetResponse, for replies whose result is
 * not bound to a bean type. The constructor stores the fragment, and when the $change hook is set,
 * it passes the instance and fragment to the hook's init$body and returns. Unlike the other
 * tokens, it makes no init$args call and has no constructor check. access$super maps a signature
 * hash to private super$ wrappers for the inherited Object and TypeToken methods, and rethrow$
 * lets any throwable leave unchanged.
 */
package com.galdalor.Fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.google.gson.reflect.TypeToken;
import com.galdalor.Util.NetResponse;

import java.lang.reflect.Type;

/**
 * Type token over the raw NetResponse with no type argument, so the type read from it carries no
 * element type for the results.
 */
public class SetMemberTypeToken
  extends TypeToken<NetResponse>
{
  /**
   * Hook for replacement code. It is volatile, so a hook installed on one thread is seen by the
   * next constructor call on any other thread.
   */
  public static volatile IncrementalChange $change;
  /**
   * The enclosing fragment, final and assigned exactly once in the constructor.
   */
  public final TakePhotoFragment this$0;

  public SetMemberTypeToken(TakePhotoFragment fragment)
  {
    // Reading the field once gives a consistent view of the hook for the rest of the constructor.
    IncrementalChange change = $change;
    // This is set before the dispatch check, so the outer reference exists even when the
    // hot-swapped constructor body runs.
    this.this$0 = fragment;
    if (change != null)
    {
      // The array carries this and the fragment in the order of the descriptor's two parameters.
      change._access$dispatch("init$body.(Lcom/galdalor/Fragment/TakePhotoFragment$5;Lcom/galdalor/Fragment/TakePhotoFragment;)V", new Object[] { this, fragment });
      // Nothing follows the if block, so this return skips nothing as written. Any code added
      // after the block would be skipped whenever a hook is set.
      return;
    }
  }

  // Lets hot-swapped code reach the superclass methods of this class.
  public static Object access$super(SetMemberTypeToken self, String signature, Object... args)
  {
    try
    {
      // Holds the single wrapper result, with null for void methods, so there is one return point.
      Object result;
      // Besides the Object methods, this reaches TypeToken's getRawType, getType and the
      // isAssignableFrom overloads for Class, Type and TypeToken. An unmatched hash throws
      // InstantReloadException.
      switch (signature.hashCode())
      {
      case -2128160755:
        result = self.super$toString();
        break;
      case -1600833221:
        // Arguments arrive boxed as Number, so any numeric wrapper is accepted. Primitive results
        // are boxed again because this method returns Object.
        self.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
        result = null;
        break;
      case -1554832987:
        self.super$finalize();
        result = null;
        break;
      case -1426440227:
      {
        boolean assignableFrom = self.super$isAssignableFrom((Class)args[0]);
        result = new Boolean(assignableFrom);
        break;
      }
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
      case -122617257:
      {
        boolean assignableFrom = self.super$isAssignableFrom((Type)args[0]);
        result = new Boolean(assignableFrom);
        break;
      }
      case 201261558:
        result = self.super$getClass();
        break;
      case 244142972:
        self.super$wait();
        result = null;
        break;
      case 1386366032:
      {
        boolean assignableFrom = self.super$isAssignableFrom((TypeToken)args[0]);
        result = new Boolean(assignableFrom);
        break;
      }
      case 1403628309:
      {
        int hashCode = self.super$hashCode();
        result = new Integer(hashCode);
        break;
      }
      case 1591159936:
        result = self.super$getRawType();
        break;
      case 1814730534:
      {
        boolean equals = self.super$equals(args[0]);
        result = new Boolean(equals);
        break;
      }
      case 1942542894:
        result = self.super$getType();
        break;
      case 2025021518:
        result = self.super$clone();
        break;
      default:
        // The message names the signature, its hash and the class descriptor, which identifies the
        // call that could not be routed.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/galdalor/Fragment/TakePhotoFragment$5"));
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // Any throwable from a wrapper or the default case leaves through here exactly as thrown.
      throw rethrow$(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException where this is called, so any checked throwable is rethrown
    // as is without a throws clause.
    throw (T)thrown;
  }

  /**
   * Each super$ wrapper invokes the inherited implementation directly, and access$super is the
   * only caller of these private methods.
   */
  private String super$toString()
  {
    return super.toString();
  }

  private void super$wait(long timeout, int nanos) throws InterruptedException
  {
    super.wait(timeout, nanos);
  }

  private void super$finalize() throws Throwable
  {
    super.finalize();
  }

  private boolean super$isAssignableFrom(Class cls)
  {
    return super.isAssignableFrom(cls);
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

  private boolean super$isAssignableFrom(Type type)
  {
    return super.isAssignableFrom(type);
  }

  private Class super$getClass()
  {
    return super.getClass();
  }

  private void super$wait() throws InterruptedException
  {
    super.wait();
  }

  private boolean super$isAssignableFrom(TypeToken token)
  {
    return super.isAssignableFrom(token);
  }

  private int super$hashCode()
  {
    return super.hashCode();
  }

  /**
   * With the raw type argument, getRawType and getType both come out as the NetResponse class
   * itself, with no parameterized form.
   */
  private Class super$getRawType()
  {
    return super.getRawType();
  }

  private boolean super$equals(Object other)
  {
    return super.equals(other);
  }

  private Type super$getType()
  {
    return super.getType();
  }

  /**
   * Calls Object's clone through the TypeToken chain, so any CloneNotSupportedException reaches
   * access$super's caller unchanged.
   */
  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
