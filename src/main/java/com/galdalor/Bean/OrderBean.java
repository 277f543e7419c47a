/*
 * Holds the data of an order submission and has setters only. The number fields are boxed, so any
 * field never set stays null rather than 0. The setters take primitives, which are autoboxed on
 * assignment.
 */
package com.galdalor.Bean;

/**
 * 提交订单实体类（SetOrders的Data）
 */
public class OrderBean {
    private String Action;//操作类型
    /**
     * Integer rather than int, so that "not set" (null) can be told apart from 0.
     */
    private Integer Type;//订单类型
    private String OrderID;//订单号（上传的图片名）
    private Float Price;//价格
    private String ReceiveName;//姓名
    private String Note;//备注（身份证号）
    private String ReceiveMobile;//接收手机
    private String Array_ID;//照片ID,单位ID,价格,数量
    private Integer Member_ID;//会员ID

    public void setAction(String action) {
        Action = action;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public void setReceiveName(String receiveName) {
        ReceiveName = receiveName;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setReceiveMobile(String receiveMobile) {
        ReceiveMobile = receiveMobile;
    }

    public void setArray_ID(String array_ID) {
        Array_ID = array_ID;
    }

    public void setMember_ID(int member_ID) {
        Member_ID = member_ID;
    }
}
