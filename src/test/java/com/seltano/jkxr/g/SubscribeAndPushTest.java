package com.seltano.jkxr.g;

import static com.seltano.jkxr.g.GDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyActivity;
import com.seltano.jkxr.activity.RealNameConfirmActivity;
import com.seltano.jkxr.activity.SubscribeListActivity;
import com.seltano.jkxr.activity.UserInfoActivity;
import com.seltano.jkxr.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** G9 subscriptions, G10 push messages. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeAndPushTest {

    private static String dy(RecyclerView list, String name) {
        return ((TextView) row(list, name).findViewById(R.id.tv_dy)).getText().toString();
    }

    @Test
    public void g9_subscriptionsListByCategoryAndToggle() {
        loggedIn("13800006002", "wangwu123");
        MyActivity my = open(MyActivity.class, null);
        click(my, R.id.rl_dy);
        SubscribeListActivity subscribe = next(my, SubscribeListActivity.class);
        RecyclerView columns = subscribe.findViewById(R.id.rv_subscribe);
        assertEquals("订阅", dy(columns, "城关镇"));
        assertEquals("取消订阅", dy(columns, "河口乡"));

        row(columns, "城关镇").findViewById(R.id.tv_dy).performClick();
        AppDriver.waitFor("the subscription", () -> dy(columns, "城关镇").equals("取消订阅"));
        assertEquals(1, where("subscriptions", "nodeId", "252").size());
        row(columns, "河口乡").findViewById(R.id.tv_dy).performClick();
        AppDriver.waitFor("the unsubscription", () -> dy(columns, "河口乡").equals("订阅"));
        assertTrue(where("subscriptions", "nodeId", "253").isEmpty());

        row(subscribe.findViewById(R.id.rv_country), "企业").performClick();
        assertEquals("订阅", dy(columns, "交口县供电公司"));
    }

    @Test
    public void subscribingWithoutALoginOpensTheLogin() {
        SubscribeListActivity subscribe = open(SubscribeListActivity.class, null);
        RecyclerView columns = subscribe.findViewById(R.id.rv_subscribe);
        row(columns, "城关镇").findViewById(R.id.tv_dy).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(subscribe).getNextStartedActivity().getComponent().getClassName());
    }

    /** JPush hands a custom message to the app's receiver; the user taps the notification it posts */
    private static Intent pushAndTap(int id, String contentType, String message) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_CONTENT_TYPE, contentType)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message));
        AppDriver.waitFor("the notification", () -> shadowOf(manager).getNotification(id) != null);
        Notification notification = shadowOf(manager).getNotification(id);
        notification.contentIntent.send();
        AppDriver.waitFor("the screen the push opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void g10_aPushedArticleOpensItAndANoticeOpensThePersonalScreen() throws Exception {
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
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the login's own screens
        }
        Intent check = pushAndTap(6012, "notice", "{\"messageId\":6012,\"mType\":12,\"title\":\"有人赞了你\",\"text\":\"赞\"}");
        assertEquals(RealNameConfirmActivity.class.getName(), check.getComponent().getClassName());
        assertNotNull(lastRequest("my/autonymSelect"));
    }
}
