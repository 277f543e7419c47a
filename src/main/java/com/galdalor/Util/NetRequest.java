/*
 * Carries request parameters into JsonUtil.toJson. There are no getters, since Gson reads the
 * fields directly and uses their names as JSON keys.
 */
package com.galdalor.Util;

/**
 * 网络请求参数，未设置的字段不会写入JSON
 */
public class NetRequest<T> {
    /**
     * Every field is a reference type that stays null until its setter runs, so a plain Gson skips
     * it. The setters box their int arguments.
     */
    private String Keywords;
    private String LoginName;
    private String Password;
    private Integer Version;
    private String OrderID;
    /**
     * AddPayActivity puts an OrdersPayment here, so the JSON nests that object under the Data key.
     */
    private T Data;
    private Integer ID;
    private Integer Company_ID;
    private Integer ParentID;
    private Integer Member_ID;
    private Integer Class_ID;
    private Integer Flag;
    private Integer PageIndex;
    private Integer PageSize;
    private Integer Type;

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public void setData(T data) {
        Data = data;
    }

    /**
     * TakePhotoPayClickListener sets only ID and Company_ID, with ID 0 when no user ID is stored.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setCompany_ID(int company_ID) {
        Company_ID = company_ID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public void setMember_ID(int member_ID) {
        Member_ID = member_ID;
    }

    public void setClass_ID(int class_ID) {
        Class_ID = class_ID;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setType(int type) {
        Type = type;
    }
}
