/*
 * Holds one ordered item's details as a plain data object. It covers the review note, payee name,
 * title, paid amount, payment status, price adjustment, receiver name and phone, order date and
 * customer note, each reached through a getter and setter pair. Every accessor first reads the
 * static `$change` hook. When the hook is non-null, the call goes to its `_access$dispatch` with a
 * method-signature string and the receiver plus arguments, and the field is left untouched. When
 * it is null, the field is read or written directly. Construction runs through `init$0`, and
 * `access$super` lets a hook reach this instance's `Object` methods through private `super$`
 * wrappers.
 */
package com.galdalor.Bean;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 订单详情中商品内容实体类
 */
public class OrderDetil {
    /**
     * One hook is shared by every instance. A non-null value redirects each accessor and the
     * constructor to its dispatcher, and `volatile` makes a newly set hook visible to other
     * threads on their next read.
     */
    public static volatile IncrementalChange $change;
    /**
     * The default constructor leaves every field null. `init$0` does anything only when `$change`
     * is set at construction time.
     */
    public OrderDetil() {
        init$0();
    }
    private String CheckNote;//审核备注

    public String getCheckNote() {
        // The hook is copied into a local so the null check and the dispatch use the same object,
        // even if another thread replaces `$change` between them.
        IncrementalChange change = $change;
        // The dispatched result is cast to `String`, so a hook returning any other type fails here
        // with `ClassCastException`.
        return change != null ? ((String) change._access$dispatch("getCheckNote.()Ljava/lang/String;", new Object[] { this })) : CheckNote;
    }

    public void setCheckNote(String checkNote) {
        IncrementalChange change = $change;
        // When the hook handles the call, `CheckNote` is not written, so a later direct read after
        // the hook is cleared still sees the old value.
        if (change != null) {
            change._access$dispatch("setCheckNote.(Ljava/lang/String;)V", new Object[] { this, checkNote });
            return;
        }
        CheckNote = checkNote;
    }

    private String SellMember_Name ;//收款人姓名

