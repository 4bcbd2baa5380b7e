/*
 * Stand-in for ShareSDK (not served by any registry): the signed-in account of a platform, filled
 * by Platform.showUser from the account a test set with ShareSDK.setPlatformUser.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {

    private final HashMap<String, String> data = new HashMap<>();

    void fill(String userId, String userName, String userIcon, String userGender, String token) {
        data.put("userID", userId);
        data.put("nickname", userName);
        data.put("icon", userIcon);
        data.put("gender", userGender);
        data.put("token", token);
    }

    void clear() {
        data.clear();
    }

    public String get(String key) {
        return data.get(key);
    }

    public String getToken() {
        return data.get("token");
    }

    public String getUserId() {
        return data.get("userID");
    }

    public String getUserName() {
        return data.get("nickname");
    }

    public String getUserIcon() {
        return data.get("icon");
    }

    public String getUserGender() {
        return data.get("gender");
    }
}
