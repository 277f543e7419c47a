package com.galdalor.Fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.google.gson.reflect.TypeToken;
import com.galdalor.Bean.OrderListBean;
import com.galdalor.Util.NetResponse;

import java.lang.reflect.Type;

/**
 * Gson reads the full generic type NetResponse<OrderListBean> from this subclass's declared
 * superclass at runtime. Erasure would drop the type argument if the TypeToken were not
 * subclassed.
 */
public class RecordFragment$4 extends TypeToken<NetResponse<OrderListBean>> {
    public static volatile IncrementalChange $change;
    public final RecordFragment fragment;

    public RecordFragment$4(RecordFragment recordFragment) {
        // The constructor follows the same two-step dispatch as the other classes: arguments
        // first, then the replacement body, when another object is installed in $change.
        IncrementalChange change = $change;
        fragment = recordFragment;
        if (change != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = recordFragment;
            change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Lcom/galdalor/Fragment/RecordFragment;)Ljava/lang/Object;",
                    objArr);
        }
        if (change != null) {
            change._access$dispatch(
                    "init$body.(Lcom/galdalor/Fragment/RecordFragment$4;Lcom/galdalor/Fragment/RecordFragment;)V",
                    this, recordFragment);
        }
    }

    /**
     * Lets reloaded code reach the superclass methods, chosen by the hash of their signature.
     */
    public static Object access$super(RecordFragment$4 instance, String methodName, Object... args) {
        try {
            Object result;
            // Adds TypeToken's getType, getRawType and three isAssignableFrom overloads to the
            // Object methods. The overloads differ only in parameter type, so each has its own
            // signature hash and case.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1426440227:
                    {
                        // The argument is cast to the overload's parameter type. Passing any other
                        // type throws ClassCastException, which rethrow$ passes on unchanged.
                        boolean assignableFrom = instance.super$isAssignableFrom((Class) args[0]);
                        result = new Boolean(assignableFrom);
                        break;
                    }
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case -122617257:
                    {
                        boolean assignableFrom = instance.super$isAssignableFrom((Type) args[0]);
                        result = new Boolean(assignableFrom);
                        break;
                    }
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1386366032:
                    {
                        boolean assignableFrom = instance.super$isAssignableFrom((TypeToken) args[0]);
                        result = new Boolean(assignableFrom);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1591159936:
                    result = instance.super$getRawType();
                    break;
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 1942542894:
                    // Returns the generic type this subclass declared, which is what a Gson
                    // fromJson call needs to build a NetResponse<OrderListBean>.
                    result = instance.super$getType();
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Fragment/RecordFragment$4"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any throwable leaves without a throws clause. The
        // method never actually returns its declared type.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private boolean super$isAssignableFrom(Class cls) {
        return super.isAssignableFrom(cls);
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

    private boolean super$isAssignableFrom(Type type) {
        return super.isAssignableFrom(type);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private boolean super$isAssignableFrom(TypeToken token) {
        return super.isAssignableFrom(token);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Class super$getRawType() {
        return super.getRawType();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Type super$getType() {
        return super.getType();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
