/*
 * Drives the citizens' circle feed and post detail through Robolectric, with the user logged in
 * through CommunitySteps. The first test opens the feed tab and pages to its end. It then follows
 * one post into LifeCircleDetailActivity, where it likes and comments on the post. It checks the
 * result three ways: the feed row after the detail's result is handed back, a second detail screen
 * built from the same intent, and the rows the server stored. The second test recreates the detail
 * screen while its comment dialog is open. The comment helper is also used by ShotTest.
 */
package com.seltano.jkxr.community;

import static com.seltano.jkxr.AppDriver.findText;
import static com.seltano.jkxr.AppDriver.waitFor;
import static com.seltano.jkxr.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.activity.LifeCircleDetailActivity;
import com.seltano.jkxr.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The citizens' circle: the feed, a post's likers and comments. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    /**
     * Rows are located by this text, so it must match a post the server returns on the feed's
     * first page and on the detail screen.
     */
    private static final String POST = "今天去河口乡看了稻田，丰收了！";

    @Test
    public void theFeedPagesAndALikeAndACommentAreStoredShownOnReopeningAndRefreshTheFeed() {
        // Fills the preferences before the activity starts, so the app reads a logged-in user from
        // its first screen on.
        CommunitySteps.login("1", "token-zhangsan");
        MainActivity main = AppDriver.start();
        CommunitySteps.click(main, "ll_tab_3");
        waitForText(main, POST);

        // the oldest post is on the second page, asked for when the end of the first is shown
        RecyclerView feed = (RecyclerView) CommunitySteps.view(main, "rv_life");
        // Each check scrolls to the last row, which lets the feed ask for its next page; the check
        // passes only once the older post's text is in the window.
        waitFor("the second page", () -> {
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            return findText(main.getWindow().getDecorView(), "冬泳队又下水了") != null;
        });
        // Scrolls back to the top so the row holding POST is laid out again before it is looked
        // up.
        feed.scrollToPosition(0);
        View row = CommunitySteps.row(main, POST, "ll_open");
        // The count is read before commenting so the expected value can be derived later instead
        // of being fixed in the test.
        String comments = CommunitySteps.text(row, "tv_comment_num");
        row.performClick();

        // The row started the detail for a result; Robolectric only records that start, so the
        // test builds the activity itself from the recorded intent.
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        LifeCircleDetailActivity detail = Robolectric.buildActivity(LifeCircleDetailActivity.class, opened).setup().get();
        waitForText(detail, POST);
        // Before the like, tv_dz_num reads 赞; after it, the same view reads 取消, as checked below.
        waitFor("the likers", () -> "赞".equals(CommunitySteps.text(detail.getWindow().getDecorView(), "tv_dz_num")));
        CommunitySteps.click(detail, "ll_zan");
        waitFor("the liker", () -> "张三".equals(CommunitySteps.text(detail.getWindow().getDecorView(), "tv_zan")));
        assertEquals("取消", CommunitySteps.text(detail.getWindow().getDecorView(), "tv_dz_num"));
        comment(detail, "真好看");
        waitForText(detail, "真好看");

        // back in the feed, the post shows its new comment count
        detail.finish();
        // Robolectric does not deliver activity results by itself, so the finished detail's code
        // and intent are handed to the feed here; the refreshed count checked next depends on this
        // step.
        shadowOf(main).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // For example, a row that showed "2" before the comment must show "3" now; parseInt throws
        // if the row text is not a plain number.
        String more = String.valueOf(Integer.parseInt(comments) + 1);
        waitFor("the refreshed feed", () -> more.equals(CommunitySteps.text(CommunitySteps.row(main, POST, "ll_open"), "tv_comment_num")));
        assertEquals("1", CommunitySteps.text(CommunitySteps.row(main, POST, "ll_open"), "tv_dz_num"));

        // Built from the same intent, this second screen can only show the like and comment if
        // they were stored, not kept in the first instance.
        LifeCircleDetailActivity again = Robolectric.buildActivity(LifeCircleDetailActivity.class, opened).setup().get();
        waitForText(again, "真好看");
        waitFor("the liker", () -> "张三".equals(CommunitySteps.text(again.getWindow().getDecorView(), "tv_zan")));
        List<JsonObject> stored = CommunitySteps.server().where("comments", "text", "真好看");
        // get(0) expects at least one stored match; circle comments carry type "1", while ShotTest
        // expects "3" for snapshot comments.
        assertEquals("1", stored.get(0).get("type").getAsString());
        assertEquals("1", stored.get(0).get("infoId").getAsString());
    }

    @Test
    public void theCommentBoxOpenAtARotationClosesAndTheNewScreenTakesComments() {
        CommunitySteps.login("1", "token-zhangsan");
        AppDriver.server();
        // The post id is passed in the intent directly, with no feed in between.
        ActivityController<LifeCircleDetailActivity> screen = Robolectric.buildActivity(LifeCircleDetailActivity.class,
                new Intent().putExtra("id", "1")).setup();
        waitForText(screen.get(), POST);
        CommunitySteps.click(screen.get(), "ll_comment");
        waitFor("the comment dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // recreate destroys the screen and builds a new instance, as a rotation does; turned is
        // that new instance, and screen.get() no longer is.
        LifeCircleDetailActivity turned = screen.recreate().get();
        waitFor("the old box closed", () -> turned.getSupportFragmentManager().findFragmentByTag("55") == null);
        // The comment is made in the new instance, so it must open its own dialog and send from
        // there.
        comment(turned, "转过来再说");
        waitForText(turned, "转过来再说");
    }

    /** types into the comment dialog the screen opens and sends it */
    static void comment(Activity screen, String text) {
        // Opens the dialog by tapping the screen's ll_comment view, then waits until the latest
        // dialog exists and is showing before it reads that dialog.
        CommunitySteps.click(screen, "ll_comment");
        waitFor("the comment dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Takes the first EditText found in the dialog's view tree; assertNotNull fails the test
        // when the dialog has none.
        EditText input = (EditText) firstOf(root, EditText.class);
        assertNotNull(input);
        input.setText(text);
        // findText returns the view that shows 发送; if there is none, the click throws instead of
        // failing quietly.
        findText(root, "发送").performClick();
    }

    /**
     * Searches depth-first, checking a view before its children, and returns the first instance of
     * type, the root itself included; it returns null when nothing matches.
     */
    private static View firstOf(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        // Only view groups have children to search; any other view that is not of the type ends
        // the branch.
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstOf(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
