/*
 * Drives the multi-image gallery and the single-image viewer. The gallery is reached by tapping a
 * picture article in the village news list. The single-image viewer is reached two ways: by
 * calling JavascriptInter.openImage with a server URL, and by opening it directly with a local
 * file path. The gallery test follows the page counter as the ViewPager moves, then checks that
 * saving writes exactly one non-empty file under Pictures/jiaokouIMG. The viewer test checks that
 * an image appears and that a short tap finishes the screen.
 */
package com.seltano.jkxr.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.MyBigphotoActivity;
import com.seltano.jkxr.activity.MyPhotoListActivity;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.util.JavascriptInter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The image viewers show a URL or a file, and the gallery saves an image. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ViewerTest {

    @Test
    public void aPictureArticleOpensTheGalleryWhichSavesTheShownImage() {
        // Extras are passed as name/value pairs to the news list.
        VillageNewsActivity list = NewsSteps.open(VillageNewsActivity.class, "name", "新闻资讯", "infoId", "211");
        NewsSteps.tap(list, "图集：雪后交口");
        MyPhotoListActivity gallery = NewsSteps.next(list, MyPhotoListActivity.class);
        TextView counter = gallery.findViewById(R.id.tv_num);
        // The counter reads current page over total, counting from 1: 1/2 on opening, then 2/2
        // after setCurrentItem(1).
        assertEquals("1/2", NewsSteps.shown(counter));
        ((ViewPager) gallery.findViewById(R.id.img_view_page)).setCurrentItem(1);
        assertEquals("2/2", NewsSteps.shown(counter));
        gallery.findViewById(R.id.ll_save).performClick();
        // The folder is only inspected after the toast starting with 图片保存到 appears.
        AppDriver.waitFor("the image saved", () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片保存到"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "jiaokouIMG");
        File[] saved = folder.listFiles();
        // Exactly one non-empty file, so the save wrote image data and wrote it once.
        assertTrue("a picture in " + folder, saved != null && saved.length == 1 && saved[0].length() > 0);
    }

    @Test
    public void theBigPictureShowsAnImageOfTheArticleOrAFileAndClosesOnATap() throws Exception {
        VillageNewsActivity list = NewsSteps.open(VillageNewsActivity.class, "name", "新闻资讯", "infoId", "211");
        // Calls the JavaScript bridge directly, as a page script would, with an image URL served
        // by the ApiServer; this starts MyBigphotoActivity.
        new JavascriptInter(list).openImage(AppDriver.server().url + "img/meeting.png");
        MyBigphotoActivity big = NewsSteps.next(list, MyBigphotoActivity.class);
        ImageView image = big.findViewById(R.id.big_img);
        // The image from the URL arrives later, so the test waits for a drawable.
        AppDriver.waitFor("the picture", () -> image.getDrawable() != null);

        // A 40 by 30 PNG written to the cache directory gives the viewer a real local file to
        // decode.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MyBigphotoActivity local = NewsSteps.open(MyBigphotoActivity.class, "img", file.getPath());
        ImageView shown = local.findViewById(R.id.big_img);
        // No wait here: a file path is expected to show its image by the end of setup.
        assertNotNull(shown.getDrawable());
        // A down event and an up event 50 ms apart at the same point form a tap; the main looper
        // is then advanced 500 ms so anything posted with a delay has run before isFinishing is
        // checked.
        long t = SystemClock.uptimeMillis();
        shown.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(local.isFinishing());
    }
}
