/*
 * Plain data holder for one order-list entry: six private fields (ID, title, member name, added
 * date-time as text, a Float price and an Integer status), each with a getter and setter. Every
 * accessor first reads the static volatile $change; when it is non-null, the call is forwarded
 * through access$dispatch, keyed by name plus JVM descriptor with the receiver first, and the
 * local body is skipped. The no-arg constructor also dispatches but still runs init$body
 * afterwards.
 */
package com.galdalor.Bean;

import com.android.tools.fd.runtime.IncrementalChange;

public class OrderListBean {public static volatile IncrementalChange $change;

    private String OrderID;
private String Title;
private String MemberName;
private String AddDateTime;
/**
 * Boxed, so an unset price reads back as null; unboxing it into a float would throw
 * NullPointerException.
 */
private Float PriceModify;
private Integer Status;

public String getOrderID() {
        final IncrementalChange change = $change;
        if (change != null) {
            // The key "()Ljava/lang/String;" names a no-argument method returning String, and slot
            // 0 of the argument array is always the receiver.
            return (String) change.access$dispatch("getOrderID.()Ljava/lang/String;", new Object[]{this});
        }


        return OrderID;
        }

public void setOrderID(String OrderID) {
        final IncrementalChange change = $change;
        if (change != null) {
            // Setter keys end in V for void, and the new value follows the receiver in the
            // argument array.
            change.access$dispatch("setOrderID.(Ljava/lang/String;)V", new Object[]{this, OrderID});
            return;
        }


        this.OrderID = OrderID;
        }

public String getTitle() {
        final IncrementalChange change = $change;
        if (change != null) {
            return (String) change.access$dispatch("getTitle.()Ljava/lang/String;", new Object[]{this});
        }


        return Title;
        }

public void setTitle(String Title) {
        final IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("setTitle.(Ljava/lang/String;)V", new Object[]{this, Title});
            return;
        }


        this.Title = Title;
        }

public String getMemberName() {
        final IncrementalChange change = $change;
        if (change != null) {
            return (String) change.access$dispatch("getMemberName.()Ljava/lang/String;", new Object[]{this});
        }


        return MemberName;
        }

public void setMemberName(String MemberName) {
        final IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("setMemberName.(Ljava/lang/String;)V", new Object[]{this, MemberName});
            return;
        }


        this.MemberName = MemberName;
        }

public String getAddDateTime() {
        final IncrementalChange change = $change;
        if (change != null) {
            return (String) change.access$dispatch("getAddDateTime.()Ljava/lang/String;", new Object[]{this});
        }


        return AddDateTime;
        }

public void setAddDateTime(String AddDateTime) {
        final IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("setAddDateTime.(Ljava/lang/String;)V", new Object[]{this, AddDateTime});
            return;
        }


        this.AddDateTime = AddDateTime;
        }

public Float getPriceModify() {
        final IncrementalChange change = $change;
        if (change != null) {
            // The dispatched result is cast to Float, so the hook must return a Float or null, or
            // a ClassCastException is thrown here.
            return (Float) change.access$dispatch("getPriceModify.()Ljava/lang/Float;", new Object[]{this});
        }


        return PriceModify;
        }

public void setPriceModify(Float PriceModify) {
        final IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("setPriceModify.(Ljava/lang/Float;)V", new Object[]{this, PriceModify});
            return;
        }


        this.PriceModify = PriceModify;
        }

public Integer getStatus() {
        final IncrementalChange change = $change;
        if (change != null) {
            return (Integer) change.access$dispatch("getStatus.()Ljava/lang/Integer;", new Object[]{this});
        }


        return Status;
        }

public void setStatus(Integer Status) {
        final IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("setStatus.(Ljava/lang/Integer;)V", new Object[]{this, Status});
            return;
        }


        this.Status = Status;
        }
        public OrderListBean(){
final IncrementalChange change = $change;
        if (change != null) {
        final Object[] init$args = new Object[1];
        // Slot 0 refers to the array itself, and the hook's return value is ignored here.
        init$args[0] = init$args;
        change.access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", init$args);
        }
        // This runs even when $change was set above; init$body does its own check and otherwise
        // does nothing, since the bean has no field initializers.
        init$body(this);}
private void init$body(OrderListBean $this) {
final IncrementalChange change = $change;
        if (change != null) {
        change.access$dispatch("init$body.(Lcom/galdalor/Bean/OrderListBean;)V", new Object[]{$this});
        }
        }
}
