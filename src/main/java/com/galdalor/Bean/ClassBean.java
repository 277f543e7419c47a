/*
 * Holds one record in seven boxed fields (Strings, Integers and one Float), each read and written
 * through an accessor. Whenever the hot-swap hook $change is installed, the accessor defers to the
 * hook; without a hook, every accessor simply reads or writes its field. The no-argument
 * constructor runs initialize, which can get constructor arguments from the hook and pass them to
 * initFromArgs before running the hook's constructor body. access$super exposes the Object methods
 * to swapped-in code through the private super$ wrappers, and rethrow$ rethrows failures
 * unchecked.
 */
package com.galdalor.Bean;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ClassBean {
    // Instant Run hot-swap hook
    public static volatile IncrementalChange $change;

    /**
     * Every field is boxed or a String, so each reads as null until set.
     */
    private String No;
    private Integer ID;
    private String Name;
    private String Info;
    /**
     * A Float field holds single-precision values or null; its setter does no rounding or range
     * check.
     */
    private Float SalePrice;
    private Integer Unit_ID;
    private String Unit_Name;

    /**
     * Delegates to initialize; with no hook installed, the object keeps all fields null.
     */
    public ClassBean() {
        initialize();
    }

    public String getNo() {
        // The hook is copied to a local before the test, so a concurrent swap cannot split the
        // check from the dispatch. With a hook set, the field is bypassed and the hook's result is
        // cast to String.
        IncrementalChange change = $change;
        return (change != null) ? (String) change._access$dispatch("getNo.()Ljava/lang/String;", this)
                                : No;
    }

    public void setNo(String No) {
        IncrementalChange change = $change;
        // With a hook installed, the field write is skipped and the value goes only to the
        // dispatched setter. Without one, the value is stored as given, null included.
        if (change != null) {
            change._access$dispatch("setNo.(Ljava/lang/String;)V", this, No);
        } else {
            this.No = No;
        }
    }

    public Integer getID() {
        IncrementalChange change = $change;
        return (change != null)
                ? (Integer) change._access$dispatch("getID.()Ljava/lang/Integer;", this)
                : ID;
    }

    public void setID(Integer ID) {
        IncrementalChange change = $change;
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

    public String getInfo() {
        IncrementalChange change = $change;
        return (change != null)
                ? (String) change._access$dispatch("getInfo.()Ljava/lang/String;", this)
                : Info;
    }

    public void setInfo(String Info) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setInfo.(Ljava/lang/String;)V", this, Info);
        } else {
            this.Info = Info;
        }
    }

    public Float getSalePrice() {
        // The hook's result is cast to Float, so a dispatched getter returning another type throws
        // ClassCastException here.
        IncrementalChange change = $change;
        return (change != null)
                ? (Float) change._access$dispatch("getSalePrice.()Ljava/lang/Float;", this)
                : SalePrice;
    }

    public void setSalePrice(Float SalePrice) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setSalePrice.(Ljava/lang/Float;)V", this, SalePrice);
        } else {
            this.SalePrice = SalePrice;
        }
    }

    public Integer getUnit_ID() {
        IncrementalChange change = $change;
        return (change != null)
                ? (Integer) change._access$dispatch("getUnit_ID.()Ljava/lang/Integer;", this)
                : Unit_ID;
    }

    public void setUnit_ID(Integer Unit_ID) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setUnit_ID.(Ljava/lang/Integer;)V", this, Unit_ID);
        } else {
            this.Unit_ID = Unit_ID;
        }
    }

    public String getUnit_Name() {
        IncrementalChange change = $change;
        return (change != null) ? (String) change._access$dispatch("getUnit_Name.()Ljava/lang/String;", this)
                                : Unit_Name;
    }

    public void setUnit_Name(String Unit_Name) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setUnit_Name.(Ljava/lang/String;)V", this, Unit_Name);
        } else {
            this.Unit_Name = Unit_Name;
        }
    }

    /**
     * Takes an argument array already in hand straight to initFromArgs, bypassing both hook
     * dispatches in initialize.
     */
    ClassBean(Object[] os, InstantReloadException e) {
        initFromArgs(os, e);
    }

    // Lets swapped-in code reach the superclass methods by signature hash
    public static Object access$super(ClassBean bean, String s, Object... os) {
        // Matching uses s.hashCode() alone. The cases cover toString, the three wait overloads,
        // finalize, notify, notifyAll, getClass, hashCode, equals and clone, each reached through
        // its super$ wrapper.
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = bean.super$toString();
                    break;
                case -1600833221:
                    // os entries are cast to Number, so any boxed numeric type is accepted for the
                    // timeout and nanosecond arguments.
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
                    // An unmatched hash fails with InstantReloadException naming ClassBean instead
                    // of returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Bean/ClassBean"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The hook first receives a one-element array whose only entry is that array itself, and
     * returns the array that initFromArgs inspects. The init$body dispatch then runs with this
     * instance; with no hook, neither step happens.
     */
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/Bean/ClassBean;)V", this);
        }
    }

    // Runs the constructor chosen by the redirected init$args
    private void initFromArgs(Object[] os, InstantReloadException e) {
        // os[0] is read as the selector string. A non-String value or a null array throws, and the
        // catch passes that exception on unchanged.
        try {
            String s = (String) os[0];
            switch (s.hashCode()) {
                // One hash needs no further steps and the other calls initialize again. Any other
                // string throws InstantReloadException with the string and its hash.
                case -1968665286:
                    break;
                case 455320452:
                    initialize();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Bean/ClassBean"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException where rethrow$ is called, so the unchecked cast lets a
     * checked Throwable escape methods that do not declare it. It always throws; the return type
     * only lets callers put throw in front of it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each private wrapper makes exactly one super call, giving the static access$super a path to
     * the inherited Object implementation.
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

    /**
     * ClassBean declares no Cloneable, so Object.clone throws CloneNotSupportedException here, and
     * access$super's catch rethrows it.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
