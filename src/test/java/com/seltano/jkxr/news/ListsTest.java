/*
 * Robolectric tests open column, news and service screens with NewsSteps.open, then check paging,
 * refresh, retry and which screen each item starts. Paging is checked on the adapter's item count
 * against the number of server articles for node 211, plus the pageNoNum of the last article/list
 * request. A failed page is simulated by wrapping the server's own article/list handler, so every
 * other request is answered as usual. Share checks pick a chooser option and expect the failure
 * toast.
 */
package com.seltano.jkxr.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.ColumnActivity;
import com.seltano.jkxr.activity.ColumnXDSActivity;
import com.seltano.jkxr.activity.Html5Activity;
import com.seltano.jkxr.activity.ImgColumnActivity;
import com.seltano.jkxr.activity.MoreLiveActivity;
import com.seltano.jkxr.activity.NewsActivity;
import com.seltano.jkxr.activity.NewsColumActivity;
import com.seltano.jkxr.activity.ProsperityActivity;
import com.seltano.jkxr.activity.PublicBlogActivity;
import com.seltano.jkxr.activity.ShortVideoPlayActivity;
import com.seltano.jkxr.activity.SixPlatformsActivity;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.activity.WebViewActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Column and news lists page, refresh and open their items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ListsTest {

    @Test
    @Config(qualifiers = "h640dp")
    public void aColumnListPagesRefreshesAndOpensItsArticles() {
        VillageNewsActivity list = NewsSteps.open(VillageNewsActivity.class, "name", "新闻资讯", "infoId", "211");
        RecyclerView rows = list.findViewById(R.id.rv_news);
        AppDriver.waitForText(list, "交口县召开经济工作会议");
        int total = AppDriver.server().where("articles", "nodeId", "211").size();
        // Ten articles of the first page plus one extra adapter item; after the last page the
        // count is the node's total + 1, e.g. 15 for 14 articles.
        assertEquals(10 + 1, rows.getAdapter().getItemCount());
        NewsSteps.scrollToEnd(rows);
        AppDriver.waitFor("the second page", () -> rows.getAdapter().getItemCount() == total + 1);
        List<com.seltano.jkxr.server.ApiServer.Req> asked = NewsSteps.requests("article/list");
        // The last list request must be for page 2.
        assertEquals("2", asked.get(asked.size() - 1).param("pageNoNum"));

        // A copy, so the seeded article keeps its title; the new title and later publish date let
        // the refreshed first page include it.
        JsonObject fresh = NewsSteps.article("春耕备耕有序推进").deepCopy();
        fresh.addProperty("title", "县城迎来今冬第一场雪");
        fresh.addProperty("publishDate", "2026-12-20 08:00:00");
        AppDriver.server().insert("articles", fresh);
        SwipeRefreshLayout pull = list.findViewById(R.id.srl_news);
        NewsSteps.pullToRefresh(pull);
        // Waits until the refresh indicator stops, then scrolls to the top where the new title is
        // tapped.
        AppDriver.waitFor("the refreshed first page", () -> !pull.isRefreshing());
        rows.scrollToPosition(0);
        NewsSteps.tap(list, "县城迎来今冬第一场雪");
        WebViewActivity article = NewsSteps.next(list, WebViewActivity.class);
        AppDriver.waitFor("the new article", () -> AppDriver.findText(article.getWindow().getDecorView(), "县城迎来今冬第一场雪") != null);
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void aPageThatFailsToLoadIsAskedForAgainOnRetry() {
        // The original handler is kept so the wrapper can pass requests on to it.
        ApiServer.Handler articles = AppDriver.server().handler("article/list");
        AtomicBoolean dropped = new AtomicBoolean();
        AppDriver.server().on("article/list", req -> {
            // getAndSet makes only the first page-2 request fail; the retry goes through to the
            // original handler.
            if ("2".equals(req.param("pageNoNum")) && !dropped.getAndSet(true)) throw new IllegalStateException("the connection dropped");
            return articles.handle(req);
        });
        VillageNewsActivity list = NewsSteps.open(VillageNewsActivity.class, "name", "新闻资讯", "infoId", "211");
        RecyclerView rows = list.findViewById(R.id.rv_news);
        AppDriver.waitForText(list, "交口县召开经济工作会议");
        NewsSteps.scrollToEnd(rows);
        // Tapping the failure row must ask for the same page again rather than leaving the list
        // short.
        NewsSteps.tap(list, "加载失败，点击重试");
        int total = AppDriver.server().where("articles", "nodeId", "211").size();
        AppDriver.waitFor("the second page", () -> rows.getAdapter().getItemCount() == total + 1);
        List<ApiServer.Req> asked = NewsSteps.requests("article/list");
        assertEquals("2", asked.get(asked.size() - 1).param("pageNoNum"));
    }

    @Test
    public void theNewsScreenShowsHeadlinesAndAPagedListPerColumn() {
        NewsActivity news = NewsSteps.open(NewsActivity.class);
        AppDriver.waitForText(news, "图集：雪后交口");
        AppDriver.waitForText(news, "春耕备耕有序推进");
        // the carousel shows its pages, each opening its article
        com.jude.rollviewpager.RollPagerView carousel = news.findViewById(R.id.vp_county);
        // Each tap hits the carousel page shown at that moment; the first is expected to open an
        // article and the second a photo gallery.
        AppDriver.tapShownPage(carousel);
        NewsSteps.next(news, WebViewActivity.class);
        AppDriver.tapShownPage(carousel);
        NewsSteps.next(news, com.seltano.jkxr.activity.MyPhotoListActivity.class);
        // A list request for node 211 with p1 set to 2 must have been sent.
        assertTrue(NewsSteps.requests("article/list").stream().anyMatch(r -> "2".equals(r.param("p1")) && "211".equals(r.param("nodeId"))));
        TabLayout tabs = news.findViewById(R.id.tab_news);
        // The second tab must load its own column's articles.
        tabs.getTabAt(1).select();
        AppDriver.waitForText(news, "冬季供暖服务热线开通");
    }

    @Test
    public void columnPagesOpenTheirSubColumnsAndPages() {
        NewsColumActivity blocks = NewsSteps.open(NewsColumActivity.class, "code", "311", "title", "乡村振兴");
        AppDriver.waitForText(blocks, "产业振兴：小米加工");
        NewsSteps.tap(blocks, "示范村：东关村");
        NewsSteps.next(blocks, WebViewActivity.class);

        // A column's sub-entries open different screens: an image column that shows the sub-column
        // name, and a web page.
        ColumnActivity column = NewsSteps.open(ColumnActivity.class, "code", "1020", "name", "红色记忆");
        NewsSteps.tap(column, "革命旧址");
        ImgColumnActivity img = NewsSteps.next(column, ImgColumnActivity.class);
        AppDriver.waitForText(img, "革命旧址巡礼");
        AppDriver.waitForText(img, "红色记忆");
        NewsSteps.tap(column, "英雄人物");
        Html5Activity web = NewsSteps.next(column, Html5Activity.class);
        // The web page's url is the server's base url joined with the page path.
        assertEquals(AppDriver.server().url + "page/yingxiong.html", web.getIntent().getStringExtra("url"));
        AppDriver.waitForText(web, "英雄人物");
        web.findViewById(R.id.ll_share).performClick();
        // Picks the second share option, which is expected to fail like the others.
        NewsSteps.choose(1);
        AppDriver.waitFor("share answered", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        // Sub-entries here open a news list that loads its items and a web page.
        ColumnXDSActivity xds = NewsSteps.open(ColumnXDSActivity.class, "code", "1030");
        NewsSteps.tap(xds, "志愿风采");
        VillageNewsActivity villages = NewsSteps.next(xds, VillageNewsActivity.class);
        AppDriver.waitForText(villages, "志愿者服务进社区");
        NewsSteps.tap(xds, "文明公约");
        NewsSteps.next(xds, Html5Activity.class);
    }

    @Test
    public void aParentColumnShowsATabPerSubColumnOfItsKind() {
        MainActivity main = AppDriver.start();
        // Waits until the topic strip exists and holds its four entries; the fourth opens the
        // parent-column screen.
        AppDriver.waitFor("the topic strip", () -> main.findViewById(R.id.rv_zt) != null
                && ((RecyclerView) main.findViewById(R.id.rv_zt)).getChildCount() == 4);
        ((RecyclerView) main.findViewById(R.id.rv_zt)).getChildAt(3).findViewById(R.id.ll_open).performClick();
        ProsperityActivity page = NewsSteps.next(main, ProsperityActivity.class);
        AppDriver.waitForText(page, "交口年鉴");
        page.findViewById(R.id.ll_share).performClick();
        NewsSteps.choose(0);
        AppDriver.waitFor("share answered", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        TabLayout tabs = page.findViewById(R.id.tab_news);
        // Five tabs are expected, one per sub-column; shows[i] is an item the tab at index i must
        // show.
        AppDriver.waitFor("the tabs", () -> tabs.getTabCount() == 5);
        String[] shows = {"交口大事记：撤乡并镇", "图说交口：山水", "乡镇年鉴", "部门年鉴", "短视频：清晨的县城"};
        for (int i = 0; i < shows.length; i++) {
            tabs.getTabAt(i).select();
            AppDriver.waitForText(page, shows[i]);
        }
        // This title must also appear on the page after the tabs have been cycled.
        AppDriver.waitForText(page, "交口历史概述");
        NewsSteps.tap(page, "短视频：清晨的县城");
        NewsSteps.next(page, ShortVideoPlayActivity.class);
        // Back on the third tab, its item opens an image column.
        tabs.getTabAt(2).select();
        NewsSteps.tap(page, "乡镇年鉴");
        ImgColumnActivity img = NewsSteps.next(page, ImgColumnActivity.class);
        AppDriver.waitForText(img, "乡镇年鉴综述");
    }

    @Test
    public void serviceEntryListsLoadAndOpenTheirItems() {
        PublicBlogActivity blog = NewsSteps.open(PublicBlogActivity.class);
        AppDriver.waitForText(blog, "汇聚：本周热文");
        AppDriver.waitForText(blog, "汇聚：公众号精选");
        AppDriver.tapShownPage(blog.findViewById(R.id.vp_huiju));
        // The carousel page must open the article with infoId 1024.
        assertEquals("1024", NewsSteps.next(blog, WebViewActivity.class).getIntent().getStringExtra("infoId"));
        NewsSteps.tap(blog, "交口融媒公众号");
        NewsSteps.next(blog, Html5Activity.class);

        MoreLiveActivity live = NewsSteps.open(MoreLiveActivity.class);
        NewsSteps.tap(live, "直播：县运动会开幕式");
        NewsSteps.next(live, Html5Activity.class);

        SixPlatformsActivity six = NewsSteps.open(SixPlatformsActivity.class, "name", "交口年鉴", "infoId", "1040");
        AppDriver.waitForText(six, "交口大事记：撤乡并镇");
        // Opening the screen must request article/list with number MEMORABILIA.
        assertTrue(NewsSteps.asked("article/list", "number", "MEMORABILIA"));
    }
}
