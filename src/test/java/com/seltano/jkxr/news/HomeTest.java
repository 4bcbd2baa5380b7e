/*
 * Robolectric tests start MainActivity with AppDriver.start, wait for the home tab to fill from
 * the test server, then tap entries and check which activity each starts. The opens helper reads
 * the next started intent from the activity's shadow; getNextStartedActivity removes the intent it
 * returns, so each call checks only the start caused by the tap just before it. The list helper
 * searches nested fragments for the pager page that shows a given column, so tests can wait on
 * that page's own view.
 */
package com.seltano.jkxr.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.ColumnActivity;
import com.seltano.jkxr.activity.ColumnXDSActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.activity.MoreLiveActivity;
import com.seltano.jkxr.activity.NewsActivity;
import com.seltano.jkxr.activity.NewsColumActivity;
import com.seltano.jkxr.activity.OtherActivity;
import com.seltano.jkxr.activity.ProsperityActivity;
import com.seltano.jkxr.activity.PublicBlogActivity;
import com.seltano.jkxr.activity.SearchActivity;
import com.seltano.jkxr.activity.SmallVideoActivity;
import com.seltano.jkxr.activity.SpecialActivity;
import com.seltano.jkxr.activity.VideoListActivity;
import com.seltano.jkxr.activity.VideoWebViewActivity;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.activity.WebViewActivity;
import com.seltano.jkxr.activity.WonderfulCityActivity;
import com.seltano.jkxr.fragment.news.OtherCountyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab fills from the stand-in (banners, column tabs, top news, entries) and each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HomeTest {

    /**
     * Asserts non-null first, so a tap that started nothing fails with the screen's name instead
     * of a NullPointerException.
     */
    private static void opens(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theHomeTabShowsEverySectionAndEachEntryOpensItsScreen() {
        MainActivity main = AppDriver.start();
        // Tab titles, the banner notice, a live entry, a column entry and a video title must all
        // appear before any entry is tapped.
        for (String shown : new String[]{"推荐", "要闻", "本地", "冬季供暖服务热线开通", "县两会开幕直播", "乡村振兴示范村巡礼", "冬日县城夜景"}) {
            AppDriver.waitForText(main, shown);
        }
        // the endless feed below the sections: its first page (after the header)
        RecyclerView feed = main.findViewById(R.id.rv_subscribe_news);
        // 1 + 10 is the feed's header item plus a first page of ten articles.
        AppDriver.waitFor("the feed's first page", () -> feed.getAdapter().getItemCount() >= 1 + 10);
        // The first waterfall request must ask for page 1.
        assertEquals("1", NewsSteps.requests("article/listwaterfall").get(0).param("pageNoNum"));

        String[][] icons = {{"视频直播", MoreLiveActivity.class.getName()}, {"汇聚", PublicBlogActivity.class.getName()},
                {"短视频", SmallVideoActivity.class.getName()}, {"精彩交口", WonderfulCityActivity.class.getName()},
                {"智慧党建", OtherActivity.class.getName()}, {"新闻", VillageNewsActivity.class.getName()}};
        // Each service icon is tapped in turn and must start its mapped activity.
        for (String[] icon : icons) {
            NewsSteps.tap(main, icon[0]);
            assertEquals(icon[1], NewsSteps.started(main).getComponent().getClassName());
        }
        // The title is searched for only inside the tv_banner view, and tapping it opens a notice
        // list that must load its items.
        NewsSteps.tap((View) main.findViewById(R.id.tv_banner), "冬季供暖服务热线开通");
        VillageNewsActivity notices = NewsSteps.next(main, VillageNewsActivity.class);
        AppDriver.waitForText(notices, "元旦假期安全提示");

        NewsSteps.tap(main, "非遗剪纸进校园");
        opens(main, WebViewActivity.class);
        NewsSteps.tap(main, "冬日县城夜景");
        opens(main, VideoWebViewActivity.class);
        // These buttons are found through the feed because they sit in its header item.
        feed.findViewById(R.id.ll_more_zt).performClick();
        opens(main, SpecialActivity.class);
        feed.findViewById(R.id.ll_center).performClick();
        opens(main, SearchActivity.class);
        feed.findViewById(R.id.ll_right).performClick();
        opens(main, NewsActivity.class);

        // the topic strip: one entry per column type
        RecyclerView topics = main.findViewById(R.id.rv_zt);
        // The topic strip lists one entry per column type in this order, so child i must open
        // byType[i].
        Class<?>[] byType = {NewsColumActivity.class, ColumnActivity.class, ColumnXDSActivity.class, ProsperityActivity.class};
        for (int i = 0; i < byType.length; i++) {
            topics.getChildAt(i).findViewById(R.id.ll_open).performClick();
            opens(main, (Class<? extends Activity>) byType[i]);
        }
        // the topic carousel (category 18: video topics)
        NewsSteps.tap(main, "聚焦乡村振兴");
        VideoListActivity topic = NewsSteps.next(main, VideoListActivity.class);
        AppDriver.waitForText(topic, "专题视频：振兴路上");
    }

    @Test
    public void theColumnTabsLoadTheirColumnsArticles() {
        MainActivity main = AppDriver.start();
        TabLayout tabs = main.findViewById(R.id.tab_news);
        // Exactly three column tabs are expected before one is selected.
        AppDriver.waitFor("the column tabs", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(2).select();
        // The null check comes first because the local column's page may not exist yet, and
        // findText would then get null.
        AppDriver.waitFor("the local column's list", () -> list(main, "bendi") != null
                && AppDriver.findText(list(main, "bendi"), "河口乡稻米丰收 农户增收") != null);
        // Selecting the tab must have sent an article/list request whose number is bendi.
        assertTrue(NewsSteps.asked("article/list", "number", "bendi"));
        tabs.getTabAt(1).select();
        AppDriver.waitForText(main, "时政");
        AppDriver.waitForText(main, "民生");
        // an entry of the "为您服务" strip that names a column switches to that column's tab
        tabs.getTabAt(0).select();
        // Tapping this entry while tab 0 is shown must move the selection to the local column's
        // tab at index 2.
        NewsSteps.tap(main, "本地频道");
        AppDriver.waitFor("the local tab", () -> tabs.getSelectedTabPosition() == 2);
    }

    /** the view of the list fragment (a page of the home tab's pager) that shows the column with that number */
    private static View list(MainActivity main, String number) {
        // The pager's pages are children of the top-level fragments, so each one's child fragment
        // manager is searched too.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof OtherCountyFragment && number.equals(f.getArguments().getString("number"))) return f.getView();
            }
        }
        // Returns null until that page exists, which the caller's wait allows for.
        return null;
    }
}
