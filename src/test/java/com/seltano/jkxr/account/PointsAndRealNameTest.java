/*
 * Covers the task center's daily sign-in and points, and the real-name verification flow of the
 * profile. Each test logs in a seeded user and reaches its screens through MyActivity or
 * UserInfoActivity. The sign-in strip is read straight from its adapter, and the points and day
 * count from TextViews. Real-name tests upload photos, submit the form, then read the server's
 * autonyms records and the approve value kept in SpUtil.
 */
package com.seltano.jkxr.account;

import static com.seltano.jkxr.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.Html5Activity;
import com.seltano.jkxr.activity.IntegralRulesActivity;
import com.seltano.jkxr.activity.MyActivity;
import com.seltano.jkxr.activity.RealNameConfirmActivity;
import com.seltano.jkxr.activity.RejectedActivity;
import com.seltano.jkxr.activity.ReviewActivity;
import com.seltano.jkxr.activity.TaskCenterActivity;
import com.seltano.jkxr.activity.UserInfoActivity;
import com.seltano.jkxr.bean.RulesBean;
import com.seltano.jkxr.bean.SignTimeBean;
import com.seltano.jkxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/** Points and sign-in, real-name verification. */
@RunWith(RobolectricTestRunner.class)
public class PointsAndRealNameTest {

