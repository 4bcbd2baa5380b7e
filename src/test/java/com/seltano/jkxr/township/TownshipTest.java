/*
 * Robolectric tests of the main screen's township tab, whose pager holds the towns with their
 * villages, the offices and the enterprises, and of subscribing from those lists, from a town's
 * page and from the my-subscriptions screen. Each test starts with the server's subscriptions
 * emptied and checks both the button text on screen and the stored subscription records. When
 * signed out, a subscribe tap leads to login instead.
 */
package com.seltano.jkxr.township;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.CountryDetailActivity;
import com.seltano.jkxr.activity.CunNewsActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.activity.SubscribeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The township tab (towns and villages, offices, enterprises), subscribing, my subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class TownshipTest {

    @Before
    public void noSubscriptions() {
        // Entries are removed from the array itself, so the server starts each test with no
        // subscriptions.
        com.google.gson.JsonArray subs = AppDriver.server().array("subscriptions");
        while (subs.size() > 0) subs.remove(0);
    }

    private static MainActivity townshipTab() {
        MainActivity main = AppDriver.start();
        // Tab 4 is the township tab, and a town's name showing means its first page has loaded.
        main.findViewById(R.id.ll_tab_4).performClick();
        AppDriver.waitForText(main, "城关镇");
        return main;
    }

    /**
     * Page 0 holds the towns, page 1 the offices and page 2 the enterprises.
     */
    private static void page(MainActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.vp_township)).setCurrentItem(index);
    }

    @Test
    public void subscribingAnOfficeIsStoredAndListedInMySubscriptionsWhereItCanBeCancelled() {
        TownshipSteps.loginZhangsan();
        MainActivity main = townshipTab();
        page(main, 1);
        TextView subscribe = (TextView) TownshipSteps.inRow(main.findViewById(R.id.rv_department), "县教育局", R.id.tv_dy);
        subscribe.performClick();
        TownshipSteps.waitForToast("订阅成功");
        // The button switches to the cancel label after the tap, and the stored record is keyed by
        // the office's node id.
        AppDriver.waitFor("the row to show it", () -> "取消订阅".equals(((TextView) TownshipSteps.inRow(main.findViewById(R.id.rv_department), "县教育局", R.id.tv_dy)).getText().toString()));
        assertEquals(1, AppDriver.server().where("subscriptions", "nodeId", "4001").size());

        SubscribeListActivity mine = TownshipSteps.open(SubscribeListActivity.class, null);
        // The subscriptions screen first shows a loading dialog, so rows are read only after it
        // closes.
        AppDriver.waitFor("the towns page", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Opening the offices group lists the subscribed office together with its cancel button.
        TownshipSteps.inRow(mine, "机关", R.id.rl_open).performClick();
        TownshipSteps.inRow(mine, "县教育局", R.id.tv_dy).performClick();
        TownshipSteps.waitForToast("取消订阅成功");
        AppDriver.waitFor("the office to leave the list", () -> AppDriver.findText(mine.getWindow().getDecorView(), "县教育局") == null);
        // Cancelling removes the record, which leaves no subscriptions at all.
        assertTrue(AppDriver.server().all("subscriptions").isEmpty());
    }

    @Test
    public void enterprisesListAndATownShowsItsVillagesItsNewsAndSubscribesFromItsPage() {
        TownshipSteps.loginZhangsan();
        MainActivity main = townshipTab();
        // the town's header spans the village grid's row; the grid lists its villages and no office
        androidx.recyclerview.widget.RecyclerView villages = main.findViewById(R.id.rv_country_cun);
        TownshipSteps.text(main, "西关村");
        // The header item's width equals the grid's inner width (its width minus the left and
        // right padding), so the header spans the whole row.
        assertEquals(villages.getWidth() - villages.getPaddingLeft() - villages.getPaddingRight(),
                villages.getLayoutManager().findViewByPosition(0).getWidth());
        // The village grid holds no office.
        assertNull(AppDriver.findText(villages, "县教育局"));
        TownshipSteps.inRow(main, "东关村", R.id.ll_open).performClick();
        CunNewsActivity village = TownshipSteps.next(main, CunNewsActivity.class);
        TownshipSteps.text(village, "东关村新建文化广场投入使用");

        main.findViewById(R.id.iv_country).performClick();
        CountryDetailActivity town = TownshipSteps.next(main, CountryDetailActivity.class);
        TownshipSteps.text(town, "东关村新建文化广场投入使用");
        // The button's label is matched exactly, spaces included, and after the tap it turns to
        // the cancel label.
        TownshipSteps.text(town, "  订    阅  ").performClick();
        TownshipSteps.text(town, "取消订阅");
        // The stored subscription belongs to user 1, the id that loginZhangsan writes.
        assertEquals("1", AppDriver.server().where("subscriptions", "nodeId", "254").get(0).get("userId").getAsString());

        page(main, 1);
        TownshipSteps.text(main, "县教育局");
        // The offices page holds no village.
        assertNull(AppDriver.findText(main.findViewById(R.id.rv_department), "东关村"));
        page(main, 2);
        TownshipSteps.text(main, "交口县水务集团");
    }

    @Test
    public void subscribingSendsAVisitorToSignIn() {
        TownshipSteps.logout();
        MainActivity main = townshipTab();
        page(main, 2);
        // When signed out, subscribing to an enterprise opens the login screen.
        TownshipSteps.inRow(main.findViewById(R.id.rv_business), "交口县水务集团", R.id.tv_dy).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
