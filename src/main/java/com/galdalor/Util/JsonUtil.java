/*
 * Shares one Gson instance for all conversions; passing a Type to fromJson lets generic targets
 * such as NetResponse<OrderPay> be parsed.
 */
package com.galdalor.Util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON转换
 */
public class JsonUtil {
    private static final Gson mGson = new Gson();

    public static String toJson(Object object) {
        return mGson.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return mGson.fromJson(json, type);
    }
}
