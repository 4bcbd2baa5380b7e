package com.seltano.jkxr.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.server.ApiServer;
import com.seltano.jkxr.util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the home, news and article tests: logging in as the seed user, opening screens, tapping what shows a text. */
final class NewsSteps {

    static void login(String token) {
        SpUtil.put("is_login", true);
        SpUtil.put("userToken", token);
        SpUtil.put("user_id", "1");
    }

    static void login() {
        login("token-zhangsan");
    }

    /** the screen, started with string extras as its callers pass them */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        AppDriver.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** the screen the activity started last, asserted to be of that class, then started itself */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a started screen", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a started screen", intent);
        return intent;
    }

    /** waits for the text, then taps the nearest view that handles taps (of the first such text that has one) */
    static void tap(Activity activity, String text) {
        AppDriver.waitFor("\"" + text + "\" to tap", () -> tappable(activity.getWindow().getDecorView(), text) != null);
        tappable(activity.getWindow().getDecorView(), text).performClick();
    }

    /** the same, among the views under root */
    static void tap(View root, String text) {
        AppDriver.waitFor("\"" + text + "\" to tap", () -> tappable(root, text) != null);
        tappable(root, text).performClick();
    }

    private static View tappable(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = tappable(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** types into the open input dialog (comment / reply) and taps its send button */
    static void send(String text) {
        AppDriver.waitFor("the input dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ((EditText) find(root, EditText.class)).setText(text);
        AppDriver.findText(root, "发送").performClick();
    }

    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** picks an item of the latest list dialog (androidx AlertDialog.setItems) */
    static void choose(int item) {
        AppDriver.waitFor("the list dialog", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
    }

    /** scrolls the list to its end, which asks the adapter for the next page */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.waitFor("the list laid out", () -> !list.isLayoutRequested());
    }

    /** a pull-to-refresh gesture: the layout's refresh listener is called as the gesture calls it */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** the requests the stand-in received for the path */
    static List<ApiServer.Req> requests(String path) {
        List<ApiServer.Req> found = new ArrayList<>();
        synchronized (AppDriver.server().requests) {
            for (ApiServer.Req r : AppDriver.server().requests) if (r.path.equals(path)) found.add(r);
        }
        return found;
    }

    /** whether the stand-in received a request for the path with that parameter value (replies may come in any order) */
    static boolean asked(String path, String param, String value) {
        return requests(path).stream().anyMatch(r -> value.equals(r.param(param)));
    }

    /** the stand-in's article with this title */
    static JsonObject article(String title) {
        return AppDriver.server().where("articles", "title", title).get(0);
    }

    static String shown(TextView v) {
        return v.getText().toString();
    }
}
