/*
 * Tests snapshots. The first test opens ShotActivity through the 文明秀 row of the practice hub. It
 * publishes a two-image snapshot with PushShotActivity, reusing PushCircleTest.choose for the
 * picker. It refreshes the list, opens the snapshot's detail, and likes and comments there with
 * CircleTest.comment. A second detail built from the same intent must show both, the stored
 * comment must carry type "3", and the user's comment list must show it under the snapshot's
 * title. The second test checks that text alone is refused and nothing is stored.
 */
package com.seltano.jkxr.community;

import static com.seltano.jkxr.AppDriver.waitFor;
import com.seltano.jkxr.AppDriver;
import static com.seltano.jkxr.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.seltano.jkxr.activity.PracticeActivity;
import com.seltano.jkxr.activity.PushShotActivity;
import com.seltano.jkxr.activity.ShotActivity;
import com.seltano.jkxr.activity.ShotDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Snapshots (文明秀): the list, publishing one with images, its detail with a like and a comment. */
@RunWith(RobolectricTestRunner.class)
public class ShotTest {

    @Test
    public void aPublishedSnapshotIsListedAndItsDetailKeepsALikeAndAComment() throws Exception {
        CommunitySteps.login("1", "token-zhangsan");
        PracticeActivity practice = CommunitySteps.open(PracticeActivity.class, null);
        CommunitySteps.row(practice, "文明秀", "ll_open").performClick();
        ShotActivity shots = CommunitySteps.next(practice, ShotActivity.class);
        waitForText(shots, "街头的热心人");

        CommunitySteps.click(shots, "tv_push");
        PushShotActivity push = CommunitySteps.next(shots, PushShotActivity.class);
        CommunitySteps.type(push, "et_title", "雪后扫雪的邻居");
        CommunitySteps.type(push, "et_content", "一早起来，邻居们已经把楼道口的雪扫干净了。");
        PushCircleTest.choose(push, 0);
        CommunitySteps.pick(push, CommunitySteps.list(CommunitySteps.image("s1", 120, 90), CommunitySteps.image("s2", 90, 120)));
        waitFor("the uploaded images", () -> CommunitySteps.rows(push, "rv_img") == 2);
        // With a title, content and images present, the send button is enabled and its label is
        // readable.
        assertTrue(CommunitySteps.view(push, "ll_right").isEnabled());
        AppDriver.assertReadable((android.widget.TextView) CommunitySteps.view(push, "tv_right"));
        CommunitySteps.click(push, "ll_right");
        CommunitySteps.waitForToast("发布成功");
        assertTrue(push.isFinishing());

        // The new snapshot appears only after the list is refreshed through its listener.
        CommunitySteps.pullToRefresh((SwipeRefreshLayout) CommunitySteps.view(shots, "srl_short_video"));
        View row = CommunitySteps.row(shots, "雪后扫雪的邻居", "ll_open");
        // The row's image count label reflects the two uploaded images.
        assertEquals("2图", CommunitySteps.text(row, "tv_img_num"));
        row.performClick();
        ShotDetailActivity detail = CommunitySteps.next(shots, ShotDetailActivity.class);
        waitForText(detail, "一早起来，邻居们已经把楼道口的雪扫干净了。");
        assertEquals(2, CommunitySteps.rows(detail, "rv_img"));
        // The like count reads 0赞 before the tap and 1赞 after it.
        waitForText(detail, "0赞");
        CommunitySteps.click(detail, "ll_zan");
        waitForText(detail, "1赞");
        CircleTest.comment(detail, "邻里互助真温暖");
        waitForText(detail, "邻里互助真温暖");

        // Reopened from the first detail's intent, this screen shows the like and comment only if
        // the server stored them.
        ShotDetailActivity again = CommunitySteps.open(ShotDetailActivity.class, detail.getIntent());
        waitForText(again, "1赞");
        waitForText(again, "邻里互助真温暖");
        List<JsonObject> comments = CommunitySteps.server().where("comments", "text", "邻里互助真温暖");
        // Snapshot comments are stored with type "3", whereas circle comments in CircleTest carry
        // "1".
        assertEquals("3", comments.get(0).get("type").getAsString());

        // my comments list it under the snapshot's title
        com.seltano.jkxr.activity.MyActivity my = CommunitySteps.open(com.seltano.jkxr.activity.MyActivity.class, null);
        my.findViewById(com.seltano.jkxr.R.id.rl_comments).performClick();
        com.seltano.jkxr.activity.CommentActivity mine = CommunitySteps.next(my, com.seltano.jkxr.activity.CommentActivity.class);
        waitForText(mine, "邻里互助真温暖");
        // The user's comment list shows the comment together with the snapshot's title.
        waitForText(mine, "雪后扫雪的邻居");
    }

    @Test
    public void aSnapshotNeedsTextAndAnImageOrVideo() {
        CommunitySteps.login("1", "token-zhangsan");
        PushShotActivity push = CommunitySteps.open(PushShotActivity.class, null);
        // Send starts disabled, yet its label must still be readable.
        assertFalse("nothing to send yet", CommunitySteps.view(push, "ll_right").isEnabled());
        AppDriver.assertReadable((android.widget.TextView) CommunitySteps.view(push, "tv_right"));
        CommunitySteps.type(push, "et_title", "没有图片");
        CommunitySteps.type(push, "et_content", "只有文字");
        // performClick calls the click listener even on a disabled view, so the handler still runs
        // and must refuse with the toast.
        CommunitySteps.click(push, "ll_right");
        CommunitySteps.waitForToast("请选择图片或者视频");
        // The refused snapshot must not be stored under instaShots.
        assertTrue(CommunitySteps.server().where("instaShots", "title", "没有图片").isEmpty());
    }
}
