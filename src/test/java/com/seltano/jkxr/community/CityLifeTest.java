/*
 * Covers city-life notices. The first test opens CitylifeActivity from the circle header and
 * switches to the second page. It checks that only that kind's notices are listed there. It then
 * publishes a notice with two images through PushCityLIfeActivity and checks the stored record.
 * Finally it refreshes the list, opens the notice's detail and checks the dial intent its phone
 * tap starts. The second test opens the publish form directly for kind "2" and checks that a
 * missing title and a short phone number are refused before anything is stored.
 */
package com.seltano.jkxr.community;

import static com.seltano.jkxr.AppDriver.findText;
import static com.seltano.jkxr.AppDriver.waitFor;
import static com.seltano.jkxr.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.activity.CityLIfeDetailActivity;
import com.seltano.jkxr.activity.CitylifeActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.activity.PushCityLIfeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** City life: the notices by kind, publishing one (text and images) and its detail. */
@RunWith(RobolectricTestRunner.class)
public class CityLifeTest {

    @Test
    public void aPublishedJobNoticeIsStoredListedUnderItsKindAndShownInDetail() throws Exception {
        CommunitySteps.login("1", "token-zhangsan");
        MainActivity main = AppDriver.start();
        CommunitySteps.click(main, "ll_tab_3");
        // ll_task4 is looked up by name on each check, because findViewById returns null until the
        // header is shown.
        waitFor("the circle header", () -> main.findViewById(main.getResources().getIdentifier("ll_task4", "id", main.getPackageName())) != null);
        CommunitySteps.click(main, "ll_task4");
        CitylifeActivity city = CommunitySteps.next(main, CitylifeActivity.class);
        ((ViewPager) CommunitySteps.view(city, "vp_city_life")).setCurrentItem(1);
        waitForText(city, "招聘超市收银员");
        assertNull(findText(city.getWindow().getDecorView(), "老街门面转让"));

        // publishing asks the server whether the user's real name is confirmed first
        CommunitySteps.near(city, "srl_city_life", "tv_push").performClick();
        // peek leaves the start recorded, so that next can still take it and build the screen.
        waitFor("the publish screen", () -> shadowOf(city).peekNextStartedActivity() != null);
        PushCityLIfeActivity push = CommunitySteps.next(city, PushCityLIfeActivity.class);
        // The form's title follows the page it came from; the stored classify checked below is "1"
        // for this page.
        assertEquals("发布求职招聘", CommunitySteps.text(push.getWindow().getDecorView(), "tv_title"));
        CommunitySteps.type(push, "et_title", "招聘快递员");
        CommunitySteps.type(push, "et_name", "周经理");
        CommunitySteps.type(push, "et_phone", "13912345678");
        CommunitySteps.type(push, "et_content", "城区快递站招聘快递员三名。");
        CommunitySteps.click(push, "ll_add");
        // One wide image and one tall image go through the picker in a single selection.
        CommunitySteps.pick(push, CommunitySteps.list(CommunitySteps.image("p1", 200, 100), CommunitySteps.image("p2", 100, 200)));
        // rows reads 0 while rv_img is absent, so the check is safe before the list appears.
        waitFor("the uploaded images", () -> CommunitySteps.rows(push, "rv_img") == 2);
        CommunitySteps.click(push, "ll_right");
        CommunitySteps.waitForToast("发布成功");
        assertTrue(push.isFinishing());
        // get(0) throws when nothing was stored under this title.
        JsonObject stored = CommunitySteps.server().where("cityLife", "title", "招聘快递员").get(0);
        assertEquals("1", stored.get("classify").getAsString());
        assertEquals(2, stored.getAsJsonArray("images").size());

        // The anchor and target are reversed here: it starts at tv_push to reach the list beside
        // it, then calls that list's refresh listener directly.
        CommunitySteps.pullToRefresh((SwipeRefreshLayout) CommunitySteps.near(city, "tv_push", "srl_city_life"));
        CommunitySteps.row(city, "招聘快递员", "ll_open").performClick();
        CityLIfeDetailActivity detail = CommunitySteps.next(city, CityLIfeDetailActivity.class);
        waitForText(detail, "城区快递站招聘快递员三名。");
        waitForText(detail, "13912345678");
        assertEquals(2, CommunitySteps.rows(detail, "rv_img"));
        CommunitySteps.click(detail, "tv_phone");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());
    }

    @Test
    public void theFormAsksForTheTitleAndAValidPhoneBeforeAnythingIsSent() {
        CommunitySteps.login("1", "token-zhangsan");
        Bundle extras = new Bundle();
        // Kind "2" gives the form the title checked next and stands in for the page the form would
        // have been opened from.
        extras.putString("classify", "2");
        PushCityLIfeActivity push = CommunitySteps.open(PushCityLIfeActivity.class, new Intent().putExtras(extras));
        assertEquals("发布生意转让", CommunitySteps.text(push.getWindow().getDecorView(), "tv_title"));
        CommunitySteps.type(push, "et_content", "饭店转让");
        // The content is filled in but the title is empty, so the title check is the one that must
        // refuse.
        CommunitySteps.click(push, "ll_right");
        CommunitySteps.waitForToast("请输入标题");
        CommunitySteps.type(push, "et_title", "饭店转让");
        CommunitySteps.type(push, "et_name", "钱");
        // Four digits must fail the phone check even though the title and name are now set.
        CommunitySteps.type(push, "et_phone", "1234");
        CommunitySteps.click(push, "ll_right");
        CommunitySteps.waitForToast("请输入正确的手机号码");
        // Neither refused attempt may reach the server.
        assertTrue(CommunitySteps.server().where("cityLife", "title", "饭店转让").isEmpty());
    }
}
