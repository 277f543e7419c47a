/*
 * Holds a response of generic type T as a status code, a description string, a single result and a
 * list of results, each with a getter and setter. Every accessor first reads the static
 * IncrementalChange hook $change. When the hook is set, the call is routed through
 * _access$dispatch with a signature string and the instance; otherwise the field is read or
 * written directly. Construction passes through initialize, which asks the hook for constructor
 * arguments and a body only when it is present. access$super and the private super$ methods let a
 * dispatched replacement reach Object's own methods, and rethrow$ passes every failure on
 * unchecked.
 */
package com.galdalor.Util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.List;

/* 说明：返回包装类 */
public class NetResponse<T> {

    /**
     * Both this constructor and the hook path run initialize. With no hook set, a new instance has
     * all four fields null.
     */
    public NetResponse(){
        initialize();
    }

	/**
	 * The field is boxed, so it stays null until set. A caller that unboxes it to int before
	 * setCode runs gets a NullPointerException.
	 */
	private Integer Code;
	public Integer getCode() {
    	// $change is read once into a local variable. The null check and the dispatch then use the
    	// same value even if another thread swaps the volatile field between them.
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		// The first array entry is this, so the replacement receives the instance as an
    		// explicit argument. Its Object result is cast back to Integer.
    		return (Integer)localIncrementalChange._access$dispatch("getCode.()Ljava/lang/Integer;", new Object[] { this });
    	}
    	return this.Code;
    }
    public void setCode(Integer Code) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setCode.(Ljava/lang/Integer;)V", new Object[] { this, Code });
    		// Returning here skips the field write. With the hook set, the field changes only if
    		// the replacement writes it.
    		return;
    	}
    	this.Code = Code;
    }
	private String Desc;
	public String getDesc() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		return (String)localIncrementalChange._access$dispatch("getDesc.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.Desc;
    }
    public void setDesc(String Desc) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setDesc.(Ljava/lang/String;)V", new Object[] { this, Desc });
    		return;
    	}
    	this.Desc = Desc;
    }
	/**
	 * Result and Results are separate slots, and setting one leaves the other untouched. A
	 * response may therefore carry one, both or neither.
	 */
	private T Result;
	public T getResult() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		// The cast to T is unchecked after erasure. A dispatched value of the wrong type fails
    		// only where the caller later uses it as T.
    		return (T)localIncrementalChange._access$dispatch("getResult.()Ljava/lang/Object;", new Object[] { this });
    	}
    	return this.Result;
    }
    public void setResult(T Result) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setResult.(Ljava/lang/Object;)V", new Object[] { this, Result });
    		return;
    	}
    	this.Result = Result;
    }

    private List<T> Results;
    public List<T> getResults() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (List)localIncrementalChange._access$dispatch("getResults.()Ljava/util/List;", new Object[] { this });
        }
        // Returns the stored list itself, not a copy, so changes made through the returned list
        // show in this response.
        return this.Results;
    }

    public void setResults(List<T> Results) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setResults.(Ljava/util/List;)V", new Object[] { this, Results });
            return;
        }
        // Keeps the caller's list reference as given, including null.
        this.Results = Results;
    }

    /*instant run*/
    public static volatile IncrementalChange $change;

    // Forwards calls to Object's methods, selected by the hash of their signature
    public static Object access$super(NetResponse response, String paramString, Object... paramArrayOfObject) {
        try {
            Object result;
            // Only the hash of paramString is compared, not the string itself. Any hash without a
            // case lands in default.
            switch (paramString.hashCode()) {
                case -2128160755:
                    result = response.super$toString();
                    break;
                case -1600833221:
                    // Arguments are unboxed through Number, so an Integer or a Long timeout both
                    // work. A non-Number argument raises ClassCastException, which the catch below
                    // passes on.
                    response.super$wait(((Number) paramArrayOfObject[0]).longValue(), ((Number) paramArrayOfObject[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    response.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    response.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    response.super$wait(((Number) paramArrayOfObject[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    response.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = response.super$getClass();
                    break;
                case 244142972:
                    response.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = response.super$hashCode();
                    // Primitive results are boxed because the method returns Object. Void cases
                    // return null.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = response.super$equals(paramArrayOfObject[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = response.super$clone();
                    break;
                default:
                    // The message names the string, its hash and the class path. The catch below
                    // rethrows this exception unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", paramString, Integer.valueOf(paramString.hashCode()), "com/galdalor/Util/NetResponse"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Every Throwable leaves through rethrow$ without being wrapped, including checked
            // ones such as InterruptedException.
            throw rethrow$(undeclared);
        }
    }

    private void initWithArgs(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        try {
            // Element 0 must be a String. A null or a value of another type throws here, and the
            // catch rethrows it.
            String paramString = (String) paramArrayOfObject[0];
            switch (paramString.hashCode()) {
                // This case does nothing, so the fields keep their default null values.
                case -1968665286: {
                    break;
                }
                case 723302220: {
                    initialize();
                    break;
                }
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", paramString, Integer.valueOf(paramString.hashCode()), "com/galdalor/Util/NetResponse"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    NetResponse(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        initWithArgs(paramArrayOfObject, paramInstantReloadException);
    }
    private void initialize() {
        // The hook is read once. Its argument step runs before its body step, and without a hook
        // neither runs.
        Object localObject = $change;
        if (localObject != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initWithArgs((Object[]) ((IncrementalChange)localObject)._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        } else {
        }
        if (localObject != null) {
            ((IncrementalChange)localObject)._access$dispatch("init$body.(Lcom/galdalor/Util/NetResponse;)V", new Object[]{this});
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow$(Throwable thrown) throws E {
        // The cast to E is erased, so nothing is checked and the original throwable propagates.
        // The RuntimeException return type only lets callers write throw rethrow$(...) as a
        // statement.
        throw (E) thrown;
    }

    /**
     * Each super$ method calls Object's implementation directly through super. access$super
     * therefore reaches it even where a subclass overrides the method.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Object's wait and notify variants require the caller to hold this object's monitor;
     * otherwise IllegalMonitorStateException is thrown.
     */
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

    /**
     * NetResponse does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
