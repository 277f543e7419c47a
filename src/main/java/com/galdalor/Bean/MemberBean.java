/*
 * Holds the member data returned by login, read through getters only. No setter or constructor is
 * present, so each field keeps its default (0 or null) unless it is filled through reflection.
 */
package com.galdalor.Bean;

/**
 * 登录返回的会员信息（MemberCheckLogin）
 */
public class MemberBean {
    /**
     * The capitalised field names are kept as they are, since getters and any field-name mapping
     * depend on them.
     */
    private int ID;
    private String RealName;
    private String Photo;
    private String OFUserName;
    private String OFPassword;
    private int Company_ID;
    private String Company_Name;
    private int Level_ID;
    private String GroupList;

    public int getID() {
        return ID;
    }

    public String getRealName() {
        return RealName;
    }

    public String getPhoto() {
        return Photo;
    }

    public String getOFUserName() {
        return OFUserName;
    }

    public String getOFPassword() {
        return OFPassword;
    }

    public int getCompany_ID() {
        return Company_ID;
    }

    public String getCompany_Name() {
        return Company_Name;
    }

    public int getLevel_ID() {
        return Level_ID;
    }

    public String getGroupList() {
        return GroupList;
    }
}
