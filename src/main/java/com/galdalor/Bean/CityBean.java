/*
 * Holds one city record in four nullable fields behind getters and setters. Each accessor first
 * checks the static hook $change and, when it is set, forwards the call by signature string
 * instead of touching the field. Construction goes through initialize, which lets the hook supply
 * constructor arguments that initFromArgs switches on, and then runs the hook's constructor body.
 * access$super and the private super$ wrappers let swapped-in code reach the Object methods, and
 * rethrow$ passes any failure on unchecked.
 */
package com.galdalor.Bean;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CityBean {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;

    /**
     * The fields are boxed or String, so each reads as null until its setter runs; no defaults are
     * assigned.
     */
    private Integer ID;
    private String Name;
    private Integer ParentID;
    private String OperationTime;

    /**
     * Delegates to initialize, which does nothing more when no hook is installed.
     */
    public CityBean() {
        initialize();
    }

    public Integer getID() {
        // The volatile hook is read once, so the null check and the dispatch use the same
        // instance. With a hook set, the field is not read, and the hook's Object result is cast
        // to Integer.
        IncrementalChange change = $change;
        return (change != null)
                ? (Integer) change._access$dispatch("getID.()Ljava/lang/Integer;", this)
                : ID;
    }

    public void setID(Integer ID) {
        IncrementalChange change = $change;
        // When a hook is installed the assignment below is skipped, so the value is stored only if
        // the dispatched code stores it.
        if (change != null) {
            change._access$dispatch("setID.(Ljava/lang/Integer;)V", this, ID);
        } else {
            this.ID = ID;
        }
    }

    public String getName() {
        IncrementalChange change = $change;
        return (change != null) ? (String) change._access$dispatch("getName.()Ljava/lang/String;", this)
                                : Name;
    }

    public void setName(String Name) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setName.(Ljava/lang/String;)V", this, Name);
        } else {
            this.Name = Name;
        }
    }

    public Integer getParentID() {
        IncrementalChange change = $change;
        return (change != null)
                ? (Integer) change._access$dispatch("getParentID.()Ljava/lang/Integer;", this)
                : ParentID;
    }

    public void setParentID(Integer ParentID) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setParentID.(Ljava/lang/Integer;)V", this, ParentID);
        } else {
            this.ParentID = ParentID;
        }
    }

    public String getOperationTime() {
        IncrementalChange change = $change;
        return (change != null) ? (String) change._access$dispatch("getOperationTime.()Ljava/lang/String;", this)
                                : OperationTime;
    }

    public void setOperationTime(String OperationTime) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setOperationTime.(Ljava/lang/String;)V", this, OperationTime);
        } else {
            this.OperationTime = OperationTime;
        }
    }

    /**
     * Passes the argument array straight to initFromArgs, so neither hook dispatch in initialize
     * runs.
     */
    CityBean(Object[] os, InstantReloadException e) {
        initFromArgs(os, e);
    }

    // Lets swapped-in code reach the superclass methods by signature hash
    public static Object access$super(CityBean bean, String s, Object... os) {
        // Only the hash of s is compared. Each case calls its Object-method wrapper, boxing a
        // primitive result or returning null for a void call.
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = bean.super$toString();
                    break;
                case -1600833221:
                    bean.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    bean.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    bean.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    bean.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    bean.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = bean.super$getClass();
                    break;
                case 244142972:
                    bean.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = bean.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = bean.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = bean.super$clone();
                    break;
                default:
                    // The message names CityBean, so an unmatched hash can be traced to this
                    // class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Bean/CityBean"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * init$args receives a one-slot array, and its return value goes to initFromArgs, which reads
     * element zero as a string. The init$body dispatch then follows, so the order is arguments,
     * then selection, then body.
     */
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/Bean/CityBean;)V", this);
        }
    }

    // Runs the constructor chosen by the redirected init$args
    private void initFromArgs(Object[] os, InstantReloadException e) {
        try {
            // Element zero must be a String. Another type throws ClassCastException, and a null
            // array or element throws NullPointerException; the catch rethrows either one
            // unchanged.
            String s = (String) os[0];
            switch (s.hashCode()) {
                // One recognised hash needs no further setup and the other reruns initialize. Any
                // other value throws InstantReloadException naming the string and its hash.
                case -1968665286:
                    break;
                case 1089161837:
                    initialize();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Bean/CityBean"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so a checked Throwable is thrown
     * without being declared; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each wrapper reaches the Object implementation through super, which the static access$super
     * cannot do by itself.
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
