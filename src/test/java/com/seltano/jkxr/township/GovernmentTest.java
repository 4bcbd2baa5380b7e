/*
 * Opens the government hub, steps through its six pages checking one text on each, then checks a
 * phone row's dial intent and an official's profile and news.
 */
package com.seltano.jkxr.township;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.GovernmentActivity;
import com.seltano.jkxr.activity.OfficialPeopleDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The government hub's six tabs and an official's page. */
@RunWith(RobolectricTestRunner.class)
public class GovernmentTest {

    @Test
    public void eachTabFillsAndAnOfficialShowsTheProfileAndTheNewsNamingThem() {
        GovernmentActivity hub = TownshipSteps.open(GovernmentActivity.class, null);
        // There is one expected text per page, in page order, so the array index is also the page
        // number.
        String[] shown = {"不动产登记查询", "县委副书记、县长", "关于冬季供暖收费标准的公告", "学校门口道路积水",
                "县供暖服务热线", "交口县城市市容和环境卫生管理办法"};
        ViewPager pager = hub.findViewById(R.id.vp_government);
        for (int tab = 0; tab < shown.length; tab++) {
            pager.setCurrentItem(tab);
            TownshipSteps.text(hub, shown[tab]);
        }

        // Tapping a phone row starts a dial intent whose data is the number with a tel: prefix,
        // here tel:0358-5225678.
        TownshipSteps.inRow(hub, "0358-5225678", R.id.ll_tel).performClick();
        Intent dial = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0358-5225678", dial.getDataString());

        // Page 1 lists the officials.
        pager.setCurrentItem(1);
        TownshipSteps.inRow(hub, "李明", R.id.ll_people).performClick();
        OfficialPeopleDetailsActivity official = TownshipSteps.next(hub, OfficialPeopleDetailsActivity.class);
        TownshipSteps.text(official, "主持县政府全面工作，分管财政、审计。");
        TownshipSteps.text(official, "1978年生，历任河口乡党委书记、常务副县长。");
        // The news switch shows news items that name the official.
        official.findViewById(R.id.tv_news).performClick();
        TownshipSteps.text(official, "县长李明调研河口乡稻米产业");
    }
}
