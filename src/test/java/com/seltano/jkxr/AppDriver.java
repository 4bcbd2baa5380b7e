/*
 * Robolectric helpers that drive the app the way a user would, shared by the test classes. waitFor
 * is the polling loop the other helpers build on: it advances the main looper in 50 ms steps until
 * a condition holds, or fails after 20 seconds of real time. start() chains launch(), the consent
 * dialog, the optional ad skip and the MainActivity build, in that order. findText and
 * assertReadable inspect view trees. tapShownPage clicks the carousel page that is wholly visible,
 * then moves the carousel on.
 */
package com.seltano.jkxr;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.jkxr.activity.LaunchActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.server.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app as a user would, against the API server stand-in (started on first use). */
public class AppDriver {

    /**
     * Callers reach the server only through this method, and launch() calls it before any activity
     * exists.
     */
    public static ApiServer server() {
        return ApiServer.start();
    }

    /** runs the main looper (and its clock) until the condition holds */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, while the looper's clock moves 50 ms per pass; each
        // pass costs at least 10 ms of real time, so there are at most about 2000 passes.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            // The condition is checked before idling, so a condition that already holds returns
            // without advancing the looper.
            if (condition.getAsBoolean()) return;
            // idleFor runs due tasks and moves the paused main looper's clock forward, so delayed
            // messages such as countdowns and timeouts get to fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The real sleep gives background threads, such as network callbacks, time to post
                // their results to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // fail throws an AssertionError naming what was awaited.
        fail("timed out waiting for " + what);
    }

    /** the manifest's launcher activity, started as the launcher starts it */
    public static ActivityController<LaunchActivity> launch() {
        server();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The intent comes from the package manager, so the test starts whatever the manifest
        // declares as the launcher entry.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // setup() takes the activity through create, start, resume and visible, so its start-up
        // dialogs and requests begin here.
        return Robolectric.buildActivity(LaunchActivity.class, intent).setup();
    }

    /** the start path: consent agreed, the start-up ad skipped, then the main screen */
    public static MainActivity start() {
        LaunchActivity launch = launch().get();
        // The consent dialog must already be the latest dialog right after setup, or the
        // assertNotNull fails.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("consent dialog", consent);
        consent.findViewById(R.id.btn_positive).performClick();
        View skip = launch.findViewById(R.id.tv_start);
        // Either outcome ends the wait: the skip view appearing means an ad is showing, and
        // finishing means the app went straight on.
        waitFor("the ad or the main screen", () -> skip.getVisibility() == View.VISIBLE || launch.isFinishing());
        if (!launch.isFinishing()) skip.performClick();
        waitFor("the main screen", launch::isFinishing);
        // getNextStartedActivity consumes the recorded intent, so the second call in that
        // activity's record returns the next one.
        Intent next = shadowOf(launch).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** the first view under root showing exactly this text, or null */
    public static TextView findText(View root, String text) {
        // contentEquals compares any CharSequence, spans included, against the exact text. isShown
        // skips views that hold the text while they or an ancestor are hidden.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // The search is depth-first in child order, so the first match in pre-order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** the text's colour stands out from the fill behind it (a contrast of 3:1 at least) */
    public static void assertReadable(TextView text) {
        // Relative luminance plus 0.05 gives the contrast-ratio terms. Black text on white gives
        // 1.05 / 0.05 = 21 and passes; white on white gives 1.05 / 1.05 = 1 and fails.
        double a = Color.luminance(text.getCurrentTextColor()) + 0.05, b = Color.luminance(fill(text)) + 0.05;
        assertTrue("\"" + text.getText() + "\" reads on its fill", Math.max(a, b) / Math.min(a, b) >= 3);
    }

    private static int fill(View v) {
        // The walk climbs through parent Views and stops when the parent is not a View, for
        // example the root of the window.
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // getCurrent resolves state-dependent drawables to the one drawn in the view's current
            // state.
            Drawable d = v.getBackground() == null ? null : v.getBackground().getCurrent();
            if (d instanceof ColorDrawable) return ((ColorDrawable) d).getColor();
            // A GradientDrawable without a solid colour returns null here, so the search continues
            // upward.
            if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) return ((GradientDrawable) d).getColor().getDefaultColor();
        }
        // When no solid background is found, the fill is taken as white.
        return Color.WHITE;
    }

    /** taps the carousel's page that lies whole on screen (as a finger can), then turns the carousel on a page */
    public static void tapShownPage(RollPagerView carousel) {
        waitFor("a carousel page on screen", () -> shownPage(carousel) != null);
        shownPage(carousel).performClick();
        // Paging without smooth scrolling, followed by idle(), settles the new layout before the
        // method returns.
        carousel.getViewPager().setCurrentItem(carousel.getViewPager().getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shownPage(RollPagerView carousel) {
        Rect shown = new Rect();
        for (int i = 0; i < carousel.getViewPager().getChildCount(); i++) {
            View page = carousel.getViewPager().getChildAt(i);
            // A page that is not yet laid out has width 0. A page 720 px wide showing only 360 px
            // is clipped and skipped.
            if (page.getWidth() > 0 && page.getGlobalVisibleRect(shown) && shown.width() == page.getWidth()) return page;
        }
        return null;
    }

    public static void waitForText(Activity activity, String text) {
        // The search covers the whole window from the decor view, dialogs excluded.
        waitFor("\"" + text + "\" on screen", () -> findText(activity.getWindow().getDecorView(), text) != null);
    }
}
