package com.seltano.jkxr.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View.MeasureSpec;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.server.ApiServer;
import com.seltano.jkxr.util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helpers for the account tests: typing, clicking, the stand-in's SMS codes and users, a real login. */
class AccountSteps {

    static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        AppDriver.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** the activity the screen started, built as the app would */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** answers the image picker the screen started with this one picture (a small PNG written for the test) */
    static void pickImage(Activity a, String name) throws IOException {
        File file = new File(a.getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent data = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(file.getPath())));
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, data);
    }

    /** the items of a screen's list, after scrolling to its end until no more pages load */
    static <T> List<T> allItems(RecyclerView list, int expected) {
        BaseQuickAdapter<T, ?> adapter = (BaseQuickAdapter<T, ?>) list.getAdapter();
        AppDriver.waitFor(expected + " items", () -> {
            // the list given a screen's size (the title bar's wrap_content RelativeLayout would take it all), then scrolled to its end
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.scrollToPosition(adapter.getItemCount() - 1);
            list.layout(0, 0, 1080, 1920);
            return adapter.getData().size() >= expected;
        });
        return adapter.getData();
    }

    /** the row of a screen's list showing the text, the list laid out at a screen's size first */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        AppDriver.waitFor("a row \"" + text + "\"", () -> {
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.findText(list.getChildAt(i), text) != null) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        AppDriver.waitFor("toast \"" + text + "\"", () -> text.equals(toast()));
    }

    /** the stand-in's store, read while its handlers can't change it */
    static List<JsonObject> where(String collection, String field, String value) {
        synchronized (AppDriver.server()) {
            return AppDriver.server().where(collection, field, value);
        }
    }

    static ApiServer.Req lastRequest(String path) {
        ApiServer.Req last = null;
        synchronized (AppDriver.server().requests) {
            for (ApiServer.Req r : AppDriver.server().requests) if (r.path.equals(path)) last = r;
        }
        return last;
    }

    static int requests(String path) {
        int n = 0;
        synchronized (AppDriver.server().requests) {
            for (ApiServer.Req r : AppDriver.server().requests) if (r.path.equals(path)) n++;
        }
        return n;
    }

    /** taps the screen's code button and waits for the code the stand-in "sent" and for the screen's countdown */
    static String smsCode(Activity a, String phone) {
        int sentBefore = smsCount(phone);
        click(a, R.id.tv_code);
        AppDriver.waitFor("an SMS code for " + phone, () -> smsCount(phone) > sentBefore && !a.findViewById(R.id.tv_code).isEnabled());
        List<JsonObject> sent = where("sms", "phone", phone);
        return sent.get(sent.size() - 1).get("code").getAsString();
    }

    static int smsCount(String phone) {
        return where("sms", "phone", phone).size();
    }

    static JsonObject user(String phone) {
        List<JsonObject> users = where("users", "phone", phone);
        return users.isEmpty() ? null : users.get(0);
    }

    /** logs in through LoginActivity with phone and password; returns the login screen (finished on success) */
    static LoginActivity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        return login;
    }

    /** a successful login: the session holds the stand-in's token for the phone and the main screen is next */
    static void loggedIn(String phone, String password) {
        LoginActivity login = login(phone, password);
        AppDriver.waitFor("login", login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user(phone).get("userToken").getAsString(), SpUtil.getString("userToken"));
    }
}
