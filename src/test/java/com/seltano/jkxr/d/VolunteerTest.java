package com.seltano.jkxr.d;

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

/** D5 volunteering: the activities (latest / past), signing up, and registering as a volunteer. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerTest {

    @Test
    public void anApprovedVolunteerSignsUpOnceAndTheDetailShowsIt() {
        D.login("3001", "token-volunteer");
        HuoDongActivity list = D.open(HuoDongActivity.class, null);
        // the pager holds both tabs: latest (open and not yet started) and past
        ViewPager pager = (ViewPager) D.view(list, "vp_news");
        waitFor("both tabs", () -> pager.getChildCount() == 2 && findText(pager.getChildAt(0), "敬老院冬日送温暖") != null
                && findText(pager.getChildAt(1), "秋季河道清洁") != null);
        assertNull(findText(pager.getChildAt(0), "秋季河道清洁"));
        assertNull(findText(pager.getChildAt(1), "敬老院冬日送温暖"));

        D.row(list, "敬老院冬日送温暖", "ll_open").performClick();
        HuoDongDetailActivity detail = D.next(list, HuoDongDetailActivity.class);
        waitForText(detail, "正在报名");
        assertEquals("报 名", D.text(detail.getWindow().getDecorView(), "tv_ok"));
        D.click(detail, "tv_ok");
        D.waitForToast("报名成功！");
        assertEquals(1, D.server().where("activitySignups", "activityId", "1").size());

        HuoDongDetailActivity again = D.open(HuoDongDetailActivity.class, detail.getIntent());
        waitForText(again, "已报名");
        assertFalse(D.view(again, "tv_ok").isEnabled());
        assertEquals("1人", D.text(again.getWindow().getDecorView(), "tv_apply_num"));
    }

    @Test
    public void aFullActivityRefusesTheSignUp() {
        D.login("3001", "token-volunteer");
        HuoDongDetailActivity detail = D.open(HuoDongDetailActivity.class, new Intent().putExtra("activityId", "2"));
        waitForText(detail, "清扫街道迎新年");
        assertEquals("2人", D.text(detail.getWindow().getDecorView(), "tv_total_num"));
        D.click(detail, "tv_ok");
        D.waitForToast("报名人数已满");
        assertEquals(2, D.server().where("activitySignups", "activityId", "2").size());
    }

    @Test
    public void aUserWhoIsNoVolunteerRegistersAndTheFormThenShowsTheRecordAwaitingReview() {
        D.login("1", "token-zhangsan");
        HuoDongDetailActivity detail = D.open(HuoDongDetailActivity.class, new Intent().putExtra("activityId", "1"));
        waitForText(detail, "敬老院冬日送温暖");
        D.click(detail, "tv_ok");
        waitFor("the registration", () -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        RegisterVolunteersActivity form = D.next(detail, RegisterVolunteersActivity.class);
        waitForText(form, "提交申请");
        waitForText(form, "环境保护");

        D.type(form, "et_name", "张三");
        ((RadioButton) D.view(form, "rb_m")).setChecked(true);
        D.type(form, "et_card_num", "610101199202023456");
        D.type(form, "et_phone", "138000");
        D.type(form, "et_adress", "县城北街1号");
        pick(form, "tv_zzmm", 2);
        pick(form, "tv_xl", 3);
        pick(form, "tv_cyzk", 0);
        D.type(form, "et_group", "北街社区");
        D.row(form, "环境保护", "ll_set").performClick();
        // the form's own check comes first
        D.click(form, "tv_ok");
        D.waitForToast("请输入正确的联系电话");
        D.type(form, "et_phone", "13800000001");
        D.click(form, "tv_ok");
        D.waitForToast("提交成功");
        assertTrue(form.isFinishing());
        JsonObject stored = D.server().where("volunteers", "userId", "1").get(0);
        assertEquals("3", stored.get("politicsFace").getAsString());
        assertEquals("2", stored.get("serviceClass").getAsString());
        assertEquals("3", stored.get("auditStatus").getAsString());

        RegisterVolunteersActivity reopened = D.open(RegisterVolunteersActivity.class, null);
        waitForText(reopened, "待审核");
        assertEquals("群众", D.text(reopened.getWindow().getDecorView(), "tv_zzmm"));
        assertEquals("本科及以上", D.text(reopened.getWindow().getDecorView(), "tv_xl"));
        assertEquals("610101199202023456", D.text(reopened.getWindow().getDecorView(), "et_card_num"));
        assertFalse(D.view(reopened, "tv_ok").isEnabled());

        // still under review: signing up sends the user to the form again
        HuoDongDetailActivity later = D.open(HuoDongDetailActivity.class, new Intent().putExtra("activityId", "1"));
        waitForText(later, "敬老院冬日送温暖");
        D.click(later, "tv_ok");
        waitFor("the registration", () -> org.robolectric.Shadows.shadowOf(later).peekNextStartedActivity() != null);
        D.next(later, RegisterVolunteersActivity.class);
        List<JsonObject> signups = D.server().where("activitySignups", "userId", "1");
        assertTrue(signups.isEmpty());
    }

    /** opens the picker of a field, chooses the entry at the position and confirms */
    static void pick(Activity screen, String field, int position) {
        D.click(screen, field);
        View decor = screen.getWindow().getDecorView();
        ListView options = (ListView) decor.findViewWithTag("options1");
        options.performItemClick(options, position, position);
        decor.findViewWithTag("btnSubmit").performClick();
    }
}
