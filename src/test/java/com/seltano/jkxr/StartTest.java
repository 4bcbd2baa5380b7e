/*
 * Robolectric tests of the launcher start path, the update offer and download, the start-ad guide
 * and the bottom tabs. Each test seeds or reads the server's collections through
 * AppDriver.server(), drives the screens with AppDriver, and checks dialogs, toasts, started
 * intents or SpUtil values.
 */
package com.seltano.jkxr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.appcompat.app.AlertDialog;

import com.seltano.jkxr.activity.LaunchActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** The start from the launcher, and the five bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingToTheConsentLeadsToTheHomeTabWithTheStandInsNews() {
        MainActivity main = AppDriver.start();
        AppDriver.waitForText(main, "县委召开全体会议部署冬季工作");
        // Only one stored record in visits with type "42" is required; its other fields are not
        // checked.
        assertFalse("the consent's visitor statistic was stored", AppDriver.server().where("visits", "type", "42").isEmpty());
    }

    @Test
    public void anExpiredLoginIsClearedAtStart() {
        // The login values are written before start() so that the start-up reads them.
        SpUtil.put("is_login", true);
        SpUtil.put("userToken", "a-token-the-server-no-longer-knows");
        AppDriver.start();
        // The flag is cleared asynchronously, so the test polls instead of asserting at once.
        AppDriver.waitFor("the login to be cleared", () -> !SpUtil.getBoolean("is_login"));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachBottomTabShowsItsFragmentWithTheStandInsData() {
        MainActivity main = AppDriver.start();
        // Tab 1 comes last, so the home tab is checked again after switching away from it.
        String[][] tabs = {
                {"ll_tab_2", "县电视台综合频道"},
                {"ll_tab_3", "今天去河口乡看了稻田，丰收了！"},
                {"ll_tab_4", "城关镇"},
                {"ll_tab_5", "社保业务网上办理"},
                {"ll_tab_1", "县委召开全体会议部署冬季工作"}};
        for (String[] tab : tabs) {
            // A tab name missing from R yields id 0, findViewById returns null, and the click
            // throws.
            main.findViewById(main.getResources().getIdentifier(tab[0], "id", main.getPackageName())).performClick();
            AppDriver.waitForText(main, tab[1]);
        }
    }

    /** a newer version on the stand-in, downloaded from url: the start offers it */
    private static MainActivity startWithAnUpdateAt(String url) {
        JsonObject version = new JsonObject();
        version.addProperty("type", "1");
        version.addProperty("version", "1.0.1");
        version.addProperty("description", "修复若干问题");
        version.addProperty("forceupdate", 0);
        version.addProperty("url", url);
        // The record is inserted before start() so the start-up check sees it. forceupdate 0
        // leaves the dialog's choice to the user.
        AppDriver.server().insert("versions", version);
        // Granting storage and camera up front keeps runtime permission requests out of the flow
        // under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = AppDriver.start();
        // The instanceof check skips dialogs of other classes, such as the consent dialog, until
        // the update dialog shows.
        AppDriver.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAsAnUpdate() {
        MainActivity main = startWithAnUpdateAt(AppDriver.server().store("the new version".getBytes(), "apk"));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(AppDriver.findText(update.getWindow().getDecorView(), "发现新版本"));
        assertNotNull(AppDriver.findText(update.getWindow().getDecorView(), "修复若干问题"));

        // 更新: the file downloads, the install permission is asked, then the installer gets the file's content URI
        update.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // peek does not consume the intent, so getNextStartedActivity on the next line still
        // returns it.
        AppDriver.waitFor("the install permission screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        android.content.Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.getAction());
        // Returning RESULT_OK acts as the user allowing installs from this source, which lets the
        // install continue.
        shadowOf(main).receiveResult(ask, android.app.Activity.RESULT_OK, null);
        android.content.Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertTrue(install.getData().getPath().endsWith("sdcard/JK/jiaokou.apk"));
    }

    /**
     * The test passes once a ProgressDialog is the latest dialog and is no longer showing, meaning
     * it was shown and then closed.
     */
    @Test
    public void aDownloadThatBreaksOffClosesItsProgress() throws Exception {
        // a host that announces more bytes than it sends, then hangs up
        try (ServerSocket host = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket s = host.accept()) {
                    // The request is read once, up to 8192 bytes, before the reply is sent.
                    s.getInputStream().read(new byte[8192]);
                    // The header promises 100000 bytes but the body is 15, and closing the socket
                    // cuts the transfer short.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\nthe first bytes".getBytes());
                } catch (IOException e) {
                    // The exception ends only this thread; it does not fail the test.
                    throw new UncheckedIOException(e);
                }
            }).start();
            startWithAnUpdateAt("http://" + host.getInetAddress().getHostAddress() + ":" + host.getLocalPort() + "/jiaokou.apk");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            AppDriver.waitFor("the progress shown, then closed", () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                    && !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void severalStartAdsOpenTheGuideWhoseDotMarksTheCurrentPage() {
        JsonObject ad = new JsonObject();
        ad.addProperty("number", "startAd");
        ad.addProperty("title", "冬季旅游");
        ad.addProperty("image", AppDriver.server().url + "img/ad_start2.png");
        // The test expects two guide dots after this insert.
        AppDriver.server().insert("ads", ad);
        LaunchActivity launch = AppDriver.launch().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // No ad skip happens here: consent alone leads to the guide, and the launch screen
        // finishing is the signal.
        AppDriver.waitFor("the guide", launch::isFinishing);
        com.seltano.jkxr.activity.WelcomeGuideActivity guide = org.robolectric.Robolectric.buildActivity(
                com.seltano.jkxr.activity.WelcomeGuideActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        android.view.ViewGroup dots = guide.findViewById(R.id.guide_ll_point);
        assertEquals(2, dots.getChildCount());
        int theme = guide.getResources().getColor(R.color.theme_color);
        // Only the dot of the current page carries the theme colour; after paging to 1 the colours
        // swap.
        assertEquals(theme, dotColour(dots, 0));
        assertFalse(theme == dotColour(dots, 1));
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(1);
        assertEquals(theme, dotColour(dots, 1));
        assertFalse(theme == dotColour(dots, 0));
    }

    private static int dotColour(android.view.ViewGroup dots, int i) {
        return ((android.graphics.drawable.GradientDrawable) dots.getChildAt(i).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void refusingTheConsentClosesTheApp() {
        LaunchActivity launch = AppDriver.launch().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btn_negtive).performClick();
        // No wait is needed: the click must finish the activity synchronously.
        assertTrue(launch.isFinishing());
    }
}
