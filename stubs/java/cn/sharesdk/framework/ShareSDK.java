/*
 * Stand-in for ShareSDK (not served by any registry): hands out Platform objects by name. No
 * network and no client apps: a platform counts as installed and signed in only after a test calls
 * setPlatformUser(...) for it; otherwise sign-in and share report onError.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static boolean enableAuthTag;

    public static void setEnableAuthTag(boolean enable) {
        enableAuthTag = enable;
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /**
     * Test hook: the account the platform's client app would sign in with (userId null removes it,
     * so the platform behaves as not installed again).
     */
    public static void setPlatformUser(String platformName, String userId, String userName,
                                       String userIcon, String userGender) {
        getPlatform(platformName).setUser(userId, userName, userIcon, userGender);
    }
}
