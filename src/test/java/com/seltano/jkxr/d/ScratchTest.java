package com.seltano.jkxr.d;
import android.view.*;
import android.widget.TextView;
import com.seltano.jkxr.activity.PracticeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test public void t() {
        D.login("1", "token-zhangsan");
        PracticeActivity p = D.open(PracticeActivity.class, null);
        for (int i = 0; i < 40; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); try{Thread.sleep(10);}catch(Exception e){} }
        synchronized (D.server().requests) { for (com.seltano.jkxr.server.ApiServer.Req r : D.server().requests) System.out.println("REQ " + r.path + " " + r.params); }
        dump(p.getWindow().getDecorView(), "");
    }
    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("TREE " + ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + (v.getVisibility()!=0?" vis="+v.getVisibility():"") + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
