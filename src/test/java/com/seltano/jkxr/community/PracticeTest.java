/*
 * Tests the civilisation practice hub and a service request. The first test opens PracticeActivity
 * from a home icon and checks its sections and banner. It opens SpeakActivity from a row and is
 * refused for having no category. It then picks a three-level category in a picker found by view
 * tags and submits, checking the stored need. The second test makes the server fail article/list
 * during a refresh and checks the list adapter is notified. The third checks that the request form
 * asks for a name.
 */
package com.seltano.jkxr.community;

import static com.seltano.jkxr.AppDriver.findText;
import static com.seltano.jkxr.AppDriver.waitFor;
import static com.seltano.jkxr.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.activity.PracticeActivity;
import com.seltano.jkxr.activity.SpeakActivity;
import com.seltano.jkxr.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** The civilisation practice hub (from the home icons) and a request with its three-level category. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    @Test
    public void theHubFillsAndARequestWithItsCategoryIsSaved() {
        CommunitySteps.login("1", "token-zhangsan");
        MainActivity main = AppDriver.start();
        waitForText(main, "文明实践");
        ((View) findText(main.getWindow().getDecorView(), "文明实践").getParent()).performClick();
        PracticeActivity practice = CommunitySteps.next(main, PracticeActivity.class);
        waitForText(practice, "志愿者注册");
        waitForText(practice, "敬老院冬日送温暖");
        AppDriver.tapShownPage((com.jude.rollviewpager.RollPagerView) CommunitySteps.view(practice, "banner_practice")); // its pages show (a tap opens nothing)

        // The 我们的服务 row opens the request form.
        CommunitySteps.row(practice, "我们的服务", "ll_open").performClick();
        SpeakActivity speak = CommunitySteps.next(practice, SpeakActivity.class);
        // Waits until the server has recorded a request for the category list, so the form has
        // asked for its tree before the test goes on.
        waitFor("the categories", () -> CommunitySteps.server().requests.stream().anyMatch(r -> r.path.equals("circles/needMenuList")));
        CommunitySteps.type(speak, "et_name", "张三");
        CommunitySteps.type(speak, "et_phone", "13800000001");
        CommunitySteps.type(speak, "et_adress", "县城北街1号");
        CommunitySteps.type(speak, "edt_order_note_text", "家中老人需要每周代买药品。");
        // no category yet: the server refuses
        CommunitySteps.click(speak, "tv_confirm");
        CommunitySteps.waitForToast("请选择需求类别");

        // The picker can open before the tree arrives. Each check taps tv_type and counts the
        // first column. If it does not yet hold two entries, it cancels so the next check opens a
        // fresh picker; if it does, the picker stays open for the choices below.
        waitFor("the category tree", () -> {
            CommunitySteps.click(speak, "tv_type");
            View options = speak.getWindow().getDecorView().findViewWithTag("options1");
            boolean loaded = options != null && ((ListView) options).getCount() == 2;
            if (!loaded && options != null) speak.getWindow().getDecorView().findViewWithTag("btnCancel").performClick();
            return loaded;
        });
        View decor = speak.getWindow().getDecorView();
        // Positions 0, 0 and 1 across the three columns give the joined name checked below and the
        // menuId "112" checked in the stored need.
        choose(decor, "options1", 0);
        choose(decor, "options2", 0);
        choose(decor, "options3", 1);
        decor.findViewWithTag("btnSubmit").performClick();
        assertEquals("生活服务-助老助残-代买代办", CommunitySteps.text(decor, "tv_type_name"));
        CommunitySteps.click(speak, "tv_confirm");
        CommunitySteps.waitForToast("提交成功");
        // The form closes itself only after the server accepts the request.
        assertTrue(speak.isFinishing());
        JsonObject need = CommunitySteps.server().where("needs", "content", "家中老人需要每周代买药品。").get(0);
        assertEquals("112", need.get("menuId").getAsString());
        assertEquals("1", need.get("userId").getAsString());
    }

    @Test
    public void aRefreshTheServerRefusesTellsTheListItsArticlesAreGone() throws Exception {
        // No login and a null intent: the hub's article list is loaded without a user.
        PracticeActivity practice = CommunitySteps.open(PracticeActivity.class, null);
        RecyclerView rows = (RecyclerView) CommunitySteps.view(practice, "rv_subscribe_news");
        // Scrolls to the end on each check so that later articles load, until the named article is
        // in the window.
        waitFor("the articles under the header", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return findText(practice.getWindow().getDecorView(), "新时代文明实践站开展敬老活动") != null;
        });
        AtomicBoolean told = new AtomicBoolean();
        // Registered after the list is full, so only later changes count. RecyclerView calls
        // onChanged only for a full data-set change, not for item-range notices, so told shows
        // that kind of notice was sent.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told.set(true);
            }
        });
        // From here on, article/list answers with a failure carrying this message; the toast
        // checked below must show it.
        CommunitySteps.server().on("article/list", req -> ApiServer.fail("栏目维护中"));
        CommunitySteps.pullToRefresh((SwipeRefreshLayout) CommunitySteps.view(practice, "srl_home"));
        CommunitySteps.waitForToast("栏目维护中");
        // the page-1 clear reaches the rows, so none is left standing for an article that is gone
        assertTrue("the list was told of the cleared articles", told.get());
    }

    @Test
    public void theRequestFormAsksForTheNameFirst() {
        CommunitySteps.login("1", "token-zhangsan");
        // Only the phone is filled in, so the name check must refuse first.
        SpeakActivity speak = CommunitySteps.open(SpeakActivity.class, null);
        CommunitySteps.type(speak, "et_phone", "13800000001");
        CommunitySteps.click(speak, "tv_confirm");
        CommunitySteps.waitForToast("请输入姓名");
    }

    /**
     * Clicks the entry at position in the list tagged with the given level, passing the list
     * itself as the view and the position as the item id.
     */
    private static void choose(View decor, String level, int position) {
        ListView list = (ListView) decor.findViewWithTag(level);
        list.performItemClick(list, position, position);
    }
}
