/*
 * Stand-in for ShareSDK (not served by any registry): a third-party platform (Wechat, QQ...).
 * showUser / share answer asynchronously on the main looper through the PlatformActionListener:
 * onComplete when ShareSDK.setPlatformUser(...) gave the platform an account, onError otherwise.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private String userId;
    private String userName;
    private String userIcon;
    private String userGender;

    Platform(String name) {
        this.name = name;
    }

    void setUser(String userId, String userName, String userIcon, String userGender) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.userGender = userGender;
        if (userId == null) {
            db.clear();
        }
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** The client app is "installed" once a test gave the platform an account. */
    public boolean isClientValid() {
        return userId != null;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        // removeCookie is ignored here, so only the stored account is cleared, whereas ShareSDK
        // also clears the web sign-in cookies when it is true.
        db.clear();
    }

    /** Signs in (if needed) and fetches the user's profile: onComplete(ACTION_USER_INFOR) with the PlatformDb filled. */
    public void showUser(String account) {
        if (userId == null) {
            error(ACTION_USER_INFOR);
            return;
        }
        // The token is built from the name and userId with no sign-in taking place, unlike
        // ShareSDK, where it comes from the platform's authorisation.
        db.fill(userId, userName, userIcon, userGender, "token-" + name + "-" + userId);
        final HashMap<String, Object> res = new HashMap<>();
        res.put("id", userId);
        res.put("nickname", userName);
        res.put("icon", userIcon);
        res.put("gender", userGender);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
                }
            }
        });
    }

    /** Shares: onComplete(ACTION_SHARE) if the platform has an account, else onError. */
    public void share(ShareParams params) {
        if (userId == null) {
            error(ACTION_SHARE);
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    private void error(final int action) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(Platform.this, action, new Throwable(name + " client is not available"));
                }
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public String toString() {
        return name;
    }

    /** What to share. */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private String imageUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
