/*
 * Follows coupons from the category lists through my coupons to the coupon code screen, using the
 * ApiServer's couponClaims data as the record of what was claimed. Most screens are built from the
 * intent an earlier screen started, read with shadowOf(...).getNextStartedActivity(), so each step
 * checks the intent the app itself created. logIn writes the preference keys that make the app
 * treat the seed user as signed in; without them, claims are refused and the my coupons row opens
 * the login page. Rows are found by a text they show and walked up to the RecyclerView's direct
 * child, where their status views are read.
 */
package com.seltano.jkxr.shop;

import static com.seltano.jkxr.AppDriver.findText;
import static com.seltano.jkxr.AppDriver.waitFor;
import static com.seltano.jkxr.AppDriver.waitForText;
import static com.seltano.jkxr.shop.ShopTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.CouponCodeActivity;
import com.seltano.jkxr.activity.CouponDetailsActivity;
import com.seltano.jkxr.activity.FoodStampsActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyActivity;
import com.seltano.jkxr.activity.MyCouponsActivity;
import com.seltano.jkxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Coupons of a category, claiming one (list and detail), my coupons by status, the coupon code as text and QR. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CouponsTest {

    @Test
    public void claimedCouponShowsInMyCouponsUnderItsStatusWithItsCodeAsTextAndQr() throws Exception {
        // Logged in first; otherwise myCoupons would return the login page's intent, as the third
        // test shows.
        logIn();
        Intent open = myCoupons();
        assertEquals(MyCouponsActivity.class.getName(), open.getComponent().getClassName());
        MyCouponsActivity mine = Robolectric.buildActivity(MyCouponsActivity.class, open).setup().get();
        waitForText(mine, "古镇客栈");
        AppDriver.assertReadable(findText(mine.getWindow().getDecorView(), "美食券"));
        AppDriver.assertReadable(findText(mine.getWindow().getDecorView(), "旅游券"));
        // Seeded claims show their states: 古镇客栈 as expired (已失效) and 甜品小屋 as used (已使用).
        assertEquals("已失效", status(mine, "古镇客栈", R.id.tv_status));
        assertEquals("已使用", status(mine, "甜品小屋", R.id.tv_status));

        // the food vouchers: two pages, claim one from the list
        mine.findViewById(R.id.ll_food_stamps).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        // The food entry passes classifyNumber FoodStamps, the same value vouchers() below puts in
        // its intent.
        assertEquals("FoodStamps", next.getStringExtra("classifyNumber"));
        FoodStampsActivity stamps = Robolectric.buildActivity(FoodStampsActivity.class, next).setup().get();
        waitForText(stamps, "美食券");
        waitForText(stamps, "河口鱼庄");
        RecyclerView rows = stamps.findViewById(R.id.rv_shop);
        // Each poll scrolls to the last item, which asks for the next page, and repeats until the
        // list shows 没有更多了; the scroll is redone inside the poll because the item count grows as
        // each page arrives.
        waitFor("the second page", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return findText(stamps.getWindow().getDecorView(), "没有更多了") != null;
        });
        // Eleven coupons from both pages plus one extra adapter item.
        assertEquals(11 + 1, rows.getAdapter().getItemCount());
        // Back to the top so the 河口鱼庄 row is laid out again before row() looks it up.
        rows.scrollToPosition(0);
        waitForText(stamps, "河口鱼庄");
        row(stamps, "河口鱼庄").findViewById(R.id.tv_receive_status).performClick();
        waitFor("the claimed state", () -> "已领取".equals(status(stamps, "河口鱼庄", R.id.tv_receive_status)));
        // Exactly one claim by user 1 is stored for goodsId 5002.
        assertEquals(1, claims("5002").size());

        // reopened, my coupons lists it as unused; its code opens as text and QR
        mine = Robolectric.buildActivity(MyCouponsActivity.class, myCoupons()).setup().get();
        waitForText(mine, "河口鱼庄");
        // An unused claim shows 查看券码, and clicking its status area opens the code.
        assertEquals("查看券码", status(mine, "河口鱼庄", R.id.tv_status));
        row(mine, "河口鱼庄").findViewById(R.id.ll_status).performClick();
        CouponCodeActivity code = Robolectric.buildActivity(CouponCodeActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The expected code is taken from the stored claim, so the screen must show the server's
        // value.
        String couponCode = claims("5002").get(0).get("couponCode").getAsString();
        assertNotNull(findText(code.getWindow().getDecorView(), "凭证码：" + couponCode));
        assertNotNull(findText(code.getWindow().getDecorView(), "河口鱼庄"));
        // The QR bitmap's ARGB pixels are binarised and decoded with ZXing's QRCodeReader; the
        // decoded text must equal the coupon code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_coupon_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(couponCode, new QRCodeReader().decode(image).getText());
        // expired and used coupons have no code to show
        row(mine, "古镇客栈").findViewById(R.id.ll_status).performClick();
        // No started intent: the expired row opens nothing.
        assertEquals(null, shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void couponDetailsClaimsTheCouponOnceAndTurnsItsButton() {
        logIn();
        // Travel vouchers, opened with classifyNumber TravelTicket.
        FoodStampsActivity stamps = travelVouchers();
        click(stamps, "峡谷漂流景区");
        // Tapping the coupon's name starts CouponDetailsActivity, which is built from that intent.
        CouponDetailsActivity details = Robolectric.buildActivity(CouponDetailsActivity.class, shadowOf(stamps).getNextStartedActivity()).setup().get();
        assertNotNull(findText(details.getWindow().getDecorView(), "门票满100元可用"));
        TextView button = details.findViewById(R.id.btn_receive);
        assertEquals("立即领取", button.getText().toString());
        button.performClick();
        waitFor("the claimed state", () -> "已领取".equals(button.getText().toString()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, claims("5021").size());
        // Requests are counted before the second tap; an unchanged count shows the details screen
        // refused without asking the server.
        int sent = AppDriver.server().requests.size();
        button.performClick();
        assertEquals("一人只能领取一次哦", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppDriver.server().requests.size());
    }

    @Test
    public void claimsAreRefusedWithoutALoginAndASecondTimeForTheSamePerson() {
        // not logged in: my coupons open the login page instead; the list shows every coupon unclaimed and the
        // stand-in refuses the claim
        assertEquals(LoginActivity.class.getName(), myCoupons().getComponent().getClassName());
        FoodStampsActivity stamps = foodVouchers();
        row(stamps, "东关烤肉").findViewById(R.id.tv_receive_status).performClick();
        // The claim is answered with 请先登录; nothing is stored and the button keeps 立即领取.
        waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(claims("5004").isEmpty());
        assertEquals("立即领取", status(stamps, "东关烤肉", R.id.tv_receive_status));

        // details opened before the same coupon was claimed from the list: the second claim is refused
        logIn();
        stamps = foodVouchers();
        // Details are opened before the list claims the same coupon, so the details button still
        // reads 立即领取.
        click(stamps, "西关饺子馆");
        CouponDetailsActivity details = Robolectric.buildActivity(CouponDetailsActivity.class, shadowOf(stamps).getNextStartedActivity()).setup().get();
        // stamps is reassigned above, so the lambda below captures this copy instead.
        FoodStampsActivity list = stamps;
        row(stamps, "西关饺子馆").findViewById(R.id.tv_receive_status).performClick();
        waitFor("the claimed state", () -> "已领取".equals(status(list, "西关饺子馆", R.id.tv_receive_status)));
        // The details screen still shows the coupon as unclaimed, so its button tries again; the
        // refusal toast appears, the button keeps 立即领取, and only one claim is stored.
        details.findViewById(R.id.btn_receive).performClick();
        waitFor("the refusal", () -> "一人只能领取一次哦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即领取", ((TextView) details.findViewById(R.id.btn_receive)).getText().toString());
        assertEquals(1, claims("5005").size());
    }

    /** what UserUtil.saveUserInfo stores for the seed user */
    private static void logIn() {
        // The same keys NewsSteps.login writes: is_login, userToken and user_id 1.
        SpUtil.put("is_login", true);
        SpUtil.put("userToken", "token-zhangsan");
        SpUtil.put("user_id", "1");
    }

    /** what the "my coupons" row of MyActivity starts */
    private static Intent myCoupons() {
        // The server is reached before any screen is built, as in every opening helper here.
        AppDriver.server();
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        my.findViewById(R.id.rl_my_coupons).performClick();
        // The intent the row's click started: MyCouponsActivity when logged in, LoginActivity
        // otherwise, as the tests assert.
        return shadowOf(my).getNextStartedActivity();
    }

    private static FoodStampsActivity foodVouchers() {
        return vouchers("美食券", "FoodStamps", "东关烤肉");
    }

    private static FoodStampsActivity travelVouchers() {
        return vouchers("旅游券", "TravelTicket", "峡谷漂流景区");
    }

    /** FoodStampsActivity as MyCouponsActivity opens it */
    private static FoodStampsActivity vouchers(String title, String classifyNumber, String shown) {
        AppDriver.server();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FoodStampsActivity.class)
                .putExtra("title", title).putExtra("classifyNumber", classifyNumber);
        FoodStampsActivity stamps = Robolectric.buildActivity(FoodStampsActivity.class, intent).setup().get();
        // Waits for a known coupon name so the first page has loaded before callers look for rows.
        waitForText(stamps, shown);
        return stamps;
    }

    /** the list row showing the text */
    private static View row(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static String status(Activity activity, String text, int id) {
        return ((TextView) row(activity, text).findViewById(id)).getText().toString();
    }

    /** the seed user's stored claims of a coupon */
    private static List<JsonObject> claims(String goodsId) {
        List<JsonObject> found = AppDriver.server().where("couponClaims", "goodsId", goodsId);
        // Keeps only the claims whose userId is "1", the user logIn signs in.
        found.removeIf(c -> !c.get("userId").getAsString().equals("1"));
        return found;
    }
}
