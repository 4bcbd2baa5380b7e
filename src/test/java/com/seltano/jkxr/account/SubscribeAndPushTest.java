/*
 * Simulates JPush custom messages arriving at the app and the user tapping the notification they
 * produce, then checks which screen each tap opens. pushAndTap sends the broadcast, waits for a
 * notification under the expected id, fires its content intent and returns the activity intent
 * that followed. Article pushes open WebViewActivity with the ids from the message. Notice pushes
 * open personal screens, and a like notice first runs the user's real-name check against the
 * server.
 */
package com.seltano.jkxr.account;

import static com.seltano.jkxr.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.RealNameConfirmActivity;
import com.seltano.jkxr.activity.UserInfoActivity;
import com.seltano.jkxr.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** Push messages (subscriptions: township.TownshipTest). */
@RunWith(RobolectricTestRunner.class)
public class SubscribeAndPushTest {

    /** JPush hands a custom message to the app's receiver; the user taps the notification it posts */
    private static Intent pushAndTap(int id, String contentType, String message) throws Exception {
        // Callers pass the id the notification is expected under: 1 for the article push, the
        // messageId for notices.
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The package is set, so the broadcast reaches only this app's receiver.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_CONTENT_TYPE, contentType)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message));
        AppDriver.waitFor("the notification", () -> shadowOf(manager).getNotification(id) != null);
        Notification notification = shadowOf(manager).getNotification(id);
        // Sending the contentIntent stands for the user's tap.
        notification.contentIntent.send();
        AppDriver.waitFor("the screen the push opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        // Consuming the intent leaves the queue empty for the next push in the same test.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPushedArticleOpensItAndANoticeOpensThePersonalScreen() throws Exception {
        // Called before any push, so the server is running when the notification's screen starts
        // loading.
        AppDriver.server();
        Intent article = pushAndTap(1, "info", "{\"id\":1,\"nodeId\":221,\"p0\":1,\"title\":\"县委召开全体会议部署冬季工作\",\"description\":\"县委召开全体会议\"}");
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("infoId"));
        assertEquals("221", article.getStringExtra("nodeId"));

        Intent reply = pushAndTap(6011, "notice", "{\"messageId\":6011,\"mType\":11,\"title\":\"有人回复了你\",\"text\":\"谢谢分享\"}");
        assertEquals(UserInfoActivity.class.getName(), reply.getComponent().getClassName());
    }

    @Test
    public void aLikeNoticeRunsTheRealNameCheckOfTheUser() throws Exception {
        loggedIn("13800006001", "abc12345");
        // Drains the screens started by the login, so the intent returned after the tap belongs to
        // the push.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the login's own screens
        }
        Intent check = pushAndTap(6012, "notice", "{\"messageId\":6012,\"mType\":12,\"title\":\"有人赞了你\",\"text\":\"赞\"}");
        assertEquals(RealNameConfirmActivity.class.getName(), check.getComponent().getClassName());
        // Opening the real-name form followed a my/autonymSelect request, the real-name status
        // check of the user.
        assertNotNull(lastRequest("my/autonymSelect"));
    }
}
