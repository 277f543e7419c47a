/*
 * Holds public string constants, each set to a web service method name; a constant's name does not
 * always mirror its value.
 */
package com.galdalor.Util;

/**
 * Names of the server's web service methods, passed to NetworkHelp.
 */
public class Methods
{
  public static final String HUISHANG_GET_AREA_LIST = "GetAreaList";
  public static final String HUISHANG_GET_PRODUCT_LIST = "GetProductList";
  public static final String HUISHANG_GET_CLASS_LIST = "GetClassList";
  /**
   * The value adds "Member", which the constant name leaves out.
   */
  public static final String HUISHANG_GET_MAP_LIST = "GetMemberMapList";
  public static final String HUISHANG_GET_MEMBER = "GetMember";
  public static final String HUISHANG_GET_SMS = "GetSms";
  public static final String HUISHANG_GET_ORDERS = "GetOrders";
  public static final String HUISHANG_GET_ORDER_LIST = "GetOrdersList";
  /**
   * The value ends in "MemberPass", while the constant name says only PASS.
   */
  public static final String HUISHANG_GET_PASS = "GetMemberPass";
  public static final String HUISHANG_MEMBER_CHECK_LOGIN = "MemberCheckLogin";
  public static final String HUISHANG_SET_COMMENT = "SetComment";
  public static final String HUISHANG_SET_MEMBER = "SetMember";
  public static final String HUISHANG_SET_ORDERS = "SetOrders";
  public static final String HUISHANG_SET_PASS = "SetMemberPass";
  public static final String HUISHANG_SET_SMS = "SetSms";
  public static final String HUISHANG_SET_PAYMENT_OPERATE = "SetOrdersPaymentOperate";
  /**
   * Lacks the HUISHANG_ prefix the other constants share; its value differs from
   * HUISHANG_SET_PAYMENT_OPERATE's only by the trailing "Operate".
   */
  public static final String ORDER_PAYADD = "SetOrdersPayment";
}
