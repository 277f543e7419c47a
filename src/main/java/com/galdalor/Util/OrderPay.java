/*
 * Stores seven string fields: orderinfo, appid, noncestr, partnerid, prepayid, sign and timestamp.
 * Each has a getter and setter, and none is validated or parsed. Every accessor checks the static
 * IncrementalChange hook $change before touching its field. When the hook is set, the call becomes
 * _access$dispatch with a signature string and an argument array starting with this; when it is
 * null, the field is used directly. Both constructors reach initialize, directly or through
 * initWithArgs, and initialize consults the hook for constructor arguments and a body.
 * access$super forwards hash-selected calls to private super$ wrappers of Object's methods, and
 * rethrow$ lets any throwable escape unchecked.
 */
package com.galdalor.Util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class OrderPay {

    /**
     * Runs initialize, which does nothing unless $change is set. A new instance therefore starts
     * with all seven fields null.
     */
    public OrderPay(){
        initialize();
    }

	/**
	 * The fields are independent Strings. No setter checks or links one value to another, so any
	 * mix of set and null fields is possible.
	 */
	private String orderinfo;

	public String getOrderinfo() {
    	// Copying the volatile hook into a local means a concurrent reset to null between the
    	// check and the call cannot cause a NullPointerException.
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		// The string names this getter and its JVM descriptor, which lets the single
    		// _access$dispatch entry point tell accessors apart. The instance travels as element
    		// 0.
    		return (String)localIncrementalChange._access$dispatch("getOrderinfo.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.orderinfo;
    }
    public void setOrderinfo(String orderinfo) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setOrderinfo.(Ljava/lang/String;)V", new Object[] { this, orderinfo });
    		// With the hook set, the local field is not written here; only the replacement decides
    		// whether orderinfo changes.
    		return;
    	}
    	// Stored as given, including null or an empty string.
    	this.orderinfo = orderinfo;
    }
	private String appid;

	public String getAppid() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		return (String)localIncrementalChange._access$dispatch("getAppid.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.appid;
    }
    public void setAppid(String appid) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setAppid.(Ljava/lang/String;)V", new Object[] { this, appid });
    		return;
    	}
    	this.appid = appid;
    }
	private String noncestr;

	public String getNoncestr() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		return (String)localIncrementalChange._access$dispatch("getNoncestr.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.noncestr;
    }
    public void setNoncestr(String noncestr) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setNoncestr.(Ljava/lang/String;)V", new Object[] { this, noncestr });
    		return;
    	}
    	this.noncestr = noncestr;
    }
	private String partnerid;

	public String getPartnerid() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		return (String)localIncrementalChange._access$dispatch("getPartnerid.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.partnerid;
    }
    public void setPartnerid(String partnerid) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setPartnerid.(Ljava/lang/String;)V", new Object[] { this, partnerid });
    		return;
    	}
    	this.partnerid = partnerid;
    }
	private String prepayid;

	public String getPrepayid() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		return (String)localIncrementalChange._access$dispatch("getPrepayid.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.prepayid;
    }
    public void setPrepayid(String prepayid) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setPrepayid.(Ljava/lang/String;)V", new Object[] { this, prepayid });
    		return;
    	}
    	this.prepayid = prepayid;
    }
	private String sign;

	public String getSign() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		return (String)localIncrementalChange._access$dispatch("getSign.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.sign;
    }
    public void setSign(String sign) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setSign.(Ljava/lang/String;)V", new Object[] { this, sign });
    		return;
    	}
    	this.sign = sign;
    }
	/**
	 * Kept as a String, so no number format is enforced. Whatever text is set comes back unchanged
	 * from getTimestamp while no hook is active.
	 */
	private String timestamp;

	public String getTimestamp() {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		return (String)localIncrementalChange._access$dispatch("getTimestamp.()Ljava/lang/String;", new Object[] { this });
    	}
    	return this.timestamp;
    }
    public void setTimestamp(String timestamp) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange._access$dispatch("setTimestamp.(Ljava/lang/String;)V", new Object[] { this, timestamp });
    		return;
    	}
    	this.timestamp = timestamp;
    }
    /*instant run*/
    public static volatile IncrementalChange $change;

    /**
     * This package-private constructor takes the hook's argument array and does not call
     * initialize itself. Instead initWithArgs switches on element 0 and decides whether initialize
     * runs.
     */
    OrderPay(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        initWithArgs(paramArrayOfObject, paramInstantReloadException);
    }

    // Forwards calls to Object's methods, selected by the hash of their signature
    public static Object access$super(OrderPay pay, String paramString, Object... paramArrayOfObject) {
        try {
            Object result;
            // The switch matches on paramString.hashCode() alone. Two different strings with the
            // same hash would take the same case.
            switch (paramString.hashCode()) {
                case -2128160755:
                    result = pay.super$toString();
                    break;
                case -1600833221:
                    // Both wait arguments go through Number, so the timeout is widened to long and
                    // the nanos are narrowed to int. A null element throws NullPointerException,
                    // which is rethrown below.
                    pay.super$wait(((Number) paramArrayOfObject[0]).longValue(), ((Number) paramArrayOfObject[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    pay.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    pay.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    pay.super$wait(((Number) paramArrayOfObject[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    pay.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = pay.super$getClass();
                    break;
                case 244142972:
                    pay.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = pay.super$hashCode();
                    // The int and boolean results are boxed so that one Object return type covers
                    // every case.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = pay.super$equals(paramArrayOfObject[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = pay.super$clone();
                    break;
                default:
                    // An unrecognised signature stops here with an InstantReloadException naming
                    // the string, its hash and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", paramString, Integer.valueOf(paramString.hashCode()), "com/galdalor/Util/OrderPay"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any failure from the cases or the default is rethrown as is, with no wrapping
            // exception added.
            throw rethrow$(undeclared);
        }
    }

    private void initWithArgs(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        try {
            // The hook's array must hold a String at element 0; otherwise the cast fails and the
            // catch rethrows the ClassCastException.
            String paramString = (String) paramArrayOfObject[0];
            switch (paramString.hashCode()) {
                // Matching this case leaves the instance untouched, with every field still null.
                case -1968665286: {
                    break;
                }
                // This case re-enters initialize, which reads $change again and may dispatch once
                // more.
                case 1653694106: {
                    initialize();
                    break;
                }
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", paramString, Integer.valueOf(paramString.hashCode()), "com/galdalor/Util/OrderPay"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private void initialize() {
        // Reading $change once gives both hook checks below the same value.
        Object localObject = $change;
        if (localObject != null) {
            Object[] args = new Object[1];
            args[0] = args;
            // The hook receives a one-element array and must return an Object[] whose element 0 is
            // a String; otherwise the casts here or in initWithArgs throw.
            initWithArgs((Object[]) ((IncrementalChange)localObject)._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        } else {
        }
        // The body step runs only after the argument step has finished, and only when the same
        // hook value was present.
        if (localObject != null) {
            ((IncrementalChange)localObject)._access$dispatch("init$body.(Lcom/galdalor/Util/OrderPay;)V", new Object[]{this});
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow$(Throwable thrown) throws E {
        // Because the generic cast is erased, the thrown object keeps its real type. Callers may
        // see checked exceptions that no signature declares.
        throw (E) thrown;
    }

    /**
     * These private wrappers call Object's methods through super. access$super can then run the
     * base behaviour even when an override exists.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * Object.finalize has an empty body, so this call returns with no effect.
     */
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

    /**
     * Returns the runtime class, which is a subclass of OrderPay when the instance is one.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Object.equals compares identity, so two OrderPay instances with equal fields are not equal
     * through this path.
     */
    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * OrderPay does not implement Cloneable, so this throws CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
