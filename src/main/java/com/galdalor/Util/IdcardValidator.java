/*
 * Accepts a 15-digit number whose date digits form a real past date in the 1900s. It accepts an
 * 18-character number only if its date is real and past and its last character matches the check
 * code from the first 17 digits.
 */
package com.galdalor.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 身份证号码验证：15位和18位（含校验位）
 */
public class IdcardValidator {
    // 18位号码前17位的加权因子
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    // 加权和除以11的余数对应的校验码
    private static final String VERIFY_CODE = "10X98765432";

    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        if (idcard.matches("\\d{15}")) {
            // 15位：6位地区码 + 6位出生日期(yyMMdd，19xx年) + 3位顺序码
            return isDate("19" + idcard.substring(6, 12));
        }
        if (!idcard.matches("\\d{17}[0-9Xx]") || !isDate(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * POWER[i];
        }
        // For example, a weighted sum of 100 gives 100 % 11 = 1, so the last character must be
        // '0'. A lower-case x is upper-cased before the comparison.
        return Character.toUpperCase(idcard.charAt(17)) == VERIFY_CODE.charAt(sum % 11);
    }

    // 出生日期必须是真实存在的日期
    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            // Strict parsing rejects dates such as 19990230, and a date later than now is refused
            // as well.
            return format.parse(yyyyMMdd).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
