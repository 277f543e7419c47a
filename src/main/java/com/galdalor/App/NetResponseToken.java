/*
 * Captures NetResponse as a generic type through Gson's TypeToken subclassing, and keeps a
 * MyApplication reference beside it. The constructor stores that reference and then, only if a
 * hot-swap hook sits in $change, hands construction to the hook in two dispatches. access$super
 * lets swapped-in code reach the superclass implementations: it looks up a signature hash and
 * calls one of the private super$ wrappers, and rethrow$ turns any failure into an unchecked
 * throw.
 */
package com.galdalor.App;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.google.gson.reflect.TypeToken;
import com.galdalor.Util.NetResponse;

import java.lang.reflect.Type;

/**
 * The type argument is fixed in the extends clause, so TypeToken's protected constructor, called
 * implicitly here, can read NetResponse back from the generic superclass at run time.
 */
public class NetResponseToken extends TypeToken<NetResponse> {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;

    public final MyApplication application;

    //构造函数
    public NetResponseToken(MyApplication app) {
        // The volatile hook is read once into a local, so both checks below see the same value
        // even if $change is replaced during construction.
        IncrementalChange change = $change;
        application = app;
        // With a hook present, the arguments are packed into a two-slot array and sent to the
        // hook's init$args entry. Without one, construction ends after the field assignment.
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = app;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/App/MyApplication;)Ljava/lang/Object;",
                    args);
        }
        // A second dispatch runs the hook's init$body with this instance and app, so the
        // swapped-in constructor body runs after the object exists.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/App/MyApplication$1;Lcom/galdalor/App/MyApplication;)V",
                    this, app);
        }
    }

    // Lets swapped-in code reach the superclass methods by signature hash
    public static Object access$super(NetResponseToken token, String s, Object... os) {
        // s is matched only through s.hashCode() against the case labels. Each case forwards to
        // the wrapper it names and casts entries of os to the types that overload needs.
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = token.super$toString();
                    break;
                case -1600833221:
                    // os entries are cast to Number and narrowed with longValue and intValue, so
                    // any boxed numeric type is accepted. Too few entries throw, and the catch
                    // below rethrows that exception.
                    token.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    token.super$finalize();
                    result = null;
                    break;
                case -1426440227:
                    {
                        boolean assignableFrom = token.super$isAssignableFrom((Class) os[0]);
                        result = new Boolean(assignableFrom);
                        break;
                    }
                case -1166127280:
                    token.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    token.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    token.super$notifyAll();
                    result = null;
                    break;
                case -122617257:
                    {
                        boolean assignableFrom = token.super$isAssignableFrom((Type) os[0]);
                        result = new Boolean(assignableFrom);
                        break;
                    }
                case 201261558:
                    result = token.super$getClass();
                    break;
                case 244142972:
                    token.super$wait();
                    result = null;
                    break;
                case 1386366032:
                    {
                        boolean assignableFrom = token.super$isAssignableFrom((TypeToken) os[0]);
                        result = new Boolean(assignableFrom);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = token.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1591159936:
                    result = token.super$getRawType();
                    break;
                case 1814730534:
                    {
                        boolean equals = token.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 1942542894:
                    result = token.super$getType();
                    break;
                case 2025021518:
                    result = token.super$clone();
                    break;
                default:
                    // An unlisted hash throws InstantReloadException carrying the string and its
                    // hash, instead of returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/App/MyApplication$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
     * Throwable leave without being declared. The method always throws; the return type only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each wrapper makes one super call, which gives the static access$super a path to the
     * superclass implementation even where this class overrides the method.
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

    /**
     * The three isAssignableFrom wrappers take Class, Type and TypeToken; the cast in the calling
     * case picks the overload.
     */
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

    private boolean super$isAssignableFrom(Type from) {
        return super.isAssignableFrom(from);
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
