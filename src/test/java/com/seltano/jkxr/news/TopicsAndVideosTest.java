/*
 * Exercises the topic list, a video topic, the short-video grid and player, and the town video
 * feed against the ApiServer's seeded data and recorded requests. Lists are paged by scrolling to
 * the end. Items are opened by tapping their title, and the started intent is followed with
 * NewsSteps.next. Share targets are picked from the list dialog by index. The comment test calls
 * NewsSteps.login between two clicks on the same player screen, relying on the login flags in
 * SpUtil being read at click time.
 */
package com.seltano.jkxr.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.ShortVideoPlayActivity;
import com.seltano.jkxr.activity.SmallVideoActivity;
import com.seltano.jkxr.activity.SpecialActivity;
import com.seltano.jkxr.activity.VideoListActivity;
import com.seltano.jkxr.activity.WebViewActivity;
import com.seltano.jkxr.activity.WonderfulCityActivity;
import com.seltano.jkxr.activity.ZtDetailActivity;
import com.dueeeke.videoplayer.player.IjkVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Topics and video feeds: lists page and open their items; the short-video player's comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TopicsAndVideosTest {

    @Test
    @Config(qualifiers = "h640dp")
    public void topicsPageAndOpenTheirArticles() {
        SpecialActivity topics = NewsSteps.open(SpecialActivity.class);
        RecyclerView rows = topics.findViewById(R.id.rv_special);
        // The expected total is read from the server's seed data, so the check follows the data
        // rather than a fixed count.
        int total = AppDriver.server().all("specials").size();
        // The first page holds ten topics plus one extra adapter item, hence 10 + 1; once the
        // second page arrives the count is total + 1.
        AppDriver.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10 + 1);
        NewsSteps.scrollToEnd(rows);
        AppDriver.waitFor("the second page", () -> rows.getAdapter().getItemCount() == total + 1);
        // Scrolled back to the top so the first topic's title is laid out and can be tapped.
        rows.scrollToPosition(0);
        NewsSteps.tap(topics, "平安县城建设");
        ZtDetailActivity topic = NewsSteps.next(topics, ZtDetailActivity.class);
        AppDriver.waitForText(topic, "平安县城建设推进会");
        NewsSteps.tap(topic, "平安县城建设推进会");
        NewsSteps.next(topic, WebViewActivity.class);
        // Opening the topic must have requested article/list with specialId 2.
        assertTrue(NewsSteps.asked("article/list", "specialId", "2"));
    }

    @Test
    public void aVideoTopicPlaysItsVideosAndShares() {
        // Extras are passed as name/value pairs; img is an empty string.
        VideoListActivity topic = NewsSteps.open(VideoListActivity.class, "name", "聚焦乡村振兴", "titleContent", "专题", "infoId", "1", "img", "");
        AppDriver.waitForText(topic, "专题视频：田间课堂");
        IjkVideoView player = topic.findViewById(R.id.video_tv);
        // The player's URL is the server's base URL plus the video path, so it came from the
        // server's data.
        assertEquals(AppDriver.server().url + "video/zhenxing.mp4", player.getUrl());
        NewsSteps.tap(topic, "分享");
        // Picks the third entry (index 2) of the share list; the wait below expects the 分享失败 toast
        // in answer.
        NewsSteps.choose(2);
        AppDriver.waitFor("share refused without QQ", () -> "分享失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shortVideosSortByTimeOrPlaysAndOpenThePlayer() {
        SmallVideoActivity grid = NewsSteps.open(SmallVideoActivity.class, "name", "短视频", "infoId", "1003", "type", "moreService");
        AppDriver.waitForText(grid, "快看：腰鼓表演");
        // In the default order 快看：剪纸艺人 comes first; tapping tv_play_num re-sorts the grid so that
        // 快看：腰鼓表演 leads, and the new request carries sequence D.
        assertEquals("快看：剪纸艺人", title(grid.findViewById(R.id.rv_short_video), 0));
        grid.findViewById(R.id.tv_play_num).performClick();
        AppDriver.waitFor("most played first", () -> "快看：腰鼓表演".equals(title(grid.findViewById(R.id.rv_short_video), 0)));
        assertTrue(NewsSteps.asked("article/list", "sequence", "D"));
        NewsSteps.tap(grid, "快看：腰鼓表演");
        ShortVideoPlayActivity player = NewsSteps.next(grid, ShortVideoPlayActivity.class);
        // The URL is only set once the player has loaded the video, so the test waits for it to be
        // non-null before comparing.
        AppDriver.waitFor("playing", () -> ((IjkVideoView) player.findViewById(R.id.video)).getUrl() != null);
        assertEquals(AppDriver.server().url + "video/yaogu.mp4", ((IjkVideoView) player.findViewById(R.id.video)).getUrl());
    }

    @Test
    public void theShortVideoPlayerTakesCommentsFromSignedInUsersOnly() {
        // The id is looked up by title in the server's data, so both the extra and the stored
        // comment's infoId can be checked against it.
        String id = NewsSteps.article("短视频：乡村集市").get("id").getAsString();
        ShortVideoPlayActivity player = NewsSteps.open(ShortVideoPlayActivity.class, "infoId", id);
        // While signed out, submitting starts LoginActivity instead of opening the input dialog.
        player.findViewById(R.id.tv_submit).performClick();
        assertEquals(LoginActivity.class.getName(), NewsSteps.started(player).getComponent().getClassName());

        // Logging in only writes preferences, so the same screen sees it on the next click without
        // being reopened.
        NewsSteps.login();
        // The comment bar is clicked and then submit, which now opens the input dialog that send
        // types into.
        player.findViewById(R.id.ll_comment).performClick();
        player.findViewById(R.id.tv_submit).performClick();
        NewsSteps.send("集市真热闹");
        AppDriver.waitForText(player, "集市真热闹");
        // The stored comment carries the video's id as its infoId.
        assertEquals(id, AppDriver.server().where("comments", "text", "集市真热闹").get(0).get("infoId").getAsString());
    }

    @Test
    public void theTownFeedListsVideosAndOpensTheirComments() {
        WonderfulCityActivity feed = NewsSteps.open(WonderfulCityActivity.class);
        AppDriver.waitForText(feed, "精彩交口：丰收节");
        // The feed must have requested article/list with nodeId 584.
        assertTrue(NewsSteps.asked("article/list", "nodeId", "584"));
        // Climbs from the title's TextView until an ancestor contains iv_share; findViewById
        // searches a view and its descendants, so the loop stops at the row holding this title.
        View row = AppDriver.findText(feed.getWindow().getDecorView(), "精彩交口：丰收节");
        while (row.findViewById(R.id.iv_share) == null) row = (View) row.getParent();
        row.findViewById(R.id.iv_share).performClick();
        // The second share entry (index 1); the screen answers with the 分享失败 toast, which the wait
        // checks.
        NewsSteps.choose(1);
        AppDriver.waitFor("share answered", () -> "分享失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns null while the row at the position is not laid out, so a waitFor caller keeps
     * polling instead of throwing.
     */
    private static String title(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
