/*
 * Taps each entry of the home screen's grid and checks that it starts the expected screen, which
 * is then built from that intent and must show a known text from the server. Each tap's intent is
 * read right away, so every read takes the intent of the entry just tapped.
 */
package com.seltano.jkxr.township;

import android.app.Activity;
import android.view.View;

import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.DotMarkActivity;
import com.seltano.jkxr.activity.EnterpriseActivity;
import com.seltano.jkxr.activity.GovernmentActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.activity.OrganActivity;
import com.seltano.jkxr.activity.PeopleQueryActivity;
import com.seltano.jkxr.activity.SubscribeListActivity;
import com.seltano.jkxr.activity.VillagesAndTownsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The township, government and service screens open from the home page's entry grid, as the app opens them, and show the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

    @Test
    public void eachHomeEntryOfTheAreaOpensItsScreen() {
        TownshipSteps.loginZhangsan();
        MainActivity main = AppDriver.start();
        View grid = main.findViewById(R.id.pagingGridView2);
        // Each row gives the entry label, the screen class it must open, and a text that shows
        // that screen loaded its data.
        Object[][] entries = {
                {"政务", GovernmentActivity.class, "县委副书记、县长"},
                {"便民查询", PeopleQueryActivity.class, "公积金查询"},
                {"重点项目", DotMarkActivity.class, "交口县城东污水处理厂"},
                {"企业", EnterpriseActivity.class, "交口县农业发展有限公司"},
                {"机关", OrganActivity.class, "县卫生健康局"},
                {"乡镇", VillagesAndTownsActivity.class, "河口乡"},
                {"我的订阅", SubscribeListActivity.class, "企业"}};
        for (Object[] entry : entries) {
            View cell = TownshipSteps.inRow(grid, (String) entry[0], R.id.tv_title);
            while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
            cell.performClick();
            @SuppressWarnings("unchecked")
            Activity screen = TownshipSteps.next(main, (Class<? extends Activity>) entry[1]);
            TownshipSteps.text(screen, (String) entry[2]);
        }
    }
}
