/*
 * Holds one payment record attached to an order as a plain data object. It covers the action,
 * record and order ids, payment method code and description, amount, payment number, note, status,
 * payment date, operator name and time, customer account name and number, member id and name, and
 * bank name. Each value has a getter and setter that first read the static `$change` hook. A
 * non-null hook receives the call through `_access$dispatch` with a method-signature string and
 * the receiver and arguments, and the field is skipped. A null hook means the field is read or
 * written directly. The constructors route through `init$0` and `init$1`, and `access$super`
 * reaches `Object`'s methods through private `super$` wrappers.
 */
package com.galdalor.Bean;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 订单详情中支付记录实体类
 */
public class OrdersPayment {
    /**
     * A single static hook serves all instances. Because it is `volatile`, a hook installed on one
     * thread is seen by accessors running on others at their next read.
     */
    public static volatile IncrementalChange $change;
    /**
     * Fields begin as null. `init$0` has an effect only if `$change` is already set when the
     * object is created.
     */
    public OrdersPayment() {
        init$0();
    }
    private String Action;//操作

    public String getAction() {
        // Reading `$change` once into a local keeps the null test and the dispatch on the same
        // hook even if it is swapped concurrently.
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getAction.()Ljava/lang/String;", new Object[] { this })) : Action;
    }

    public void setAction(String action) {
        IncrementalChange change = $change;
        if (change != null) {
            // Once the hook handles the call, the method returns before assigning, so the field
            // keeps its previous value.
            change._access$dispatch("setAction.(Ljava/lang/String;)V", new Object[] { this, action });
            return;
        }
        Action = action;
    }

    /**
     * The record id is a boxed `Integer` and may be null before it is set, while `OrderID` below
     * is text. The two are not interchangeable.
     */
    private Integer ID;

    public Integer getID() {
        IncrementalChange change = $change;
        return change != null ? ((Integer) change._access$dispatch("getID.()Ljava/lang/Integer;", new Object[] { this })) : ID;
    }

    public void setID(Integer id) {
        IncrementalChange change = $change;
        if (change != null) {
            // This setter uses if/else rather than an early `return`. The effect matches the other
            // setters: exactly one of dispatch or assignment happens.
            change._access$dispatch("setID.(Ljava/lang/Integer;)V", new Object[] { this, id });
        } else {
            ID = id;
        }
    }

    /**
     * The order id is kept as a `String`, so ids are compared and stored as text, with no numeric
     * checks.
     */
    private String OrderID;