    /**
     * Returns the current text of the TextView with this id.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens the task center the way a user does, through the my page entry, so a session must
     * exist beforehand.
     */
    private static TaskCenterActivity taskCenter() {
        MyActivity my = open(MyActivity.class, null);
        click(my, R.id.rl_task);
        return next(my, TaskCenterActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static List<SignTimeBean.DataBean.SignDayBean> strip(TaskCenterActivity task) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<SignTimeBean.DataBean.SignDayBean, ?>)
                ((androidx.recyclerview.widget.RecyclerView) task.findViewById(R.id.rv_sign)).getAdapter()).getData();
    }

    @Test
    public void signingInAddsTheDaysPointsOnceAndTheStripShowsIt() {
        loggedIn("13800006001", "abc12345");
        TaskCenterActivity task = taskCenter();
        // Points load asynchronously, so the test waits for the seeded starting value.
        AppDriver.waitFor("the points", () -> text(task, R.id.tv_integral).equals("积分:0"));
        assertEquals(7, strip(task).size());
        assertFalse(strip(task).get(0).isStatus());
        AppDriver.waitForText(task, "去签到");
        AppDriver.assertReadable(AppDriver.findText(task.getWindow().getDecorView(), "去签到"));
        // A first sign-in raises the points from 0 to 5, sets the day count to 1 and marks the
        // first place of the strip.
        click(task, R.id.fl_sign);
        AppDriver.waitFor("the sign-in", () -> text(task, R.id.tv_integral).equals("积分:5"));
        assertEquals("1", text(task, R.id.tv_day));
        assertTrue(strip(task).get(0).isStatus());
        int saves = requests("integral/integralSave");
        // A second tap on the same day is refused with a toast, and the unchanged integralSave
        // count shows that nothing was sent.
        click(task, R.id.fl_sign);
        assertEquals("今天已签到", toast());
        assertEquals(saves, requests("integral/integralSave"));

        click(task, R.id.ll_integral_rules);
        IntegralRulesActivity rules = next(task, IntegralRulesActivity.class);
        List<RulesBean.ListBean> asked = allItems(rules.findViewById(R.id.rv_rules), 3);
        assertEquals("如何获得积分？", asked.get(0).getAsk());

        click(task, R.id.ll_integral_draw);
        Intent draw = shadowOf(task).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), draw.getComponent().getClassName());
        String url = draw.getStringExtra("url");
        // The points-draw page URL must start at the server's myIntegral page and carry the user's
        // token as a query parameter.
        assertTrue(url, url.startsWith(AppDriver.server().url + "drawRule/myIntegral.html") && url.contains("userToken=token-g-6001"));
        // The intent is replayed into a real Html5Activity to check that its WebView loads exactly
        // that URL.
        android.webkit.WebView web = findWebView(org.robolectric.Robolectric.buildActivity(Html5Activity.class, draw).setup().get().getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null when the
     * subtree has none.
     */
    private static android.webkit.WebView findWebView(android.view.View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void consecutiveDaysEarnTheNextPlaceOfTheSevenDayCycle() {
        // Holds the server object's monitor while inserting the seeded sign-in records.
        synchronized (AppDriver.server()) {
            // back = 1 and 2 insert signs for yesterday and the day before, a two-day streak that
            // ends before today.
            for (int back = 1; back <= 2; back++) {
                JsonObject sign = new JsonObject();
                sign.addProperty("userId", "6002");
                sign.addProperty("date", LocalDate.now().minusDays(back).toString());
                AppDriver.server().insert("signs", sign);
            }
        }
        loggedIn("13800006002", "wangwu123");
        TaskCenterActivity task = taskCenter();
        AppDriver.waitFor("the streak", () -> text(task, R.id.tv_day).equals("2"));
        // The strip marks the first two places and leaves the third open for today.
        assertTrue(strip(task).get(0).isStatus() && strip(task).get(1).isStatus() && !strip(task).get(2).isStatus());
        click(task, R.id.fl_sign);
        // Signing today extends the streak to 3, and the points total is then checked as 10.
        AppDriver.waitFor("the sign-in", () -> text(task, R.id.tv_day).equals("3"));
        assertEquals("积分:10", text(task, R.id.tv_integral));
    }

    @Test
    public void aSubmittedRealNameIsPendingUntilReviewed() throws Exception {
        loggedIn("13800006005", "qianjiu1");
        UserInfoActivity info = open(UserInfoActivity.class, null);
        click(info, R.id.rl_real_name);
        // The real-name screen opens only after an asynchronous status lookup, so the test waits
        // for any activity to be started.
        AppDriver.waitFor("the real-name form", () -> shadowOf(info).peekNextStartedActivity() != null);
        RealNameConfirmActivity form = next(info, RealNameConfirmActivity.class);
        assertEquals("提交审核", text(form, R.id.btn_submit));
        int uploads = AppDriver.server().uploads.size();
        click(form, R.id.ll_add_z);
        pickImage(form, "front");
        click(form, R.id.ll_add_f);
        pickImage(form, "back");
        // Front and back photos each add one upload, so the count must grow by at least two.
        AppDriver.waitFor("both ID photos uploaded", () -> AppDriver.server().uploads.size() >= uploads + 2);
        type(form, R.id.et_card_name, "钱九");
        // A six-digit ID number is refused on the device, with no wait before the toast is read.
        type(form, R.id.et_card_num, "123456");
        click(form, R.id.btn_submit);
        assertEquals("请输入正确的身份证号", toast());
        // An eighteen-character number ending in an X check character is accepted.
        type(form, R.id.et_card_num, "11010519491231002X");
        click(form, R.id.btn_submit);
        AppDriver.waitFor("the submission", form::isFinishing);
        JsonObject record = where("autonyms", "userId", "6005").get(0);
        // The new record is stored with cardStatus "1", the pending state.
        assertEquals("1", record.get("cardStatus").getAsString());
        assertEquals("11010519491231002X", record.get("cardNum").getAsString());

        // Drains every queued start, including the picker screens, so the next check sees only
        // what the second click opens.
        while (shadowOf(info).getNextStartedActivity() != null) {
            // the image picker's screens were started too
        }
        click(info, R.id.rl_real_name);
        AppDriver.waitFor("the review screen", () -> shadowOf(info).peekNextStartedActivity() != null);
        // With a pending record, the same entry now opens the review screen, and approve is kept
        // as "1".
        AppDriver.waitForText(next(info, ReviewActivity.class), "资料审核中");
        assertEquals("1", SpUtil.getString("approve"));
    }

    @Test
    public void aRejectedRecordShowsItsRemarkAndCanBeResubmitted() {
        loggedIn("13800006004", "sunqi123");
        UserInfoActivity info = open(UserInfoActivity.class, null);
        click(info, R.id.rl_real_name);
        AppDriver.waitFor("the rejected screen", () -> shadowOf(info).peekNextStartedActivity() != null);
        RejectedActivity rejected = next(info, RejectedActivity.class);
        // Trimmed, since the remark may be laid out with surrounding whitespace.
        assertEquals("身份证照片不清晰，请重新上传", text(rejected, R.id.tv_card_remark).trim());
        click(rejected, R.id.tv_resubmit);
        RealNameConfirmActivity form = next(rejected, RealNameConfirmActivity.class);
        type(form, R.id.et_card_name, "孙七");
        type(form, R.id.et_card_num, "11010519491231002X");
        click(form, R.id.btn_submit);
        AppDriver.waitFor("the resubmission", form::isFinishing);
        List<JsonObject> records = where("autonyms", "userId", "6004");
        // The resubmission is the last record of this user, and it is pending again, as is the
        // user's approve flag.
        assertEquals("1", records.get(records.size() - 1).get("cardStatus").getAsString());
        assertEquals("1", user("13800006004").get("approve").getAsString());
    }
}
