/*
 * Holds a registration record (area, company and record IDs, an action, real name, ID number,
 * login name and password) behind getters and setters. Each accessor first reads the static
 * $change hook. When the hook is null, the accessor reads or writes its own field; otherwise the
 * whole call goes to $change._access$dispatch with a method-signature string, and no field is
 * touched. Construction runs through init$0 and init$1. access$super lets outside code reach this
 * instance's Object methods through private super$ helpers.
 */
package com.galdalor.Bean;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RegisBean {
    /**
     * Shared by all instances and volatile, so a hook set on one thread is seen by accessors on
     * other threads; null means the plain field code runs.
     */
    public static volatile IncrementalChange $change;
    /**
     * The ID fields are boxed Integers and stay null until set, so callers that unbox them must
     * check for null first.
     */
    private Integer Area_ID; //区域ID
    private Integer ID; //ID
    private Integer Company_ID; //公司id
    private String Action;
    private String RealName;
    private String IDNumber;
    private String Password;//密码
    private String LoginName;//登录名

    public RegisBean() {
        // With no hook installed, init$0 does nothing, and every field starts as null.
        init$0();
    }

    // Instant Run 热替换时使用的构造入口
    RegisBean(Object[] args, InstantReloadException e) {
        init$1(args, e);
    }

    public Integer getArea_ID() {
        // The hook is read once into a local so the null check and the dispatch use the same
        // value, even if $change is replaced during the call.
        IncrementalChange change = $change;
        return change != null ? (Integer) change._access$dispatch("getArea_ID.()Ljava/lang/Integer;", this) : Area_ID;
    }

    public void setArea_ID(Integer area_ID) {
        IncrementalChange change = $change;
        if (change != null) {
            // In this branch the field is not written here; only the dispatch target decides what
            // happens to the value.
            change._access$dispatch("setArea_ID.(Ljava/lang/Integer;)V", this, area_ID);
        } else {
            Area_ID = area_ID;
        }
    }

    public Integer getID() {
        IncrementalChange change = $change;
        return change != null ? (Integer) change._access$dispatch("getID.()Ljava/lang/Integer;", this) : ID;
    }

    public void setID(Integer ID) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setID.(Ljava/lang/Integer;)V", this, ID);
        } else {
            this.ID = ID;
        }
    }

    public String getAction() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getAction.()Ljava/lang/String;", this) : Action;
    }

    public void setAction(String action) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAction.(Ljava/lang/String;)V", this, action);
        } else {
            Action = action;
        }
    }

    public Integer getCompany_ID() {
        IncrementalChange change = $change;
        return change != null ? (Integer) change._access$dispatch("getCompany_ID.()Ljava/lang/Integer;", this)
                : Company_ID;
    }

    public void setCompany_ID(Integer company_ID) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setCompany_ID.(Ljava/lang/Integer;)V", this, company_ID);
        } else {
            Company_ID = company_ID;
        }
    }

    public String getRealName() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getRealName.()Ljava/lang/String;", this) : RealName;
    }

    public void setRealName(String realName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setRealName.(Ljava/lang/String;)V", this, realName);
        } else {
            RealName = realName;
        }
    }

    public String getIDNumber() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getIDNumber.()Ljava/lang/String;", this) : IDNumber;
    }

    public void setIDNumber(String IDNumber) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setIDNumber.(Ljava/lang/String;)V", this, IDNumber);
        } else {
            this.IDNumber = IDNumber;
        }
    }

    public String getPassword() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getPassword.()Ljava/lang/String;", this) : Password;
    }

    public void setPassword(String password) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPassword.(Ljava/lang/String;)V", this, password);
        } else {
            Password = password;
        }
    }

    public String getLoginName() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getLoginName.()Ljava/lang/String;", this) : LoginName;
    }

    public void setLoginName(String loginName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setLoginName.(Ljava/lang/String;)V", this, loginName);
        } else {
            LoginName = loginName;
        }
    }

    // 按方法签名的哈希值分派到父类方法
    public static Object access$super(RegisBean bean, String methodName, Object... args) {
        try {
            Object result;
            // Only methodName.hashCode() is compared against the labels. Each matched case calls
            // the super$ helper for the same Object method, boxes int and boolean results, and
            // returns null for void ones.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = bean.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive as Objects and are cast to Number before unboxing, so any
                    // boxed numeric type works. A missing argument raises
                    // ArrayIndexOutOfBoundsException, which the catch below passes on unchanged.
                    bean.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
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
                    bean.super$wait(((Number) args[0]).longValue());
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
                case 1403628309: {
                    int hashCode = bean.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = bean.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = bean.super$clone();
                    break;
                default:
                    // An unknown hash fails with the method name, its hash and the class path in
                    // the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Bean/RegisBean"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable as it is, so checked exceptions such as
            // InterruptedException from wait reach the caller without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            // The result of the init$args dispatch is used as an argument array whose first
            // element init$1 reads as a method-name string.
            init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            // The body dispatch runs after the argument step, on the instance already created.
            change._access$dispatch("init$body.(Lcom/galdalor/Bean/RegisBean;)V", this);
        }
    }

    private void init$1(Object[] args, InstantReloadException e) {
        try {
            String methodName = (String) args[0];
            // One known hash does nothing and another reruns init$0; any other string fails with
            // InstantReloadException carrying the name, its hash and the class path.
            switch (methodName.hashCode()) {
                case -1968665286:
                    break;
                case -780974902:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Bean/RegisBean"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable propagates
     * without a declared throws clause. The RuntimeException return type only lets callers write
     * throw rethrow$(...), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        // Each super$ helper calls the Object implementation directly, skipping any override in
        // this class. Because the helpers are private, outside code reaches them only through
        // access$super.
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        // As with every wait form, the caller must hold this instance's monitor, or Object.wait
        // throws IllegalMonitorStateException.
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        // Object.finalize is declared to throw Throwable, so this helper passes that declaration
        // on to access$super, whose catch rethrows it.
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
        // Object.equals compares identity, so this returns true only when other is this same
        // instance.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // RegisBean does not implement Cloneable, so Object.clone throws
        // CloneNotSupportedException here.
        return super.clone();
    }
}
