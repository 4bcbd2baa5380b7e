/*
 * Tests publishing a circle post. Before each test, storage and camera permissions are granted and
 * the user is logged in. The image test opens the publish screen from the feed and picks four
 * PNGs, of which three are kept. It checks the stored post has type 0, three URLs and JPEG
 * uploads, then finds the post in the refreshed feed and its detail. The video test checks type 1
 * and that the uploaded bytes match the file. The third test checks that a video cannot join
 * chosen images. After each test, the posts published here are removed from the server's circles
 * array.
 */
package com.seltano.jkxr.community;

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

/** Publishing a circle post: text with up to three images, or one video, uploaded and then in the feed. */
@RunWith(RobolectricTestRunner.class)
public class PushCircleTest {

    @Before
    public void allowTheGallery() {
        // Granting these up front keeps the gallery and camera steps from stopping at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CommunitySteps.login("1", "token-zhangsan");
    }

    @Test
    public void aPostWithImagesIsUploadedStoredAndShownAtTheTopOfTheFeed() throws Exception {
        MainActivity main = AppDriver.start();
        CommunitySteps.click(main, "ll_tab_3");
        // More than one row means the feed has loaded before the publish button is looked up.
        waitFor("the feed", () -> CommunitySteps.rows(main, "rv_life") > 1);
        // Takes the ll_right nearest the feed's list, the one that opens PushCircleActivity.
        CommunitySteps.near(main, "srl_life", "ll_right").performClick();
        PushCircleActivity push = CommunitySteps.next(main, PushCircleActivity.class);
        // The send label must be readable before anything is chosen, and again once images are
        // chosen.
        AppDriver.assertReadable((android.widget.TextView) CommunitySteps.view(push, "tv_right"));

        CommunitySteps.type(push, "et_content", "新修的文化广场开放了");
        choose(push, 0);
        // four chosen, the picker keeps the code's maximum of three
        CommunitySteps.pick(push, CommunitySteps.list(CommunitySteps.image("a", 2000, 1500), CommunitySteps.image("b", 300, 200), CommunitySteps.image("c", 640, 480), CommunitySteps.image("d", 64, 64)));
        RecyclerView chosen = (RecyclerView) CommunitySteps.view(push, "rv_img");
        // Exactly three rows, and the list must be visible.
        waitFor("the uploaded images", () -> chosen.getVisibility() == View.VISIBLE && chosen.getAdapter().getItemCount() == 3);
        AppDriver.assertReadable((android.widget.TextView) CommunitySteps.view(push, "tv_right")); // 提交 can be tapped: white
        CommunitySteps.click(push, "ll_right");
        CommunitySteps.waitForToast("发布成功");
        assertTrue(push.isFinishing());

        JsonObject post = last("新修的文化广场开放了");
        // Type 0 marks an image post; the video test expects 1.
        assertEquals(0, post.get("type").getAsInt());
        JsonArray urls = post.getAsJsonArray("imgUrls");
        assertEquals(3, urls.size());
        for (int i = 0; i < urls.size(); i++) {
            // Each entry is an object with an "image" URL; its last path part is the key under
            // which the server keeps the uploaded bytes.
            String url = urls.get(i).getAsJsonObject().get("image").getAsString();
            // the chosen PNGs went up compressed to JPEG
            byte[] uploaded = CommunitySteps.server().uploads.get(url.substring(url.lastIndexOf('/') + 1));
            // The first two bytes are read little-endian: a JPEG begins FF D8, so 0xff | 0xd8 << 8
            // gives 0xd8ff, which a PNG's first bytes do not.
            assertEquals(0xd8ff, (uploaded[0] & 0xff) | (uploaded[1] & 0xff) << 8);
        }

        // The new post appears only after the feed is refreshed through its listener.
        CommunitySteps.pullToRefresh((SwipeRefreshLayout) CommunitySteps.view(main, "srl_life"));
        View row = CommunitySteps.row(main, "新修的文化广场开放了", "ll_open");
        assertEquals("张三", CommunitySteps.text(row, "tv_name"));
        int images = main.getResources().getIdentifier("rv_img", "id", main.getPackageName());
        // The rv_img looked up inside the row is that post's own image list, not another row's.
        assertEquals(3, ((RecyclerView) row.findViewById(images)).getAdapter().getItemCount());
        row.performClick();
        // The row starts the detail for a result, so the recorded intent is taken from the
        // for-result queue.
        LifeCircleDetailActivity detail = Robolectric.buildActivity(LifeCircleDetailActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        waitFor("the post's images", () -> CommunitySteps.rows(detail, "rv_img") == 3);
    }

    @Test
    public void aPostWithAVideoIsUploadedAndStored() throws Exception {
        PushCircleActivity push = CommunitySteps.open(PushCircleActivity.class, null);
        CommunitySteps.type(push, "et_content", "广场舞视频");
        choose(push, 1);
        CommunitySteps.pick(push, CommunitySteps.list(CommunitySteps.video("dance")));
        // Once the video is in, fl_video shows and the add button is hidden, so no second item can
        // be added.
        waitFor("the uploaded video", () -> CommunitySteps.view(push, "fl_video").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, CommunitySteps.view(push, "ll_add").getVisibility());
        CommunitySteps.click(push, "ll_right");
        CommunitySteps.waitForToast("发布成功");

        JsonObject post = last("广场舞视频");
        assertEquals(1, post.get("type").getAsInt());
        String url = post.get("videoUrl").getAsString();
        // The upload must equal what CommunitySteps.video wrote into the file.
        assertEquals("video dance", new String(CommunitySteps.server().uploads.get(url.substring(url.lastIndexOf('/') + 1))));
    }

    @Test
    public void imagesAndAVideoCannotGoTogether() throws Exception {
        PushCircleActivity push = CommunitySteps.open(PushCircleActivity.class, null);
        choose(push, 0);
        // One image is picked first, so choosing a video afterwards must be refused with a toast.
        CommunitySteps.pick(push, CommunitySteps.list(CommunitySteps.image("e", 100, 100)));
        waitFor("the uploaded image", () -> CommunitySteps.rows(push, "rv_img") == 1);
        choose(push, 1);
        CommunitySteps.waitForToast("图片和视频不能一起选择哦");
    }

    /** the user taps the add button and picks 图片 (0) or 视频 (1) in the bottom menu */
    static void choose(android.app.Activity push, int item) {
        // Taps add, waits until the latest alert dialog is showing, then clicks its item at the
        // given position.
        CommunitySteps.click(push, "ll_add");
        waitFor("the bottom menu", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    static JsonObject last(String content) {
        List<JsonObject> posts = CommunitySteps.server().where("circles", "content", content);
        // Exactly one match is required, so a post left over from an earlier test would fail this.
        assertEquals(1, posts.size());
        return posts.get(0);
    }

    /** the stand-in serves every test of the run: the posts published here leave the shared feed's first rows as seeded */
    @After
    public void takeThePublishedPostsDown() {
        // Holds the server's lock while removing, so no other request changes the circles array
        // during the removal.
        synchronized (CommunitySteps.server()) {
            for (String content : new String[]{"新修的文化广场开放了", "广场舞视频"}) {
                // Removes each matching post, for both contents published in this class.
                for (JsonObject post : CommunitySteps.server().where("circles", "content", content)) CommunitySteps.server().array("circles").remove(post);
            }
        }
    }
}
