package com.seltano.jkxr.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.server.ApiServer;
import com.seltano.jkxr.util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Helpers of the circle and community tests: log in, open what the app opened, answer the image picker, read toasts. */
final class CommunitySteps {
    private CommunitySteps() {
    }

    /** logged in as UserUtil.saveUserInfo leaves it */
    static void login(String userId, String token) {
        SpUtil.put("is_login", true);
        SpUtil.put("userToken", token);
        SpUtil.put("user_id", userId);
    }

    static ApiServer server() {
        return AppDriver.server();
    }

    /** the activity the given one started last, created and shown */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        AppDriver.server();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View view(Activity activity, String id) {
        View v = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertNotNull(id, v);
        return v;
    }

    /** the view with this id nearest to the view with the other id (as in a fragment sharing ids with its activity) */
    static View near(Activity activity, String anchorId, String id) {
        int wanted = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        View v = view(activity, anchorId);
        while (v.findViewById(wanted) == null) v = (View) v.getParent();
        return v.findViewById(wanted);
    }

    /** the rows of the list with this id, 0 while it is not there */
    static int rows(Activity activity, String id) {
        View v = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        return v == null ? 0 : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount();
    }

    static void type(Activity activity, String id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    static void click(Activity activity, String id) {
        view(activity, id).performClick();
    }

    /** the row (the ancestor with this id) that shows the text, once it is on screen */
    static View row(Activity activity, String text, String rowId) {
        AppDriver.waitForText(activity, text);
        View v = AppDriver.findText(activity.getWindow().getDecorView(), text);
        int id = activity.getResources().getIdentifier(rowId, "id", activity.getPackageName());
        while (v.getId() != id) v = (View) v.getParent();
        return v;
    }

    static String text(View root, String id) {
        return ((TextView) root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()))).getText().toString();
    }

    /** what the last toast said, once one said it */
    static void waitForToast(String text) {
        AppDriver.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** the user chooses these files in the picker the activity opened; the result goes back to the activity */
    static void pick(Activity activity, List<String> paths) {
        ImagePicker.setNextSelection(paths);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), request.getComponent().getClassName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request).setup().get();
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** a PNG of the given size in the app's files, as a gallery would hold it */
    static String image(String name, int width, int height) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) image.setRGB(x, y, (x * 7 + y * 13) & 0xffffff);
        }
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    static String video(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".mp4");
        Files.write(file.toPath(), ("video " + name).getBytes());
        return file.getPath();
    }

    /** the user pulls the list down to refresh it */
    static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    static List<String> list(String... items) {
        List<String> list = new ArrayList<>();
        for (String item : items) list.add(item);
        return list;
    }
}
