/*
 * Robolectric tests of service routing. Entries on the main screen's service tab and on the
 * more-services screen are tapped through tap, which waits for the started intent and then
 * consumes it. The gated entry is tried signed out, unverified and verified. Other tests give the
 * convenience page a preset location to check its weather request and display, and search the
 * key-project screen's view tree for its map to check the markers and the sheet a marker opens.
 * The preset location is static, so it is cleared after every test.
 */
package com.seltano.jkxr.township;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.DotMarkActivity;
import com.seltano.jkxr.activity.GovernmentActivity;
import com.seltano.jkxr.activity.Html5Activity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.activity.MoreServiceActivity;
import com.seltano.jkxr.activity.PeopleQueryActivity;
import com.seltano.jkxr.activity.RealNameConfirmActivity;
import com.seltano.jkxr.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The service tab's routing and gates, the convenience page's weather, the key-project map. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @After
    public void noFix() {
        // Clearing the preset fix keeps a location set by one test from reaching the next.
        LocationClient.setLocation(null);
    }

    private static Intent tap(Activity screen, String entry) {
        TownshipSteps.inRow(screen, entry, R.id.ll_open).performClick();
        // Opening may follow an asynchronous check, so a peek is used to wait before the intent is
        // consumed.
        AppDriver.waitFor(entry + " to open a screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void serviceEntriesOpenTheirPageAndTheRealNameOnlyEntryIsGated() {
        TownshipSteps.logout();
        MainActivity main = AppDriver.start();
        // Tab 5 is the service tab that holds these entries.
        main.findViewById(R.id.ll_tab_5).performClick();
        Intent page = tap(main, "社保业务网上办理");
        assertEquals(Html5Activity.class.getName(), page.getComponent().getClassName());
        // A web entry opens Html5Activity with the server URL plus that entry's page path.
        assertEquals(AppDriver.server().url + "page/shebao.html", page.getStringExtra("url"));

        // The same gated entry goes to login when signed out, to the real-name screen when the
        // user is unverified, and to its page only for a verified user, who also gets sm4Type Y.
        assertEquals(LoginActivity.class.getName(), tap(main, "不动产登记查询").getComponent().getClassName());
        TownshipSteps.loginWangwu();
        assertEquals(RealNameConfirmActivity.class.getName(), tap(main, "不动产登记查询").getComponent().getClassName());
        TownshipSteps.loginZhangsan();
        page = tap(main, "不动产登记查询");
        assertEquals(Html5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("Y", page.getStringExtra("sm4Type"));
    }

    @Test
    public void theConveniencePageShowsTheWeatherOfTheLocatedCityAndItsServices() {
        // Location permissions are granted up front so the page can go straight to locating.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeGpsLocation);
        fix.setProvince("山西省");
        fix.setCity("吕梁市");
        LocationClient.setLocation(fix); // the device already knows where it is
        PeopleQueryActivity query = TownshipSteps.open(PeopleQueryActivity.class, null);
        TownshipSteps.text(query, "公积金查询");
        TownshipSteps.text(query, "山西省-吕梁市");
        TownshipSteps.text(query, "多云/西北风");
        TownshipSteps.text(query, "空气质量：良");
        assertEquals(2, ((ImageView) query.findViewById(R.id.iv_weather)).getDrawable().getLevel());
        ApiServer.Req weather = AppDriver.server().requests.stream().filter(r -> r.path.equals("weather/")).findFirst().get();
        // The first weather/ request sends the city without its 市 suffix, so 吕梁市 becomes 吕梁.
        assertEquals("吕梁", weather.param("weaid"));
        assertEquals("YOUR_APP_KEY", weather.param("appkey"));

        TownshipSteps.inRow(query, "水电缴费", R.id.ll_open).performClick();
        // The payment app is not installed on the test device, so this entry only shows a toast
        // asking the user to install it.
        TownshipSteps.waitForToast("未安装支付宝，请下载安装");
    }

    private static MapView mapView(View v) {
        // Depth-first search of the view tree that returns the first MapView found, or null if
        // there is none.
        if (v instanceof MapView) return (MapView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            MapView found = mapView(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theKeyProjectMapHasAMarkerPerProjectAndAMarkerShowsItsSheet() {
        DotMarkActivity map = TownshipSteps.open(DotMarkActivity.class, null);
        TownshipSteps.text(map, "交口县城东污水处理厂");
        // Before any marker is tapped, the project list is shown.
        assertEquals(View.VISIBLE, map.findViewById(R.id.list_item).getVisibility());
        BaiduMap baidu = mapView(map.getWindow().getDecorView()).getMap();
        List<Overlay> markers = baidu.getOverlays();
        // Two projects give two overlays, each one a marker.
        assertEquals(2, markers.size());
        Marker second = (Marker) markers.get(1);
        assertEquals(36.941, second.getPosition().latitude, 1e-9);
        // clickMarker returns true when the click is handled, after which the sheet shows the
        // second project's name and place and the list is hidden.
        assertTrue(baidu.clickMarker(second));
        TownshipSteps.text(map, "河口乡稻米加工园");
        TownshipSteps.text(map, "交口县河口乡");
        assertEquals(View.GONE, map.findViewById(R.id.list_item).getVisibility());
        // The tapped marker is enlarged to scale 1.5, while the other marker keeps scale 1.
        assertEquals(1.5f, second.getScale(), 0);
        assertEquals(1f, ((Marker) markers.get(0)).getScale(), 0);
    }

    @Test
    public void moreServicesRouteByName() {
        MoreServiceActivity more = TownshipSteps.open(MoreServiceActivity.class, null);
        // The more-services screen routes each entry by its name to its own screen.
        assertEquals(GovernmentActivity.class.getName(), tap(more, "政务").getComponent().getClassName());
        assertEquals(PeopleQueryActivity.class.getName(), tap(more, "便民").getComponent().getClassName());
    }
}