    public String getOrderID() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getOrderID.()Ljava/lang/String;", new Object[] { this })) : OrderID;
    }

    public void setOrderID(String orderID) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setOrderID.(Ljava/lang/String;)V", new Object[] { this, orderID });
            return;
        }
        OrderID = orderID;
    }

    /**
     * The method code and its human-readable description are separate fields. Nothing here keeps
     * them consistent.
     */
    private String PaymentCode;//支付方式

    public String getPaymentCode() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getPaymentCode.()Ljava/lang/String;", new Object[] { this })) : PaymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPaymentCode.(Ljava/lang/String;)V", new Object[] { this, paymentCode });
            return;
        }
        PaymentCode = paymentCode;
    }

    private String PaymentDesc;//支付方式描述

    public String getPaymentDesc() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getPaymentDesc.()Ljava/lang/String;", new Object[] { this })) : PaymentDesc;
    }

    public void setPaymentDesc(String paymentDesc) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPaymentDesc.(Ljava/lang/String;)V", new Object[] { this, paymentDesc });
            return;
        }
        PaymentDesc = paymentDesc;
    }

    /**
     * The amount is text here, unlike the `Float` amounts in the order-item class. Callers must
     * parse it before arithmetic, and a non-numeric value is stored without complaint.
     */
    private String PaymentAmt;//支付金额

    public String getPaymentAmt() {
        IncrementalChange change = $change;
        // The dispatched value is cast to `String`, so a hook returning a number fails with
        // `ClassCastException`.
        return change != null ? ((String) change._access$dispatch("getPaymentAmt.()Ljava/lang/String;", new Object[] { this })) : PaymentAmt;
    }

    public void setPaymentAmt(String paymentAmt) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPaymentAmt.(Ljava/lang/String;)V", new Object[] { this, paymentAmt });
            return;
        }
        PaymentAmt = paymentAmt;
    }

    /**
     * The payment number is free text and may be null or empty. No format is enforced.
     */
    private String PaymentNumber;//支付单号

    public String getPaymentNumber() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getPaymentNumber.()Ljava/lang/String;", new Object[] { this })) : PaymentNumber;
    }

    public void setPaymentNumber(String paymentNumber) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPaymentNumber.(Ljava/lang/String;)V", new Object[] { this, paymentNumber });
            return;
        }
        PaymentNumber = paymentNumber;
    }

    private String Note;//备注

    public String getNote() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getNote.()Ljava/lang/String;", new Object[] { this })) : Note;
    }

    public void setNote(String note) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setNote.(Ljava/lang/String;)V", new Object[] { this, note });
            return;
        }
        Note = note;
    }

    /**
     * Payment status is a nullable `Integer`. Its codes are not interpreted anywhere in this
     * class.
     */
    private Integer Status;//支付状态

    public Integer getStatus() {
        IncrementalChange change = $change;
        return change != null ? ((Integer) change._access$dispatch("getStatus.()Ljava/lang/Integer;", new Object[] { this })) : Status;
    }

    public void setStatus(Integer status) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setStatus.(Ljava/lang/Integer;)V", new Object[] { this, status });
            return;
        }
        Status = status;
    }

    /**
     * The payment date is a string and is never parsed, so ordering by it compares text, not time.
     */
    private String AddDateTime;//支付日期

    public String getAddDateTime() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getAddDateTime.()Ljava/lang/String;", new Object[] { this })) : AddDateTime;
    }

    public void setAddDateTime(String addDateTime) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAddDateTime.(Ljava/lang/String;)V", new Object[] { this, addDateTime });
            return;
        }
        AddDateTime = addDateTime;
    }

    private String OperationName;//操作人姓名

    public String getOperationName() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getOperationName.()Ljava/lang/String;", new Object[] { this })) : OperationName;
    }

    public void setOperationName(String operationName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setOperationName.(Ljava/lang/String;)V", new Object[] { this, operationName });
            return;
        }
        OperationName = operationName;
    }

    /**
     * The operator and operation time are separate from `AddDateTime`. A record can carry both
     * dates with no check that they agree.
     */
    private String OperationTime;//操作时间

    public String getOperationTime() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getOperationTime.()Ljava/lang/String;", new Object[] { this })) : OperationTime;
    }

    public void setOperationTime(String operationTime) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setOperationTime.(Ljava/lang/String;)V", new Object[] { this, operationTime });
            return;
        }
        OperationTime = operationTime;
    }

    private String AccountName;//客户姓名

    public String getAccountName() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getAccountName.()Ljava/lang/String;", new Object[] { this })) : AccountName;
    }

    public void setAccountName(String accountName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAccountName.(Ljava/lang/String;)V", new Object[] { this, accountName });
            return;
        }
        AccountName = accountName;
    }

    /**
     * The account number is held as text, which keeps leading zeros that an integer type would
     * drop.
     */
    private String AccountNumber;//客户账户

    public String getAccountNumber() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getAccountNumber.()Ljava/lang/String;", new Object[] { this })) : AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAccountNumber.(Ljava/lang/String;)V", new Object[] { this, accountNumber });
            return;
        }
        AccountNumber = accountNumber;
    }

    /**
     * The member id is a boxed `Integer`, so a never-set value returns null, and auto-unboxing it
     * to `int` throws `NullPointerException`.
     */
    private Integer Member_ID;

    public Integer getMember_ID() {
        IncrementalChange change = $change;
        return change != null ? ((Integer) change._access$dispatch("getMember_ID.()Ljava/lang/Integer;", new Object[] { this })) : Member_ID;
    }

    /**
     * The member id and name are independent fields. Setting one never updates the other.
     */
    public void setMember_ID(Integer memberID) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setMember_ID.(Ljava/lang/Integer;)V", new Object[] { this, memberID });
            return;
        }
        Member_ID = memberID;
    }

    private String Member_Name;//会员姓名

    public String getMember_Name() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getMember_Name.()Ljava/lang/String;", new Object[] { this })) : Member_Name;
    }

    public void setMember_Name(String memberName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setMember_Name.(Ljava/lang/String;)V", new Object[] { this, memberName });
            return;
        }
        Member_Name = memberName;
    }

    private String BankName;//银行名称

    public String getBankName() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getBankName.()Ljava/lang/String;", new Object[] { this })) : BankName;
    }

    public void setBankName(String bankName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setBankName.(Ljava/lang/String;)V", new Object[] { this, bankName });
            return;
        }
        BankName = bankName;
    }

    /**
     * This package-private constructor takes already-dispatched init arguments. It does not run
     * `init$0` unless `args[0]` holds the matching signature.
     */
    OrdersPayment(Object[] args, InstantReloadException exception) {
        init$1(args, exception);
    }

    // Instant Run: routes calls to the Object methods by the hash of their signature
    public static Object access$super(OrdersPayment payment, String signature, Object... args) {
        // All failures inside, checked or not, leave through `rethrow$` as the original throwable,
        // not wrapped.
        try {
            Object result;
            // Branches are chosen by `signature.hashCode()` alone. A signature that collides with
            // a listed hash would run that branch.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = payment.super$toString();
                    break;
                case -1600833221:
                    // Both wait arguments are converted through `Number`, so `Integer` or `Long`
                    // boxes work. Fewer than two entries throws `ArrayIndexOutOfBoundsException`.
                    payment.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    payment.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    payment.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    // The single-argument wait takes a timeout in milliseconds, and as with any
                    // `Object.wait` the caller must hold this instance's monitor.
                    payment.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    payment.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = payment.super$getClass();
                    break;
                case 244142972:
                    payment.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = payment.super$hashCode();
                    // The int is boxed because the method returns `Object`. The void branches
                    // leave `result` null.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = payment.super$equals(args[0]);
                    // `super$equals` is reference equality, so this reports true only for the same
                    // instance.
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = payment.super$clone();
                    break;
                default:
                    // An unmatched signature ends in `InstantReloadException`, naming the
                    // signature, its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/galdalor/Bean/OrdersPayment"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Without a hook this method returns at once, leaving every field null. With one, it passes a
     * one-element array to the `init$args` dispatch, feeds the returned array to `init$1`, then
     * dispatches `init$body` with this object.
     */
    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/Bean/OrdersPayment;)V", this);
        }
    }

    /**
     * The first entry of `args` is read as the signature string. One listed hash calls `init$0`,
     * one falls through doing nothing, and every other hash throws. A null or non-`String` first
     * entry raises a runtime exception that is rethrown.
     */
    private void init$1(Object[] args, InstantReloadException exception) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -333602147:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/galdalor/Bean/OrdersPayment"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to the type parameter `T` lets a checked throwable escape without a `throws`
        // clause. Nothing is ever returned, and the `RuntimeException` return type exists only so
        // callers can write `throw rethrow$(...)`.
        throw (T) thrown;
    }

    /**
     * These private wrappers exist so `access$super`, inside the class, can call `Object`'s
     * versions directly. No other code can reach them.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        // `Object.finalize` is empty, so this call returns normally unless a subclass chain adds
        // behaviour above `Object`.
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        // Like `notify`, this needs the caller to hold this instance's monitor, or
        // `IllegalMonitorStateException` is thrown.
        super.notifyAll();
    }

    private Class super$getClass() {
        // This returns the instance's runtime class. The `super` qualifier does not change the
        // result.
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        // The no-argument wait blocks until notified or interrupted, and an `InterruptedException`
        // reaches the caller through `access$super` unchanged.
        super.wait();
    }

    private int super$hashCode() {
        // This is the identity hash code, as no override of `hashCode` exists in the class.
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // The class does not implement `Cloneable`, so `Object.clone` throws
        // `CloneNotSupportedException`, which `access$super` passes out through `rethrow$`.
        return super.clone();
    }
}
