package com.seltano.jkxr.media;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the media and live tests share: the media tab, tapping list rows, following the screen a tap starts. */
class MediaSteps {

    /** what UserUtil.saveUserInfo stores for the seed user 张三 */
    static void login() {
        SpUtil.put("is_login", true);
        SpUtil.put("userToken", "token-zhangsan");
        SpUtil.put("user_id", "1");
        SpUtil.put("username", "13800000001");
    }

    /** the app from its start, on the media tab */
    static MainActivity mediaTab() {
        MainActivity main = AppDriver.start();
        main.findViewById(R.id.ll_tab_2).performClick();
        AppDriver.waitForText(main, "县电视台综合频道");
        return main;
    }

    /** the text on screen, scrolling the lists until it shows */
    static TextView show(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        AppDriver.waitFor("the screen's data", () -> !server().requests.isEmpty());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        scrollLists(root, true);
        for (int i = 0; i < 30 && AppDriver.findText(root, text) == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (AppDriver.findText(root, text) == null) scrollLists(root, false);
        }
        AppDriver.waitForText(activity, text);
        return AppDriver.findText(root, text);
    }

    static com.seltano.jkxr.server.ApiServer server() {
        return AppDriver.server();
    }

    private static void scrollLists(View view, boolean top) {
        if (view instanceof RecyclerView && view.isShown()) {
            if (top) ((RecyclerView) view).scrollToPosition(0);
            else view.scrollBy(0, 300);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) scrollLists(g.getChildAt(i), top);
        }
    }

    /** taps the row showing the text: the nearest enclosing view with a click listener */
    static void tap(Activity activity, String text) {
        View v = show(activity, text);
        while (!v.hasOnClickListeners()) {
            ViewParent p = v.getParent();
            assertTrue("no clickable row around " + text, p instanceof View);
            v = (View) p;
        }
        v.performClick();
    }

    /** taps the view with this id inside the list row that shows the text */
    static void tapInRow(Activity activity, String text, int id) {
        View v = show(activity, text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        v.findViewById(id).performClick();
    }

    /** the screen the tap started, created as Android would create it */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a started screen", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
