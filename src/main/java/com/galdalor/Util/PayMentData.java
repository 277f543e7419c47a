/*
 * Holds five values behind getters and setters that store and return them unchanged: Array_ID,
 * Action and OperationName as Strings, and ID and OperationID as Integers. Every accessor first
 * reads the static IncrementalChange hook $change. When the hook is set, the call is handed to
 * _access$dispatch with a method signature string and the instance, and the field is left to the
 * replacement. Construction runs initialize, which asks the hook for constructor arguments and
 * then a body. access$super forwards hash-selected calls to private wrappers of Object's methods,
 * and rethrow$ lets any throwable pass unchecked.
 */
package com.galdalor.Util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class PayMentData {

	/**
	 * The constructor does nothing beyond initialize. Without a hook, every field starts null.
	 */
	public PayMentData(){
        initialize();
    }
	/**
	 * Array_ID is a String, so no structure inside it is checked or split.
	 */
	private String Array_ID;

    public String getArray_ID() {
    	// The hook is read once so that the check and the dispatch see the same value under
    	// concurrent updates.
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		// The dispatched result is cast to String, so a replacement returning another type
    		// causes a ClassCastException here.
    		return (String)localIncrementalChange._access$dispatch("getArray_ID.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.Array_ID;
    }
    public void setArray_ID(String Array_ID) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setArray_ID.(Ljava/lang/String;)V", new Object[] { this, Array_ID });
    		return;
    	}
    	this.Array_ID = Array_ID;
    }
	private String Action;

    public String getAction() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		return (String)localIncrementalChange._access$dispatch("getAction.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.Action;
    }
    public void setAction(String Action) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setAction.(Ljava/lang/String;)V", new Object[] { this, Action });
    		return;
    	}
    	this.Action = Action;
    }
	/**
	 * ID and OperationID are boxed Integers, so null means not set. Unboxing either before a
	 * setter runs throws NullPointerException.
	 */
	private Integer ID;

    public Integer getID() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		// The cast back to Integer mirrors the ()Ljava/lang/Integer; descriptor named in the
    		// signature string.
    		return (Integer)localIncrementalChange._access$dispatch("getID.()Ljava/lang/Integer;", new Object[] { this });
    	}
    	return this.ID;
    }
    public void setID(Integer ID) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setID.(Ljava/lang/Integer;)V", new Object[] { this, ID });
    		// The early return leaves the field write to the replacement whenever the hook is
    		// active.
    		return;
    	}
    	// Stores the reference as given; null is accepted.
    	this.ID = ID;
    }
	private Integer OperationID;
    public Integer getOperationID() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		return (Integer)localIncrementalChange._access$dispatch("getOperationID.()Ljava/lang/Integer;", new Object[] { this });
    	}
    	return this.OperationID;
    }
    public void setOperationID(Integer OperationID) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setOperationID.(Ljava/lang/Integer;)V", new Object[] { this, OperationID });
    		return;
    	}
    	this.OperationID = OperationID;
    }
	private String OperationName;
    public String getOperationName() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		return (String)localIncrementalChange._access$dispatch("getOperationName.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.OperationName;
    }
    public void setOperationName(String OperationName) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setOperationName.(Ljava/lang/String;)V", new Object[] { this, OperationName });
    		return;
    	}
    	this.OperationName = OperationName;
    }
    /* instant run*/
    public static volatile IncrementalChange $change;

    /**
     * The hook calls this constructor with its own argument array. It skips the public
     * constructor's direct initialize call and lets initWithArgs choose what to run.
     */
    PayMentData(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        initWithArgs(paramArrayOfObject, paramInstantReloadException);
    }

    // Forwards calls to Object's methods, selected by the hash of their signature
    public static Object access$super(PayMentData data, String paramString, Object... paramArrayOfObject) {
        try {
            Object result;
            // The lookup depends only on the hash of the signature string, and unmatched hashes
            // fall to default.
            switch (paramString.hashCode()) {
                case -2128160755:
                    result = data.super$toString();
                    break;
                case -1600833221:
                    // Index 0 becomes the long timeout and index 1 the int nanos. Too few elements
                    // throws ArrayIndexOutOfBoundsException, which is rethrown below.
                    data.super$wait(((Number) paramArrayOfObject[0]).longValue(), ((Number) paramArrayOfObject[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    data.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    data.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    data.super$wait(((Number) paramArrayOfObject[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    data.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = data.super$getClass();
                    break;
                case 244142972:
                    data.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = data.super$hashCode();
                    // Boxing lets the int result travel through the Object return value.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = data.super$equals(paramArrayOfObject[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = data.super$clone();
                    break;
                default:
                    // The exception text carries the unmatched string and its hash, which helps
                    // match a failed dispatch to its signature.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", paramString, Integer.valueOf(paramString.hashCode()), "com/galdalor/Util/PayMentData"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked and unchecked failures alike leave through rethrow$ in their original form.
            throw rethrow$(undeclared);
        }
    }

    private void initWithArgs(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        try {
            // A null element 0 makes paramString.hashCode() throw NullPointerException, which the
            // catch rethrows.
            String paramString = (String) paramArrayOfObject[0];
            switch (paramString.hashCode()) {
                case -1968665286: {
                    break;
                }
                // Only this case runs initialize; the other recognised case leaves the fields
                // untouched.
                case 1141817406: {
                    initialize();
                    break;
                }
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", paramString, Integer.valueOf(paramString.hashCode()), "com/galdalor/Util/PayMentData"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private void initialize() {
        // One read of the volatile hook drives both checks that follow.
        Object localObject = $change;
        if (localObject != null) {
            Object[] args = new Object[1];
            args[0] = args;
            // The hook's init$args result must be an Object[] with a String at index 0, or the
            // casts here and in initWithArgs fail.
            initWithArgs((Object[]) ((IncrementalChange)localObject)._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        } else {
        }
        // The init$body step follows the argument step and receives this as its only argument.
        if (localObject != null) {
            ((IncrementalChange)localObject)._access$dispatch("init$body.(Lcom/galdalor/Util/PayMentData;)V", new Object[]{this});
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow$(Throwable thrown) throws E {
        // The unchecked cast performs no runtime check, so the throwable propagates with its
        // original type and stack trace.
        throw (E) thrown;
    }

    /**
     * Each wrapper calls Object's version through super, bypassing overrides, so access$super can
     * reach the base behaviour.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Waiting requires holding this object's monitor; without it, Object.wait throws
     * IllegalMonitorStateException.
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

    /**
     * Object.hashCode ignores the five fields, so two instances with equal values usually hash
     * differently.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Object.equals compares identity only, regardless of field contents.
     */
    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * PayMentData does not implement Cloneable, so Object.clone throws CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
