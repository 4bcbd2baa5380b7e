/*
 * Covers the live and replay screens: watching a replay and commenting on it, playing a live
 * stream and praising it, being sent to login when logged out, and hosting a live up to where the
 * push fails its licence check. Screens are built with Robolectric and driven through MediaSteps
 * helpers that scroll to text, tap the enclosing clickable row and build the started screen.
 * Results are checked against rows of the ApiServer from AppDriver. The hosting test goes through
 * openHostScreen twice, because the first host screen closes after the licence dialog.
 */
package com.seltano.jkxr.media;

import static com.seltano.jkxr.media.MediaSteps.login;
import static com.seltano.jkxr.media.MediaSteps.next;
import static com.seltano.jkxr.media.MediaSteps.show;
import static com.seltano.jkxr.media.MediaSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.LiveListActivity;
import com.seltano.jkxr.activity.LiveLookBackActivity;
import com.seltano.jkxr.activity.LiveVideoActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyLiveListActivity;
import com.seltano.jkxr.activity.PushListActivity;
import com.seltano.jkxr.activity.PushLiveActivity;
import com.seltano.jkxr.activity.RealNameConfirmActivity;
import com.seltano.jkxr.server.ApiServer;
import com.seltano.jkxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Watching lives and replays, hosting one (the push SDK has no licence). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTest {

    private final ApiServer server = AppDriver.server();

    /** the live list as the home tab opens it (no extras) */
    private static LiveListActivity liveList() {
        // setup runs create, start and resume, so the list loads as if shown. The empty intent
        // carries no extras, as when the home tab opens it.
        return Robolectric.buildActivity(LiveListActivity.class, new Intent()).setup().get();
    }

    private static String videoUrl(Activity screen) {
        // The URL set on the IjkVideoView is what the screen chose to play. Tests compare it with
        // the server's base URL plus a path.
        return ((IjkVideoView) screen.findViewById(R.id.video)).getUrl();
    }

    /** types into the comment dialog (KeyMapDailog) and sends */
    private static void comment(Activity screen, String text) {
        screen.findViewById(R.id.tv_submit).performClick();
        // The dialog is found as the most recently shown dialog, so it must be open before its
        // content is searched.
        AppDriver.waitFor("the comment dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        find(content, EditText.class).setText(text);
        AppDriver.findText(content, "发送").performClick();
    }

    /**
     * Depth-first pre-order search: it returns the view itself if it matches, otherwise the first
     * match among its children in order, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private JsonObject live(int id) {
        // Fails if no live has that id, since get(0) on an empty list throws.
        return server.where("lives", "id", String.valueOf(id)).get(0);
    }

    @Test
    public void replayShowsItsCommentsAndStoresANewOne() {
        login();
        LiveListActivity list = liveList();
        show(list, "县两会开幕直播");
        tap(list, "冬季消防安全讲座回放");
        LiveLookBackActivity replay = next(list, LiveLookBackActivity.class);
        assertEquals(server.url + "video/live2002.mp4", videoUrl(replay));
        replay.findViewById(R.id.tv_chat).performClick();
        show(replay, "讲得很实用，收藏了");

        int count = server.all("comments").size();
        // An empty comment must only raise the 请输入内容 toast, and the unchanged row count shows
        // nothing was stored. The next text is then typed into the latest dialog again.
        comment(replay, "");
        assertEquals("请输入内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(count, server.all("comments").size());
        find(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), EditText.class).setText("讲座很及时");
        AppDriver.findText(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "发送").performClick();
        // Storing happens asynchronously, so the test waits for the row. Type 2 and infoId 2002
        // tie it to the replay being watched, and userId 1 to the logged-in user.
        AppDriver.waitFor("the comment stored", () -> !server.where("comments", "text", "讲座很及时").isEmpty());
        JsonObject stored = server.where("comments", "text", "讲座很及时").get(0);
        assertEquals("2", stored.get("type").getAsString());
        assertEquals("2002", stored.get("infoId").getAsString());
        assertEquals("1", stored.get("userId").getAsString());
        show(replay, "讲座很及时");
    }

    @Test
    public void liveStreamPlaysItsPullUrlAndPraiseIsStored() {
        login();
        LiveListActivity lives = liveList();
        tap(lives, "县两会开幕直播");
        // A live tapped on the live list opens the same playback screen as a replay, playing the
        // live's pull URL. The push list opens LiveVideoActivity with that same URL.
        assertEquals(server.url + "live/1.m3u8", videoUrl(next(lives, LiveLookBackActivity.class)));
        PushListActivity list = Robolectric.buildActivity(PushListActivity.class, new Intent()).setup().get();
        tap(list, "县两会开幕直播");
        LiveVideoActivity live = next(list, LiveVideoActivity.class);
        assertEquals(server.url + "live/1.m3u8", videoUrl(live));
        int before = live(1).get("praise").getAsInt();
        live.findViewById(R.id.tv_praise).performClick();
        // The label shows 点赞, a space and the new count, for example 点赞 6 when it was 5. The
        // server row must hold the same number.
        AppDriver.waitForText(live, "点赞 " + (before + 1));
        assertEquals(before + 1, live(1).get("praise").getAsInt());
    }

    @Test
    public void watchingNeedsLogin() {
        // With is_login false, tapping a replay row must lead to LoginActivity instead of a
        // player.
        SpUtil.put("is_login", false);
        LiveListActivity list = liveList();
        tap(list, "冬季消防安全讲座回放");
        next(list, LoginActivity.class);
    }

    /** 我的直播 from the live list, then the host screen of the live (once the real-name check has passed) */
    private PushLiveActivity openHostScreen(String title) {
        LiveListActivity lives = liveList();
        lives.findViewById(R.id.ll_rigit).performClick();
        MyLiveListActivity mine = next(lives, MyLiveListActivity.class);
        show(mine, "冬季消防安全讲座回放");
        // The list must hold only the logged-in host's lives, so another host's live title may not
        // appear.
        assertNull("another host's live", AppDriver.findText(mine.getWindow().getDecorView(), "城关镇文艺汇演"));
        tap(mine, title);
        // Polls for the started activity instead of reading it right after the tap, then builds
        // the host screen from it.
        AppDriver.waitFor("the host screen", () -> shadowOf(mine).peekNextStartedActivity() != null);
        return next(mine, PushLiveActivity.class);
    }

    @Test
    public void hostingRunsTheServerCallsAndTheUnlicensedPushShowsTheLicenceFailure() {
        login();
        // the host has allowed what the host screen asks for
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_PHONE_STATE);
        PushLiveActivity host = openHostScreen("乡村振兴直播带货");
        host.findViewById(R.id.tv_start).performClick();
        AppDriver.waitFor("the licence dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // By the time the licence dialog shows, live 2001 must already have status 1 on the
        // server, so the start request ran before the push failed.
        assertEquals("allowed by the stand-in", "1", live(2001).get("status").getAsString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppDriver.findText(dialog.getWindow().getDecorView(), "License 校验失败") != null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PushLiveActivity refused = host;
        // Confirming the dialog must close the host screen. refused holds that first screen,
        // because host is reassigned below.
        AppDriver.waitFor("the screen closed", refused::isFinishing);

        // back on the host screen (its live controls stay hidden without a push): comments, praise, closing
        host = openHostScreen("乡村振兴直播带货");
        androidx.recyclerview.widget.RecyclerView comments = host.findViewById(R.id.rl_comments);
        // The comment list uses a BaseQuickAdapter, and exactly one item is expected for live
        // 2001.
        AppDriver.waitFor("the comments", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().size() == 1);
        int before = live(2001).get("praise").getAsInt();
        host.findViewById(R.id.ll_heart).performClick();
        android.widget.TextView praise = host.findViewById(R.id.tv_praise_quantity);
        // The label joins the new count and 本场点赞 with two spaces, for example 6  本场点赞 after 5. The
        // server row must match it.
        AppDriver.waitFor("the praise count", () -> praise.getText().toString().equals((before + 1) + "  本场点赞"));
        assertEquals(before + 1, live(2001).get("praise").getAsInt());

        host.onBackPressed();
        // Back opens a confirm dialog. Confirming must finish the screen and move live 2001 to
        // status 3.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PushLiveActivity closing = host;
        AppDriver.waitFor("the live finished", closing::isFinishing);
        assertEquals("3", live(2001).get("status").getAsString());
    }

    @Test
    public void hostWithoutRealNameIsSentToVerification() {
        // Logs in as user 2001 by writing the same preference keys the login helper writes. This
        // is a host who, per this test, has no real-name verification.
        SpUtil.put("is_login", true);
        SpUtil.put("userToken", "token-lisi");
        SpUtil.put("user_id", "2001");
        SpUtil.put("username", "13800002001");
        LiveListActivity lives = liveList();
        lives.findViewById(R.id.ll_rigit).performClick();
        MyLiveListActivity mine = next(lives, MyLiveListActivity.class);
        tap(mine, "城关镇文艺汇演");
        AppDriver.waitFor("the verification screen", () -> shadowOf(mine).peekNextStartedActivity() != null);
        // The started screen is compared by class name alone, without building it. The host's live
        // must stay at status 0.
        assertEquals(RealNameConfirmActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> mineOnly = server.where("lives", "username", "13800002001");
        assertEquals("0", mineOnly.get(0).get("status").getAsString());
    }
}
