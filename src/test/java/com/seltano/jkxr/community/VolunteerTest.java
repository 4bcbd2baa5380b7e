/*
 * Drives the volunteering screens end to end against the server that CommunitySteps.server
 * returns. An approved volunteer signs up for an activity once. A full activity refuses a sign-up.
 * A user without a volunteer record is routed to the registration form, fills it in, and is routed
 * there again while the record awaits review. Each test logs in, opens a screen, waits for its
 * text, acts on views found by resource name, and then checks both the screen and the rows the
 * server stored.
 */
package com.seltano.jkxr.community;

import static com.seltano.jkxr.AppDriver.findText;
import static com.seltano.jkxr.AppDriver.waitFor;
import static com.seltano.jkxr.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.seltano.jkxr.activity.HuoDongActivity;
import com.seltano.jkxr.activity.HuoDongDetailActivity;
import com.seltano.jkxr.activity.RegisterVolunteersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Volunteering: the activities (latest / past), signing up, and registering as a volunteer. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerTest {

    @Test
    public void anApprovedVolunteerSignsUpOnceAndTheDetailShowsIt() {
        CommunitySteps.login("3001", "token-volunteer");
        HuoDongActivity list = CommunitySteps.open(HuoDongActivity.class, null);
        // the pager holds both tabs: latest (open and not yet started) and past
        ViewPager pager = (ViewPager) CommunitySteps.view(list, "vp_news");
        // Waits until the pager has both pages and each shows its expected activity. The two
        // asserts after it check that neither title leaks into the other tab, so page 0 holds only
        // the open activity and page 1 only the past one.
        waitFor("both tabs", () -> pager.getChildCount() == 2 && findText(pager.getChildAt(0), "敬老院冬日送温暖") != null
                && findText(pager.getChildAt(1), "秋季河道清洁") != null);
        assertNull(findText(pager.getChildAt(0), "秋季河道清洁"));
        assertNull(findText(pager.getChildAt(1), "敬老院冬日送温暖"));

        CommunitySteps.row(list, "敬老院冬日送温暖", "ll_open").performClick();
        HuoDongDetailActivity detail = CommunitySteps.next(list, HuoDongDetailActivity.class);
        waitForText(detail, "正在报名");
        // Before signing up, the button reads 报 名 (with a space). After one click the server must
        // hold exactly one sign-up row for activity 1, no more.
        assertEquals("报 名", CommunitySteps.text(detail.getWindow().getDecorView(), "tv_ok"));
        CommunitySteps.click(detail, "tv_ok");
        CommunitySteps.waitForToast("报名成功！");
        assertEquals(1, CommunitySteps.server().where("activitySignups", "activityId", "1").size());

        // A fresh detail screen built from the same intent must show the signed-up state: the 已报名
        // text, a disabled button and an applied count of 1人.
        HuoDongDetailActivity again = CommunitySteps.open(HuoDongDetailActivity.class, detail.getIntent());
        waitForText(again, "已报名");
        assertFalse(CommunitySteps.view(again, "tv_ok").isEnabled());
        assertEquals("1人", CommunitySteps.text(again.getWindow().getDecorView(), "tv_apply_num"));
    }

    @Test
    public void aFullActivityRefusesTheSignUp() {
        CommunitySteps.login("3001", "token-volunteer");
        HuoDongDetailActivity detail = CommunitySteps.open(HuoDongDetailActivity.class, new Intent().putExtra("activityId", "2"));
        waitForText(detail, "清扫街道迎新年");
        // Activity 2 is capped at 2人, and the unchanged count of 2 after the click shows it was
        // already full, so the sign-up is refused with a toast.
        assertEquals("2人", CommunitySteps.text(detail.getWindow().getDecorView(), "tv_total_num"));
        CommunitySteps.click(detail, "tv_ok");
        CommunitySteps.waitForToast("报名人数已满");
        assertEquals(2, CommunitySteps.server().where("activitySignups", "activityId", "2").size());
    }

    @Test
    public void aUserWhoIsNoVolunteerRegistersAndTheFormThenShowsTheRecordAwaitingReview() {
        CommunitySteps.login("1", "token-zhangsan");
        HuoDongDetailActivity detail = CommunitySteps.open(HuoDongDetailActivity.class, new Intent().putExtra("activityId", "1"));
        waitForText(detail, "敬老院冬日送温暖");
        CommunitySteps.click(detail, "tv_ok");
        // Polls until the detail screen has started another activity, then follows it to the
        // registration form instead of a sign-up.
        waitFor("the registration", () -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        RegisterVolunteersActivity form = CommunitySteps.next(detail, RegisterVolunteersActivity.class);
        waitForText(form, "提交申请");
        // Waiting for 环境保护 ensures the service-class rows have loaded before one of them is
        // clicked below.
        waitForText(form, "环境保护");

        CommunitySteps.type(form, "et_name", "张三");
        ((RadioButton) CommunitySteps.view(form, "rb_m")).setChecked(true);
        CommunitySteps.type(form, "et_card_num", "610101199202023456");
        // A six-digit phone number is deliberately invalid. The form rejects it with a toast, and
        // the valid number typed afterwards lets the same click go through.
        CommunitySteps.type(form, "et_phone", "138000");
        CommunitySteps.type(form, "et_adress", "县城北街1号");
        // Picker positions are indexes into each option list. The asserts below expect index 2 of
        // the politics picker to be stored as 3 and shown again as 群众, and index 3 of the
        // education picker to show as 本科及以上.
        pick(form, "tv_zzmm", 2);
        pick(form, "tv_xl", 3);
        pick(form, "tv_cyzk", 0);
        CommunitySteps.type(form, "et_group", "北街社区");
        CommunitySteps.row(form, "环境保护", "ll_set").performClick();
        // the form's own check comes first
        CommunitySteps.click(form, "tv_ok");
        CommunitySteps.waitForToast("请输入正确的联系电话");
        CommunitySteps.type(form, "et_phone", "13800000001");
        CommunitySteps.click(form, "tv_ok");
        CommunitySteps.waitForToast("提交成功");
        assertTrue(form.isFinishing());
        // A new record must carry auditStatus 3. The reopened form shows it as 待审核, with the saved
        // fields filled in and its submit button disabled.
        JsonObject stored = CommunitySteps.server().where("volunteers", "userId", "1").get(0);
        assertEquals("3", stored.get("politicsFace").getAsString());
        assertEquals("2", stored.get("serviceClass").getAsString());
        assertEquals("3", stored.get("auditStatus").getAsString());

        RegisterVolunteersActivity reopened = CommunitySteps.open(RegisterVolunteersActivity.class, null);
        waitForText(reopened, "待审核");
        assertEquals("群众", CommunitySteps.text(reopened.getWindow().getDecorView(), "tv_zzmm"));
        assertEquals("本科及以上", CommunitySteps.text(reopened.getWindow().getDecorView(), "tv_xl"));
        assertEquals("610101199202023456", CommunitySteps.text(reopened.getWindow().getDecorView(), "et_card_num"));
        assertFalse(CommunitySteps.view(reopened, "tv_ok").isEnabled());

        // still under review: signing up sends the user to the form again
        HuoDongDetailActivity later = CommunitySteps.open(HuoDongDetailActivity.class, new Intent().putExtra("activityId", "1"));
        waitForText(later, "敬老院冬日送温暖");
        CommunitySteps.click(later, "tv_ok");
        waitFor("the registration", () -> org.robolectric.Shadows.shadowOf(later).peekNextStartedActivity() != null);
        CommunitySteps.next(later, RegisterVolunteersActivity.class);
        // No sign-up row may exist for user 1: while the record is under review, the click only
        // reopens the form.
        List<JsonObject> signups = CommunitySteps.server().where("activitySignups", "userId", "1");
        assertTrue(signups.isEmpty());
    }

    /** opens the picker of a field, chooses the entry at the position and confirms */
    static void pick(Activity screen, String field, int position) {
        // Clicking the field opens its picker. The list and the confirm button are found by view
        // tag on the decor view, and performItemClick passes the position as both the position and
        // the id.
        CommunitySteps.click(screen, field);
        View decor = screen.getWindow().getDecorView();
        ListView options = (ListView) decor.findViewWithTag("options1");
        options.performItemClick(options, position, position);
        decor.findViewWithTag("btnSubmit").performClick();
    }
}
