package com.seltano.jkxr.township;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the township, government and services tests: sign-in as UserUtil.saveUserInfo stores it, rows, toasts, started screens. */
class TownshipSteps {
    /** 张三 (seed user 1, real-name verified) */
    static void loginZhangsan() {
        login("token-zhangsan", "1");
    }

    /** 王五 (the seed's user 4001, not real-name verified) */
    static void loginWangwu() {
        login("token-e-wangwu", "4001");
    }

    static void login(String token, String userId) {
        SpUtil.put("is_login", true);
        SpUtil.put("userToken", token);
        SpUtil.put("user_id", userId);
    }

    static void logout() {
        SpUtil.put("is_login", false);
        SpUtil.put("userToken", "");
        SpUtil.put("user_id", "");
    }

    static TextView text(Activity activity, String text) {
        AppDriver.waitForText(activity, text);
        return AppDriver.findText(activity.getWindow().getDecorView(), text);
    }

    /** a view of the same list row as the text shown */
    static View inRow(Activity activity, String text, int id) {
        return inRow(activity.getWindow().getDecorView(), text, id);
    }

    /** a view of the same list row as the text shown under root */
    static View inRow(View root, String text, int id) {
        AppDriver.waitFor("\"" + text + "\" in a row", () -> inRowOrNull(root, text, id) != null);
        return inRowOrNull(root, text, id);
    }

    private static View inRowOrNull(View v, String text, int id) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            for (View row = v; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (row.findViewById(id) != null) return row.findViewById(id);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = inRowOrNull(((ViewGroup) v).getChildAt(i), text, id);
            if (found != null) return found;
        }
        return null;
    }

    static void waitForToast(String text) {
        AppDriver.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** the screen the activity started last, built as Android would build it */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a started screen", intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        AppDriver.server();
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
