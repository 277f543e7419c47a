/*
 * Provides the Gson type token for a NetResponse carrying an OrderDetil, linked to an enclosing
 * TakePhotoFragment, along with hooks that let replacement code stand in for its constructor. With
 * $change set, the constructor asks the hook for init$args and reads the fragment back.
 * checkConstructor then vets the returned constructor name, and a second call runs init$body.
 * access$super maps a signature hash to one private super$ wrapper, so replacement code can still
 * call the inherited Object and TypeToken methods. Every throwable caught along the way is
 * rethrown unchanged by rethrow$.
 */
package com.galdalor.Fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.google.gson.reflect.TypeToken;
import com.galdalor.Bean.OrderDetil;
import com.galdalor.Util.NetResponse;

import java.lang.reflect.Type;

/**
 * A subclass, so the full NetResponse<OrderDetil> type stays in the generic superclass despite
 * erasure. Gson's TypeToken reads it from there, letting a response be parsed with OrderDetil as
 * its result type.
 */
public class ScannedOrderTypeToken extends TypeToken<NetResponse<OrderDetil>> {
    /**
     * While this is non-null, every method here hands its work to the hook. Volatile, so a newly
     * installed hook is seen at once by any thread.
     */
    public static volatile IncrementalChange $change;
    /**
     * The enclosing fragment. It is final and set before the hook check, so it is present on both
     * paths.
     */
    public final TakePhotoFragment this$0;

    /**
     * Without a hook, only the fragment is stored, while TypeToken's constructor records
     * NetResponse<OrderDetil> from the generic superclass.
     */
    public ScannedOrderTypeToken(TakePhotoFragment this$0) {
        // A single read of the volatile field keeps both hook checks consistent, even if another
        // thread changes $change during construction.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            // Sized for the two descriptor parameters, the Object array and the TakePhotoFragment,
            // in that order.
            Object[] os = new Object[2];
            // Slot 0 starts as the array itself. In the array the hook returns, slot 0 names the
            // constructor to chain to, and checkConstructor vets it.
            os[0] = os;
            os[1] = this$0;
            // The returned array differs from os. Its slot 0 has to be a String naming a
            // constructor, or checkConstructor fails with a ClassCastException that is passed
            // through unchanged.
            Object[] os1 = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/Fragment/TakePhotoFragment;)Ljava/lang/Object;",
                    os);
            // The hook may rewrite the argument array, so the outer instance is read back from it
            // before init$body runs.
            this$0 = (TakePhotoFragment) os[1];
            checkConstructor(os1);
        }
        if (incrementalChange != null) {
            // The replacement body receives this and the fragment as read back from os, not
            // necessarily the value that was passed in.
            incrementalChange._access$dispatch("init$body.(Lcom/galdalor/Fragment/TakePhotoFragment$7;Lcom/galdalor/Fragment/TakePhotoFragment;)V", this, this$0);
        }
    }

    // Instant Run names the constructor to chain to; the TypeToken ones and this class's own one are accepted
    private static void checkConstructor(Object[] os) {
        // A null or non-string slot 0 throws here and is handled by the catch below like any other
        // failure.
        try {
            String s = (String) os[0];
            // Acceptance rests on the hash value alone. The string is never compared after its
            // hash matches one of the three cases.
            switch (s.hashCode()) {
                case -1351747895:
                case -335370329:
                case -15909576:
                    break;
                default:
                    // An unknown name aborts the reload rather than chaining to a constructor that
                    // is not there.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Fragment/TakePhotoFragment$7"));
            }
        } catch (Throwable undeclared$) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets hook code reach inherited Object and TypeToken methods on this instance, picked by the
     * hash of the name and descriptor in s. Primitive results are boxed and void calls yield null.
     */
    public static Object access$super(ScannedOrderTypeToken o, String s, Object... os) {
        // Wrapping every call in one try lets checked exceptions from wait, finalize or clone
        // escape through rethrow$ despite the method declaring none.
        try {
            Object o1;
            // Exactly one wrapper runs per call. Void methods leave null in o1, and the others
            // leave their result, boxed where it is primitive.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // Read through Number so that any boxed numeric argument is accepted.
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                // The three isAssignableFrom overloads share a name but differ in descriptor. Each
                // hash selects one, and os[0] is cast to that overload's parameter type.
                case -1426440227: {
                    boolean assignableFrom = o.super$isAssignableFrom((Class) os[0]);
                    o1 = new Boolean(assignableFrom);
                    break;
                }
                case -1166127280:
                    o.super$notify();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    o1 = null;
                    break;
                case -122617257: {
                    boolean assignableFrom = o.super$isAssignableFrom((Type) os[0]);
                    o1 = new Boolean(assignableFrom);
                    break;
                }
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
                    break;
                case 1386366032: {
                    boolean assignableFrom = o.super$isAssignableFrom((TypeToken) os[0]);
                    o1 = new Boolean(assignableFrom);
                    break;
                }
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    o1 = new Integer(hashCode);
                    break;
                }
                case 1591159936:
                    o1 = o.super$getRawType();
                    break;
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    o1 = new Boolean(equals);
                    break;
                }
                case 1942542894:
                    o1 = o.super$getType();
                    break;
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                // An unknown signature hash is reported as an InstantReloadException carrying the
                // string, its hash and the class descriptor.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Fragment/TakePhotoFragment$7"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so the throwable is thrown exactly as caught. The
     * declared RuntimeException return is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These private wrappers are the only way to invoke the inherited implementations from
     * outside, and access$super is their sole caller.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private boolean super$isAssignableFrom(Class p0) {
        return super.isAssignableFrom(p0);
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private boolean super$isAssignableFrom(Type p0) {
        return super.isAssignableFrom(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private boolean super$isAssignableFrom(TypeToken p0) {
        return super.isAssignableFrom(p0);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * For this token, getRawType gives NetResponse and getType gives NetResponse<OrderDetil>, both
     * read from the captured superclass type.
     */
    private Class super$getRawType() {
        return super.getRawType();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Type super$getType() {
        return super.getType();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
