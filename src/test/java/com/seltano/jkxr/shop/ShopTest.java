/*
 * Robolectric tests that build the shop and mall screens against AppDriver's server, wait for its
 * data to show, tap banners, menus and rows, and check the intent each tap starts. Every tap that
 * opens a screen is followed by one read of the next started intent, so taps and reads stay
 * paired. nextArticle checks that a tap opened WebViewActivity and returns its infoId, while click
 * climbs from a text to the nearest view that takes taps. last looks through the requests the
 * server recorded to check how the app paged its list.
 */
package com.seltano.jkxr.shop;

import static com.seltano.jkxr.AppDriver.findText;
import static com.seltano.jkxr.AppDriver.waitFor;
import static com.seltano.jkxr.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.activity.ShoppingMallActivity;
import com.seltano.jkxr.activity.TravelFoodActivity;
import com.seltano.jkxr.activity.WebViewActivity;
import com.seltano.jkxr.activity.WebshopActivity;
import com.seltano.jkxr.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

/** The shop page (WebshopActivity, TravelFoodActivity) and the shopping mall (ShoppingMallActivity, FoodFragment). */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void shopPageFillsBannerMenusHotGoodsAndPagedRecommendationsAndEachOpensItsPage() {
        // The server is reached before the activity is built, as TownshipSteps.open also does.
        AppDriver.server();
        WebshopActivity shop = Robolectric.buildActivity(WebshopActivity.class).setup().get();
        for (String text : new String[]{"美食购物", "美食推荐", "旅游出行", "旅游线路", "高山土蜂蜜", "有机小米"}) waitForText(shop, text);
        // the recommendations page on: the 12 of node 612 arrive in two pages
        RecyclerView recommended = shop.findViewById(R.id.rv_tuijian);
        // The end-of-list footer appears only after the last page has loaded, so waiting for it
        // makes the count below final.
        waitForText(shop, "没有更多了");
        // Twelve recommendations plus the footer row give 13 adapter items.
        assertEquals(12 + 1, recommended.getAdapter().getItemCount());
        // The latest article/list request for node 612 asked for page 2, so the twelve items
        // arrived in two pages.
        assertEquals("2", last("article/list", "612").param("pageNoNum"));

        // every banner page opens its article
        RollPagerView banner = shop.findViewById(R.id.vp_shop);
        // A set is used because the page the banner shows first is not fixed; the two taps must
        // still reach both articles.
        Set<String> opened = new TreeSet<>();
        for (int i = 0; i < 2; i++) {
            AppDriver.tapShownPage(banner);
            opened.add(nextArticle(shop));
        }
        assertEquals(Set.of("5001", "5002"), opened);
        click(shop, "高山土蜂蜜");
        assertEquals("5003", nextArticle(shop));
        click(shop, "柿饼");
        assertEquals("5017", nextArticle(shop));

        // a category menu opens its list, whose rows open their articles
        click(shop, "旅游线路");
        // The menu starts TravelFoodActivity, and its tag extra selects the list that screen
        // shows.
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals("travel", next.getStringExtra("tag"));
        // The screen is built from the started intent itself, so its extras reach the new screen.
        TravelFoodActivity travel = Robolectric.buildActivity(TravelFoodActivity.class, next).setup().get();
        waitForText(travel, "古镇一日游");
        assertNotNull(findText(travel.getWindow().getDecorView(), "旅游线路"));
        click(travel, "峡谷漂流");
        assertEquals("5025", nextArticle(travel));
        // a menu entry with a web address opens it
        click(shop, "景区门票");
        assertEquals(AppDriver.server().url + "shop/ticket.html", shadowOf(shop).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void homeTabOpensTheShopPageAndTheShoppingMallWhoseTabsAreTheShopColumns() {
        MainActivity main = AppDriver.start();
        waitForText(main, "电商");
        click(main, "电商");
        assertEquals(WebshopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The more link is looked up only once it exists in the home page's views.
        waitFor("the home page", () -> main.findViewById(R.id.tv_more_techan) != null);
        main.findViewById(R.id.tv_more_techan).performClick();
        ShoppingMallActivity mall = Robolectric.buildActivity(ShoppingMallActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TabLayout tabs = mall.findViewById(R.id.tab_shop);
        // The tabs come from the server's shop columns, so the test waits until both have been
        // added.
        waitFor("the shop tabs", () -> tabs.getTabCount() == 2);
        assertEquals("土特产", tabs.getTabAt(0).getText().toString());
        assertEquals("农家乐", tabs.getTabAt(1).getText().toString());
        waitForText(mall, "手工挂面");
        // Selecting the second tab loads that column's list.
        tabs.getTabAt(1).select();
        waitForText(mall, "柳湾采摘园");
        click(mall, "柳湾采摘园");
        assertEquals("5029", nextArticle(mall));
    }

    /** taps the row or entry showing the text (the nearest view that takes taps) */
    static void click(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** the article screen the activity started last, by its infoId */
    static String nextArticle(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("infoId");
    }

    static ApiServer.Req last(String path, String nodeId) {
        ApiServer.Req found = null;
        for (ApiServer.Req r : AppDriver.server().requests) {
            // Later matches overwrite earlier ones, so the last matching request wins; a null
            // nodeId matches any request, and no match at all returns null.
            if (r.path.equals(path) && (nodeId == null || nodeId.equals(r.param("nodeId")))) found = r;
        }
        return found;
    }
}
