/*
 * Robolectric tests drive the article screens through NewsSteps and AppDriver, then check both the
 * widgets and what the test server recorded. Most tests reach the same article through
 * openMeeting, which opens the column list for node 211 and taps that title, so each test starts
 * from an identical WebViewActivity. Stored likes and favourites are counted by marks, which
 * filters a server collection by that article's id. Tests that store comments or marks log in
 * before opening the article; the test without login checks that each of those buttons only starts
 * LoginActivity and sends no save request.
 */
package com.seltano.jkxr.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.Html5Activity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyPhotoListActivity;
import com.seltano.jkxr.activity.OtherActivity;
import com.seltano.jkxr.activity.ShortVideoPlayActivity;
import com.seltano.jkxr.activity.VideoDetailActivity;
import com.seltano.jkxr.activity.VideoListActivity;
import com.seltano.jkxr.activity.VideoWebViewActivity;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.activity.WebViewActivity;
import com.seltano.jkxr.activity.WonderfulCityActivity;
import com.seltano.jkxr.activity.ZtDetailActivity;
import com.seltano.jkxr.util.SpUtil;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Reading an article: the screen by its type, body, related articles, comments, like, favourite, share, text size, read aloud. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ArticleTest {

    /**
     * A like or favourite shows its state only by swapping its image, so the Robolectric drawable
     * shadow is asked which resource id the drawable was created from, and callers compare that id
     * with R.mipmap values.
     */
    private static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** the seed user's likes ("praises") or favourites of the meeting article, as the stand-in stored them */
    private static int marks(String collection) {
        // The id is looked up by title on each call, so callers pass only the collection name and
        // never hold the id.
        String id = NewsSteps.article("交口县召开经济工作会议").get("id").getAsString();
        // Counts the rows whose infoId is that id: 0 means unmarked and 1 means marked once.
        return AppDriver.server().where(collection, "infoId", id).size();
    }

    /** the article as the "more news" list (HomeFragment's tvMoreNew) opens it */
    private static WebViewActivity openMeeting() {
        VillageNewsActivity list = NewsSteps.open(VillageNewsActivity.class, "name", "新闻资讯", "infoId", "211");
        NewsSteps.tap(list, "交口县召开经济工作会议");
        // Takes the WebViewActivity started by the tap, so the article receives whatever extras
        // the list put into its intent.
        WebViewActivity article = NewsSteps.next(list, WebViewActivity.class);
        // Waiting for the title means callers can click the article's buttons only after it has
        // loaded.
        AppDriver.waitForText(article, "交口县召开经济工作会议");
        return article;
    }

    @Test
    public void eachTypeOfArticleOpensTheScreenUserUtilPicksForIt() {
        // This one list holds an item of every article type; each pair below maps an item title to
        // the activity class expected to open for it.
        OtherActivity list = NewsSteps.open(OtherActivity.class, "name", "智慧党建", "infoId", "jk_home_zhdj");
        Object[][] types = {
                {"党建引领基层治理", WebViewActivity.class}, {"党建微视频", VideoWebViewActivity.class},
                {"党建云平台", Html5Activity.class}, {"图集：党员活动日", MyPhotoListActivity.class},
                {"专题：聚焦乡村振兴", VideoListActivity.class}, {"专题：平安县城", ZtDetailActivity.class},
                {"党建短视频", ShortVideoPlayActivity.class}};
        // Titles are tapped in turn on the same list, and each started screen must still be open
        // rather than finishing at once.
        for (Object[] type : types) {
            NewsSteps.tap(list, (String) type[0]);
            Activity screen = NewsSteps.next(list, (Class<? extends Activity>) type[1]);
            assertTrue(type[0] + " opens", !screen.isFinishing());
        }
    }

    @Test
    public void anArticleShowsItsBodyRelatedArticlesAndTheSavedTextSize() {
        SpUtil.put("jpush", true); // what agreeing to the first-run consent stores; related articles show with it
        // The largest saved size; the zoom assertion below expects it to become a WebView text
        // zoom of 200.
        SpUtil.put("text_size", "特大");
        // Read before opening, so the +1 check proves that this one opening added exactly one
        // view, e.g. 41 becomes 42.
        int views = NewsSteps.article("交口县召开经济工作会议").get("views").getAsInt();
        WebViewActivity article = openMeeting();
        // This is another article's title, so it can appear only through the related-articles
        // list.
        AppDriver.waitForText(article, "春耕备耕有序推进");
        // The first correlationList request must carry the article's id as its infoId.
        assertEquals("infoId=" + NewsSteps.article("交口县召开经济工作会议").get("id"), "infoId=" + NewsSteps.requests("article/correlationList").get(0).param("infoId"));
        assertEquals(200, ((android.webkit.WebView) article.findViewById(R.id.web)).getSettings().getTextZoom());
        assertEquals(views + 1, NewsSteps.article("交口县召开经济工作会议").get("views").getAsInt());
    }

    @Test
    public void commentsRepliesLikesAndFavouritesAreStoredAndShowOnReopening() {
        NewsSteps.login();
        WebViewActivity article = openMeeting();
        // Submit opens the comment input; NewsSteps.send types the text and sends it.
        article.findViewById(R.id.tv_submit).performClick();
        NewsSteps.send("会议精神要落实");
        AppDriver.waitForText(article, "会议精神要落实");
        NewsSteps.tap(article, "回复");
        NewsSteps.send("同意楼上");
        // The wait is on the server rather than the screen because the next check reads the stored
        // reply's parentId.
        AppDriver.waitFor("the reply stored", () -> AppDriver.server().where("comments", "text", "同意楼上").size() == 1);
        String commentId = AppDriver.server().where("comments", "text", "会议精神要落实").get(0).get("id").getAsString();
        // The reply must point at the first comment through its parentId.
        assertEquals(commentId, AppDriver.server().where("comments", "text", "同意楼上").get(0).get("parentId").getAsString());

        article.findViewById(R.id.ll_like).performClick();
        // Each mark is awaited until exactly one row exists, so a doubled save would also fail the
        // wait.
        AppDriver.waitFor("the like stored", () -> marks("praises") == 1);
        article.findViewById(R.id.ll_collection).performClick();
        AppDriver.waitFor("the favourite stored", () -> marks("favorites") == 1);
        AppDriver.waitFor("the toast", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // A freshly opened screen can only learn the comments and marks from the server, not from
        // the earlier screen.
        WebViewActivity again = openMeeting();
        AppDriver.waitForText(again, "同意楼上");
        AppDriver.waitForText(again, "会议精神要落实");
        // Both icons must show their marked images once the reopened screen has loaded its state.
        AppDriver.waitFor("liked and kept", () -> icon(again.findViewById(R.id.iv_collection)) == R.mipmap.new_icon_collect
                && icon(again.findViewById(R.id.iv_like)) == R.mipmap.new_icon_good);
        // Clicking favourite on an article that is already kept removes the row again, bringing
        // the count back to 0.
        again.findViewById(R.id.ll_collection).performClick();
        AppDriver.waitFor("the favourite removed", () -> marks("favorites") == 0);
    }

    @Test
    public void shareGoesThroughShareSdkAndReadAloudSpeaksTheBody() {
        WebViewActivity article = openMeeting();
        article.findViewById(R.id.ll_share).performClick();
        // Picks the first option of the share chooser.
        NewsSteps.choose(0);
        // With no WeChat user set in ShareSDK, sharing is expected to fail with the failure toast.
        AppDriver.waitFor("share refused without WeChat", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // Sets a user for the Wechat platform so the second attempt succeeds.
        ShareSDK.setPlatformUser(Wechat.NAME, "wx1", "张三", "", "1");
        article.findViewById(R.id.ll_share).performClick();
        NewsSteps.choose(0);
        AppDriver.waitFor("shared", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clears that user again so the later share checks still see no WeChat user.
        ShareSDK.setPlatformUser(Wechat.NAME, null, null, null, null);

        TextView voice = article.findViewById(R.id.tv_voice);
        // The voice button toggles: the first click starts reading and changes its label, and the
        // second stops and restores it.
        voice.performClick();
        assertEquals("播放中...", NewsSteps.shown(voice));
        // The synthesizer must have spoken the article body, not its title.
        assertEquals("会议总结全年工作。", SpeechSynthesizer.createSynthesizer(article, null).getSpokenText());
        voice.performClick();
        assertEquals("语音播放", NewsSteps.shown(voice));
    }

    @Test
    public void withoutLoginCommentLikeAndFavouriteLeadToTheLoginScreen() {
        // Baseline of praise and favourite save requests, so the final equality shows the clicks
        // sent none.
        int saves = NewsSteps.requests("my/praiseSave").size() + NewsSteps.requests("my/favoriteSave").size();
        WebViewActivity article = openMeeting();
        // Comment submit, like and favourite must each start LoginActivity when no one is logged
        // in.
        for (int id : new int[]{R.id.tv_submit, R.id.ll_like, R.id.ll_collection}) {
            article.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), NewsSteps.started(article).getComponent().getClassName());
        }
        assertEquals(saves, NewsSteps.requests("my/praiseSave").size() + NewsSteps.requests("my/favoriteSave").size());
    }

    @Test
    public void aFavouriteWithAnExpiredTokenIsRefusedAndNotShownAsSaved() {
        // Logs in with a token that the server refuses for saves.
        NewsSteps.login("token-expired");
        WebViewActivity article = openMeeting();
        // Baseline count, so the wait below can tell when the favourite request has been sent.
        int saves = NewsSteps.requests("my/favoriteSave").size();
        article.findViewById(R.id.ll_collection).performClick();
        AppDriver.waitFor("the refusal", () -> NewsSteps.requests("my/favoriteSave").size() == saves + 1);
        // A condition that is already true lets the wait finish at once, after the reply to the
        // refused request has been handled and before the icon is read.
        AppDriver.waitFor("idle", () -> true);
        // The icon must stay on its unmarked image, and no favourite row may exist.
        assertEquals(R.mipmap.new_icon_coll_un, icon(article.findViewById(R.id.iv_collection)));
        assertEquals(0, marks("favorites"));
    }

    @Test
    public void videoArticlesLikeFavouriteAndReadAloud() {
        NewsSteps.login();
        WonderfulCityActivity feed = NewsSteps.open(WonderfulCityActivity.class);
        AppDriver.waitForText(feed, "精彩交口：冰雪季");
        // The title view sits inside the feed row; its ancestors are walked upward until one holds
        // the iv_com button, which the loop assumes exists.
        android.view.View row = AppDriver.findText(feed.getWindow().getDecorView(), "精彩交口：冰雪季");
        while (row.findViewById(R.id.iv_com) == null) row = (android.view.View) row.getParent();
        row.findViewById(R.id.iv_com).performClick();
        VideoDetailActivity video = NewsSteps.next(feed, VideoDetailActivity.class);
        AppDriver.waitForText(video, "精彩交口：冰雪季");
        video.findViewById(R.id.ll_like).performClick();
        video.findViewById(R.id.tv_voice).performClick();
        // On the video screen, reading aloud speaks the title.
        assertEquals("精彩交口：冰雪季", SpeechSynthesizer.createSynthesizer(video, null).getSpokenText());
        String id = NewsSteps.article("精彩交口：冰雪季").get("id").getAsString();
        AppDriver.waitFor("the like stored", () -> AppDriver.server().where("praises", "infoId", id).size() == 1);

        // Opens the other video screen directly for the same id with node 584, so its like icon
        // can only come from the like stored through VideoDetailActivity.
        VideoWebViewActivity web = NewsSteps.open(VideoWebViewActivity.class, "infoId", id, "nodeId", "584");
        AppDriver.waitForText(web, "精彩交口：冰雪季");
        AppDriver.waitFor("liked", () -> icon(web.findViewById(R.id.iv_like)) == R.mipmap.new_icon_good);
        // Clicking like on an already liked video removes the praise row.
        web.findViewById(R.id.ll_like).performClick();
        AppDriver.waitFor("the like removed", () -> AppDriver.server().where("praises", "infoId", id).isEmpty());
    }
}
