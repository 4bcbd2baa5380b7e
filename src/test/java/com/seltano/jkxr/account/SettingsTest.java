/*
 * Exercises the settings screen and the pages reached from it: text size, push switch, version
 * check, email copy, cache clearing and logout. It also covers feedback validation and storage,
 * the agreement and privacy documents, and the about page. Persistence is checked by opening a
 * fresh SetupActivity and reading the values back. The server's request counts and stored records
 * show what each action sent.
 */
package com.seltano.jkxr.account;

import static com.seltano.jkxr.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.AboutActivity;
import com.seltano.jkxr.activity.FeedbackActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyActivity;
import com.seltano.jkxr.activity.SetupActivity;
import com.seltano.jkxr.activity.UserAgreementActivity;
import com.seltano.jkxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.jiguang.api.utils.JCollectionAuth;

/** Settings (logout, text size, cache, version, push switch), feedback, agreement pages, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsKeepTextSizeAndPushSwitchClearTheCacheCheckTheVersionAndLogOut() throws Exception {
        loggedIn("13800006001", "abc12345");
        // A 4096-byte file in the app cache makes the displayed cache size non-zero before
        // clearing.
        try (FileOutputStream out = new FileOutputStream(new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "pic.tmp"))) {
            out.write(new byte[4096]);
        }
        MyActivity my = open(MyActivity.class, null);
        click(my, R.id.rl_set);
        SetupActivity setup = next(my, SetupActivity.class);
        assertEquals("标准", text(setup, R.id.tv_size));

        click(setup, R.id.rl_text_size);
        AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 in the size list picks the third option, which the label then shows.
        sizes.getListView().performItemClick(sizes.getListView().getChildAt(2), 2, 2);
        assertEquals("大", text(setup, R.id.tv_size));

        click(setup, R.id.sw_jpush);
        // Turning the switch on stores the jpush flag and grants JCollectionAuth.
        assertTrue(SpUtil.getBoolean("jpush") && JCollectionAuth.getAuth(setup));

        // the check asks the stand-in with the installed version, which is the latest
        click(setup, R.id.rl_uodate);
        waitForToast("当前已是最新版本");
        // The version check sends the installed version, 1.0, as versionId.
        assertEquals("1.0", lastRequest("common/cmsVersionUpdate").param("versionId"));
        click(setup, R.id.rl_email);
        waitForToast("邮箱已复制");

        assertNotEquals("0.0Byte", text(setup, R.id.tv_cache));
        click(setup, R.id.rl_cache);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing completes asynchronously; the label reads 0.0Byte once it is done.
        AppDriver.waitFor("the cache cleared", () -> "0.0Byte".equals(text(setup, R.id.tv_cache)));

        // A new screen shows that the size choice and the push switch were persisted.
        SetupActivity again = open(SetupActivity.class, null);
        assertEquals("大", text(again, R.id.tv_size));
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.sw_jpush)).isChecked());
        click(again, R.id.tv_login_out);
        assertFalse(SpUtil.getBoolean("is_login"));
        // Logout empties the token as well as clearing is_login.
        assertEquals("", SpUtil.getString("userToken"));
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // A settings screen opened after logout hides the logout entry.
        assertEquals(View.GONE, open(SetupActivity.class, null).findViewById(R.id.tv_login_out).getVisibility());
    }

    @Test
    public void feedbackIsStoredAndTheAgreementPagesAndAboutLoad() {
        SetupActivity setup = open(SetupActivity.class, null);
        click(setup, R.id.rl_feed_back);
        FeedbackActivity feedback = next(setup, FeedbackActivity.class);
        type(feedback, R.id.et_ask, "希望增加公交查询");
        type(feedback, R.id.et_name, "周八");
        type(feedback, R.id.et_phone, "13900006401");
        click(feedback, R.id.tv_ok);
        AppDriver.waitFor("feedback sent", feedback::isFinishing);
        // Feedback is stored in the guestbook table and is looked up by the phone number typed in
        // the form.
        List<JsonObject> stored = where("guestbook", "mobile", "13900006401");
        assertEquals("希望增加公交查询", stored.get(0).get("text").getAsString());
        assertEquals("周八", stored.get(0).get("username").getAsString());

        // Each row holds the entry id, the expected page title and text that the loaded document
        // must contain.
        for (Object[] page : new Object[][]{{R.id.rl_protocol, "用户协议", "欢迎使用交口通"}, {R.id.rl_yszc, "隐私政策", "我们重视您的隐私"}}) {
            click(setup, (Integer) page[0]);
            UserAgreementActivity agreement = next(setup, UserAgreementActivity.class);
            AppDriver.waitForText(agreement, (String) page[1]);
            WebView web = agreement.findViewById(R.id.web);
            // The document is loaded with loadDataWithBaseURL after a fetch, so the test waits for
            // that call.
            AppDriver.waitFor("the document", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains((String) page[2]));
        }

        click(setup, R.id.rl_about);
        AboutActivity about = next(setup, AboutActivity.class);
        AppDriver.waitForText(about, "版本 1.0");
        AppDriver.waitForText(about, about.getString(R.string.app_name));
    }

    @Test
    public void feedbackNeedsItsFieldsAndTheSessionlessSettingsHideLogout() {
        // Fields are checked in order (advice, name, contact), each with its own toast, and none
        // of these clicks may send a guestbookSave request.
        int sent = requests("my/guestbookSave");
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        click(feedback, R.id.tv_ok);
        assertEquals("请填写您的意见或建议", toast());
        type(feedback, R.id.et_ask, "建议");
        click(feedback, R.id.tv_ok);
        assertEquals("输入真实姓名", toast());
        type(feedback, R.id.et_name, "周八");
        click(feedback, R.id.tv_ok);
        assertEquals("请输入联系方式", toast());
        assertFalse(feedback.isFinishing());
        assertEquals(0, sent - requests("my/guestbookSave"));

        SetupActivity setup = open(SetupActivity.class, null);
        assertEquals(View.GONE, setup.findViewById(R.id.tv_login_out).getVisibility());
        // Without a session, both the logout and the rl_cancellation entries are hidden.
        assertEquals(View.GONE, setup.findViewById(R.id.rl_cancellation).getVisibility());
    }
}
