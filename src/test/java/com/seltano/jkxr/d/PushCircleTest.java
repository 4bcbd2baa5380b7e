package com.seltano.jkxr.d;

import static com.seltano.jkxr.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.activity.LifeCircleDetailActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.activity.PushCircleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** D2 publishing a circle post: text with up to three images, or one video, uploaded and then in the feed. */
@RunWith(RobolectricTestRunner.class)
public class PushCircleTest {

    @Before
    public void allowTheGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        D.login("1", "token-zhangsan");
    }

    @Test
    public void aPostWithImagesIsUploadedStoredAndShownAtTheTopOfTheFeed() throws Exception {
        MainActivity main = AppDriver.start();
        D.click(main, "ll_tab_3");
        waitFor("the feed", () -> D.rows(main, "rv_life") > 1);
        D.near(main, "srl_life", "ll_right").performClick();
        PushCircleActivity push = D.next(main, PushCircleActivity.class);
        AppDriver.assertReadable((android.widget.TextView) D.view(push, "tv_right"));

        D.type(push, "et_content", "新修的文化广场开放了");
        choose(push, 0);
        // four chosen, the picker keeps the code's maximum of three
        D.pick(push, D.list(D.image("a", 2000, 1500), D.image("b", 300, 200), D.image("c", 640, 480), D.image("d", 64, 64)));
        RecyclerView chosen = (RecyclerView) D.view(push, "rv_img");
        waitFor("the uploaded images", () -> chosen.getVisibility() == View.VISIBLE && chosen.getAdapter().getItemCount() == 3);
        AppDriver.assertReadable((android.widget.TextView) D.view(push, "tv_right")); // 提交 can be tapped: white
        D.click(push, "ll_right");
        D.waitForToast("发布成功");
        assertTrue(push.isFinishing());

        JsonObject post = last("新修的文化广场开放了");
        assertEquals(0, post.get("type").getAsInt());
        JsonArray urls = post.getAsJsonArray("imgUrls");
        assertEquals(3, urls.size());
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i).getAsJsonObject().get("image").getAsString();
            // the chosen PNGs went up compressed to JPEG
            byte[] uploaded = D.server().uploads.get(url.substring(url.lastIndexOf('/') + 1));
            assertEquals(0xd8ff, (uploaded[0] & 0xff) | (uploaded[1] & 0xff) << 8);
        }

        D.pullToRefresh((SwipeRefreshLayout) D.view(main, "srl_life"));
        View row = D.row(main, "新修的文化广场开放了", "ll_open");
        assertEquals("张三", D.text(row, "tv_name"));
        int images = main.getResources().getIdentifier("rv_img", "id", main.getPackageName());
        assertEquals(3, ((RecyclerView) row.findViewById(images)).getAdapter().getItemCount());
        row.performClick();
        LifeCircleDetailActivity detail = Robolectric.buildActivity(LifeCircleDetailActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        waitFor("the post's images", () -> D.rows(detail, "rv_img") == 3);
    }

    @Test
    public void aPostWithAVideoIsUploadedAndStored() throws Exception {
        PushCircleActivity push = D.open(PushCircleActivity.class, null);
        D.type(push, "et_content", "广场舞视频");
        choose(push, 1);
        D.pick(push, D.list(D.video("dance")));
        waitFor("the uploaded video", () -> D.view(push, "fl_video").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, D.view(push, "ll_add").getVisibility());
        D.click(push, "ll_right");
        D.waitForToast("发布成功");

        JsonObject post = last("广场舞视频");
        assertEquals(1, post.get("type").getAsInt());
        String url = post.get("videoUrl").getAsString();
        assertEquals("video dance", new String(D.server().uploads.get(url.substring(url.lastIndexOf('/') + 1))));
    }

    @Test
    public void imagesAndAVideoCannotGoTogether() throws Exception {
        PushCircleActivity push = D.open(PushCircleActivity.class, null);
        choose(push, 0);
        D.pick(push, D.list(D.image("e", 100, 100)));
        waitFor("the uploaded image", () -> D.rows(push, "rv_img") == 1);
        choose(push, 1);
        D.waitForToast("图片和视频不能一起选择哦");
    }

    /** the user taps the add button and picks 图片 (0) or 视频 (1) in the bottom menu */
    static void choose(android.app.Activity push, int item) {
        D.click(push, "ll_add");
        waitFor("the bottom menu", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    static JsonObject last(String content) {
        List<JsonObject> posts = D.server().where("circles", "content", content);
        assertEquals(1, posts.size());
        return posts.get(0);
    }

    /** the stand-in serves every test of the run: the posts published here leave the shared feed's first rows as seeded */
    @After
    public void takeThePublishedPostsDown() {
        synchronized (D.server()) {
            for (String content : new String[]{"新修的文化广场开放了", "广场舞视频"}) {
                for (JsonObject post : D.server().where("circles", "content", content)) D.server().array("circles").remove(post);
            }
        }
    }
}
