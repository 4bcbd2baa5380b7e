/*
 * Builds an OkBase from a method, a URL and a parameter map, first adding the stored userToken
 * from SpUtil when the caller did not supply one.
 */
package com.seltano.jkxr.httpModule.util;

import android.text.TextUtils;

import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class OkBaseUtil {

    /**
     * @param type   请求方式，见RequestType（"get"、"post"）
     * @param url    接口地址
     * @param params 参数；已登录时没有带userToken的请求补上userToken
     */
    public static OkBase getOkBase(String type, String url, Map<String, Object> params) {
        // A HashMap argument is used as is, so the added userToken also appears in the caller's
        // map; any other Map is copied first, and null params throw in the copy.
        HashMap<String, Object> map = params instanceof HashMap ? (HashMap<String, Object>) params : new HashMap<>(params);
        String userToken = SpUtil.getString("userToken");
        // A caller-supplied userToken wins even if it is empty; nothing is added when the stored
        // token is null or empty.
        if (!map.containsKey("userToken") && !TextUtils.isEmpty(userToken)) {
            map.put("userToken", userToken);
        }
        return new OkBase.Builder()
                .setRequestType(type)
                .setRequestUrl(url)
                .setParams(map)
                .build();
    }
}
