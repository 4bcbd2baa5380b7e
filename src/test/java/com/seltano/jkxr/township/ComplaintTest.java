/*
 * Robolectric tests of the complaint flow on the government hub's suggestions page. A row's
 * complaint button opens AskQuestionsActivity; the department is chosen in ChooseDpActivity and a
 * photo in ImagePickerActivity, and each result is handed back to the form with receiveResult.
 * Posting stores a record in the server's transactions collection. Sign-in state is written by
 * TownshipSteps before the hub is opened. The checks read both the screens and the stored JSON,
 * and the detail screen is always opened from a freshly built hub so its list is loaded again.
 */
package com.seltano.jkxr.township;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.AskQuestionsActivity;
import com.seltano.jkxr.activity.ChooseDpActivity;
import com.seltano.jkxr.activity.GovernmentActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.RankingActivity;
import com.seltano.jkxr.activity.RealNameConfirmActivity;
import com.seltano.jkxr.activity.SuggestionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

/** Filing a complaint from the 问政 tab, its list and detail, and the departments' ranking. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    private static GovernmentActivity suggestionsTab() {
        GovernmentActivity hub = TownshipSteps.open(GovernmentActivity.class, null);
        ((ViewPager) hub.findViewById(R.id.vp_government)).setCurrentItem(3);
        TownshipSteps.text(hub, "学校门口道路积水");
        return hub;
    }

    /** ChooseDpActivity, opened for a result by the form: pick the department, OK, result back to the form */
    private static void chooseDepartment(AskQuestionsActivity form, String name) {
        form.findViewById(R.id.ll_choose).performClick();
        // The request intent is kept because receiveResult needs it to route the result to the
        // form's matching request.
        Intent request = shadowOf(form).getNextStartedActivity();
        ChooseDpActivity choose = Robolectric.buildActivity(ChooseDpActivity.class, request).setup().get();
        TownshipSteps.inRow(choose, name, R.id.ll_open).performClick();
        choose.findViewById(R.id.tv_ok).performClick();
        // OK finishes the chooser; its result code and intent are what the form then receives.
        assertTrue(choose.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }

    private static String photo() throws Exception {
        // The picker is given a real 40 by 30 pixel PNG file in the app's cache directory, so the
        // form has an actual image file to handle.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "complaint.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static AskQuestionsActivity complaintForm(GovernmentActivity hub) {
        TownshipSteps.inRow(hub, "学校门口道路积水", R.id.ll_tousu).performClick();
        // The tap may start the form only after an asynchronous check; peeking waits without
        // consuming the intent that next then reads.
        AppDriver.waitFor("the form", () -> shadowOf(hub).peekNextStartedActivity() != null);
        return TownshipSteps.next(hub, AskQuestionsActivity.class);
    }

    @Test
    public void aNamedComplaintWithAPhotoIsStoredListedAndShowsTheDepartmentsReply() throws Exception {
        TownshipSteps.loginZhangsan();
        GovernmentActivity hub = suggestionsTab();
        AskQuestionsActivity form = complaintForm(hub);
        type(form, R.id.et_name, "钱八");
        type(form, R.id.et_phone, "13800000008");
        type(form, R.id.et_title, "河口乡卫生院药品短缺");
        type(form, R.id.et_content, "常用感冒药经常缺货。");

        chooseDepartment(form, "县卫生健康局");
        TownshipSteps.text(form, "县卫生健康局");

        // The picker's selection is preset to this one photo, so building the picker yields it as
        // its result.
        ImagePicker.setNextSelection(Collections.singletonList(photo()));
        form.findViewById(R.id.ll_add).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request).setup().get();
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The image list turns visible once the photo is in place, and that must be done before
        // posting.
        AppDriver.waitFor("the uploaded photo", () -> form.findViewById(R.id.rv_img).getVisibility() == View.VISIBLE);

        form.findViewById(R.id.ll_right).performClick();
        // Posting shows a success toast and finishes the form.
        TownshipSteps.waitForToast("发布成功");
        assertTrue(form.isFinishing());
        // The record is found by its title, and its department and name fields hold what the form
        // sent.
        List<JsonObject> stored = AppDriver.server().where("transactions", "title", "河口乡卫生院药品短缺");
        JsonObject complaint = stored.get(0);
        assertEquals("县卫生健康局", complaint.get("department").getAsString());
        assertEquals("钱八", complaint.get("name").getAsString());
        String photoUrl = complaint.getAsJsonArray("images").get(0).getAsJsonObject().get("image").getAsString();
        // The photo is stored as a URL under the server's files path rather than as the local file
        // path.
        assertTrue(photoUrl, photoUrl.startsWith(AppDriver.server().url + "files/"));

        // The stored record is given an audit state and a reply text, and the detail screen opened
        // from a fresh hub is then expected to show that reply.
        complaint.addProperty("auditType", "0");
        complaint.addProperty("revertDetails", "已协调县医药公司每周补货。");
        GovernmentActivity again = suggestionsTab();
        TownshipSteps.inRow(again, "河口乡卫生院药品短缺", R.id.ll_open).performClick();
        SuggestionDetailActivity detail = TownshipSteps.next(again, SuggestionDetailActivity.class);
        TownshipSteps.text(detail, "钱八");
        TownshipSteps.text(detail, "常用感冒药经常缺货。");
        TownshipSteps.text(detail, "已协调县医药公司每周补货。");
        // The record carries one image, so the detail shows its image list.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_img).getVisibility());
    }

    @Test
    public void theFormsOwnChecksAndAnAnonymousComplaint() {
        TownshipSteps.loginZhangsan();
        GovernmentActivity hub = suggestionsTab();
        AskQuestionsActivity form = complaintForm(hub);
        // The record count is taken before the rejected posts, to prove that they store nothing.
        int before = AppDriver.server().all("transactions").size();
        type(form, R.id.et_title, "路灯不亮");
        type(form, R.id.et_content, "西关村路口路灯坏了一个月。");
        form.findViewById(R.id.ll_right).performClick();
        // With no name and the anonymous box unticked, the form stops at the name check.
        TownshipSteps.waitForToast("请填写姓名");
        ((CheckBox) form.findViewById(R.id.cb_nm)).setChecked(true);
        form.findViewById(R.id.ll_right).performClick();
        TownshipSteps.waitForToast("请选择部门");
        assertEquals(before, AppDriver.server().all("transactions").size());

        chooseDepartment(form, "县住房和城乡建设局");
        form.findViewById(R.id.ll_right).performClick();
        TownshipSteps.waitForToast("发布成功");
        JsonObject complaint = AppDriver.server().where("transactions", "title", "路灯不亮").get(0);
        // The anonymous complaint is stored with anonymityType "0" and an empty image list, since
        // no photo was picked.
        assertEquals("0", complaint.get("anonymityType").getAsString());
        assertTrue(complaint.getAsJsonArray("images").isEmpty());

        GovernmentActivity again = suggestionsTab();
        TownshipSteps.inRow(again, "路灯不亮", R.id.ll_open).performClick();
        SuggestionDetailActivity detail = TownshipSteps.next(again, SuggestionDetailActivity.class);
        // The detail shows the anonymous label in place of a name, and the no-reply label because
        // nothing was answered.
        TownshipSteps.text(detail, "匿名");
        TownshipSteps.text(detail, "未回复");
    }

    @Test
    public void filingNeedsASignInAndARealNameCheckOfItsOwn() {
        // When signed out, the complaint button opens the login screen instead of the form.
        TownshipSteps.logout();
        GovernmentActivity hub = suggestionsTab();
        TownshipSteps.inRow(hub, "学校门口道路积水", R.id.ll_tousu).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        TownshipSteps.loginWangwu();
        // A signed-in user who is not real-name verified is sent to the real-name screen; the wait
        // covers the check behind the tap.
        TownshipSteps.inRow(hub, "学校门口道路积水", R.id.ll_tousu).performClick();
        AppDriver.waitFor("the real-name screen", () -> shadowOf(hub).peekNextStartedActivity() != null);
        assertEquals(RealNameConfirmActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // No second intent follows, so the form was not opened as well.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void theRankingFiltersByClassifyAndPeriod() {
        GovernmentActivity hub = suggestionsTab();
        TownshipSteps.inRow(hub, "学校门口道路积水", R.id.ll_paiming).performClick();
        RankingActivity ranking = TownshipSteps.next(hub, RankingActivity.class);
        View rows = ranking.findViewById(R.id.rv_suggestione);
        // The first list includes the education office; this only waits for its row to appear.
        TownshipSteps.inRow(rows, "县教育局", R.id.tv_percentage);
        ranking.findViewById(R.id.tv_myd).performClick();
        // Switching to satisfaction reloads the rows; waiting for one department's exact figure
        // shows the reload is done before another row is read.
        AppDriver.waitFor("satisfaction", () -> "60.0%".equals(((TextView) TownshipSteps.inRow(rows, "县卫生健康局", R.id.tv_percentage)).getText().toString()));
        assertEquals("100.0%", ((TextView) TownshipSteps.inRow(rows, "县住房和城乡建设局", R.id.tv_percentage)).getText().toString());
        ranking.findViewById(R.id.tv_month).performClick();
        // The month filter drops the education office, and the week filter below then drops the
        // health office, each narrowing the rows.
        AppDriver.waitFor("this month's departments", () -> AppDriver.findText(rows, "县教育局") == null);
        TownshipSteps.inRow(rows, "县卫生健康局", R.id.tv_percentage);
        ranking.findViewById(R.id.tv_week).performClick();
        AppDriver.waitFor("this week's departments", () -> AppDriver.findText(rows, "县卫生健康局") == null);
        TownshipSteps.inRow(rows, "县住房和城乡建设局", R.id.tv_percentage);
    }
}