    public String getSellMember_Name() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getSellMember_Name.()Ljava/lang/String;", new Object[] { this })) : SellMember_Name;
    }

    public void setSellMember_Name(String sellMemberName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setSellMember_Name.(Ljava/lang/String;)V", new Object[] { this, sellMemberName });
        } else {
            // The value is stored as given, and null or empty names are accepted unchanged.
            SellMember_Name = sellMemberName;
        }
    }

    private String Title;//商品标题

    public String getTitle() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getTitle.()Ljava/lang/String;", new Object[] { this })) : Title;
    }

    public void setTitle(String title) {
        IncrementalChange change = $change;
        if (change != null) {
            // This `return` sits inside an if/else, so removing it changes nothing. Either branch
            // alone finishes the setter.
            change._access$dispatch("setTitle.(Ljava/lang/String;)V", new Object[] { this, title });
            return;
        } else {
            Title = title;
        }
    }

    /**
     * The amount is a boxed `Float` that stays null until set. Unboxing the getter's result into a
     * `float` before a value arrives throws `NullPointerException`.
     */
    private Float PaymentPrice;//支付金额

    public Float getPaymentPrice() {
        IncrementalChange change = $change;
        return change != null ? ((Float) change._access$dispatch("getPaymentPrice.()Ljava/lang/Float;", new Object[] { this })) : PaymentPrice;
    }

    public void setPaymentPrice(Float paymentPrice) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPaymentPrice.(Ljava/lang/Float;)V", new Object[] { this, paymentPrice });
            return;
        }
        PaymentPrice = paymentPrice;
    }

    /**
     * Payment status is kept as a nullable `Integer` code. No meaning is attached to its values in
     * this class.
     */
    private Integer Status;//付款状态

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
     * The adjustment is stored apart from `PaymentPrice`, and nothing here adds or compares the
     * two.
     */
    private Float PriceModify;//价格调整

    public Float getPriceModify() {
        IncrementalChange change = $change;
        return change != null ? ((Float) change._access$dispatch("getPriceModify.()Ljava/lang/Float;", new Object[] { this })) : PriceModify;
    }

    public void setPriceModify(Float priceModify) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPriceModify.(Ljava/lang/Float;)V", new Object[] { this, priceModify });
            return;
        }
        PriceModify = priceModify;
    }

    private String ReceiveName;//收货人姓名

    public String getReceiveName() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getReceiveName.()Ljava/lang/String;", new Object[] { this })) : ReceiveName;
    }

    public void setReceiveName(String receiveName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setReceiveName.(Ljava/lang/String;)V", new Object[] { this, receiveName });
            return;
        }
        ReceiveName = receiveName;
    }

    private String ReceiveMobile;//收货人电话

    public String getReceiveMobile() {
        IncrementalChange change = $change;
        return change != null ? ((String) change._access$dispatch("getReceiveMobile.()Ljava/lang/String;", new Object[] { this })) : ReceiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setReceiveMobile.(Ljava/lang/String;)V", new Object[] { this, receiveMobile });
            return;
        }
        ReceiveMobile = receiveMobile;
    }

    /**
     * The order date is kept as text and never parsed, so any format passes through unchecked.
     */
    private String AddDateTime;//下单日期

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

    private String Note;//客户备注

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
     * This package-private constructor builds an instance from dispatched init arguments. It
     * reaches `init$0` only if the signature in `args[0]` selects that branch.
     */
    OrderDetil(Object[] args, InstantReloadException exception) {
        init$1(args, exception);
    }

    // Instant Run: routes calls to the Object methods by the hash of their signature
    public static Object access$super(OrderDetil detil, String signature, Object... args) {
        // Any throwable from a wrapped `Object` method is passed out unchanged through `rethrow$`,
        // including checked ones such as `InterruptedException`.
        try {
            Object result;
            // Switching on `String.hashCode` compares only hashes, so two signatures with the same
            // hash would land in the same branch.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = detil.super$toString();
                    break;
                case -1600833221:
                    // Arguments are unpacked through `Number`, so any boxed numeric type is
                    // accepted. Too few entries in `args` throws `ArrayIndexOutOfBoundsException`.
                    detil.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    detil.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    detil.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    detil.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    detil.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = detil.super$getClass();
                    break;
                case 244142972:
                    detil.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = detil.super$hashCode();
                    // The primitive result is boxed because `access$super` returns `Object`. The
                    // void branches return null instead.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = detil.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = detil.super$clone();
                    break;
                default:
                    // An unknown signature fails with a message carrying the signature, its hash
                    // and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/galdalor/Bean/OrderDetil"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With no hook present, this method does nothing. With a hook, it sends a one-element array to
     * the `init$args` dispatch, hands the returned array to `init$1`, then dispatches `init$body`
     * with this instance.
     */
    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/Bean/OrderDetil;)V", this);
        }
    }

    /**
     * `args[0]` must be a `String` signature. One recognised hash re-enters `init$0`, the other
     * does nothing, and any other value throws `InstantReloadException`. A non-`String` or null
     * first entry fails with a runtime exception that `rethrow$` passes on.
     */
    private void init$1(Object[] args, InstantReloadException exception) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -2053797062:
                    init$0();
                    break;
                case -1968665286:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/galdalor/Bean/OrderDetil"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to `T` lets a checked throwable leave a method that declares none,
        // and the original object propagates. The `RuntimeException` return type is never
        // produced; it only lets callers write `throw rethrow$(...)`.
        throw (T) thrown;
    }

    /**
     * The `super$` wrappers are private, so `access$super` is their only caller. Each one runs
     * `Object`'s own implementation, bypassing any override.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        // `Object.finalize` does nothing, so this wrapper's main effect is to let a finalize
        // request through the dispatcher complete.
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
     * This returns the runtime class of the instance, which is unaffected by the `super`
     * qualifier.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        // This is the identity hash, and equality below is reference equality, because the class
        // defines neither method itself.
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * The class does not implement `Cloneable`, so `Object.clone` throws
     * `CloneNotSupportedException` here. `access$super` rethrows it.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
