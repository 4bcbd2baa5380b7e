/*
 * Sends requests through OkBaseUtil and FinalOkGo to the ApiServer and checks both the bean handed
 * to the callback and what the server recorded. Each test fills an AtomicReference from the
 * callback and then calls await, which keeps running the main looper until the reference is set or
 * the wait runs out. The server's request log and tables are read afterwards, taking the last
 * entry as the one just sent.
 */
package com.seltano.jkxr.httpModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.seltano.jkxr.bean.AdInfoBean;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.request.FinalOkGo;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.server.ApiServer;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The request pipeline (OkBaseUtil, FinalOkGo, the OkGo replacement, parsing into the callback's bean) against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FinalOkGoTest {
    private ApiServer server;
    private FinalOkGo finalOkGo;

    @Before
    public void setUp() {
        // Runs before each test: the server comes from ApiServer.start, and a new FinalOkGo is
        // built on the application context.
        server = ApiServer.start();
        finalOkGo = new FinalOkGo(RuntimeEnvironment.getApplication());
    }

    /** runs the main looper until the reply was delivered */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // Idles the main looper so anything posted there runs, then sleeps 10 ms. After at most
        // 500 rounds, about five seconds of sleeping, the assert fails with no reply delivered.
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no reply delivered", ref.get());
        return ref.get();
    }

    @Test
    public void getSendsQueryParamsAndParsesTheReplyIntoTheBean() throws Exception {
        AtomicReference<AdInfoBean> reply = new AtomicReference<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("number", "startAd");
        // The map entries travel as query parameters of the GET, so the server's log shows
        // number=startAd.
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.info, map), new Callback<AdInfoBean>() {
            @Override
            public void onSuccess(AdInfoBean bean) {
                reply.set(bean);
            }
        }, false);

        AdInfoBean bean = await(reply);
        assertEquals(1, bean.getCode());
        assertEquals(1, bean.getList().size());
        assertTrue(bean.getList().get(0).getImage().endsWith("img/ad_start.png"));
        ApiServer.Req req = server.requests.get(server.requests.size() - 1);
        assertEquals("GET", req.method);
        assertEquals("startAd", req.param("number"));
    }

    @Test
    public void postSendsAFormWithTheUsersTokenAndTheStandInStoresIt() throws Exception {
        // The token is put only into SpUtil, not into the map, so finding it as a request
        // parameter shows the pipeline adds it itself. The stored visit's userId 1 is the user the
        // server ties to that token.
        SpUtil.put("userToken", "token-zhangsan");
        AtomicReference<BaseBean> reply = new AtomicReference<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "42");
        map.put("device", "Android");
        finalOkGo.request(OkBaseUtil.getOkBase("post", Constant.URL.Api.visitLogSave, map), new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                reply.set(bean);
            }
        }, false);

        assertEquals(1, await(reply).getCode());
        ApiServer.Req req = server.requests.get(server.requests.size() - 1);
        assertEquals("POST", req.method);
        // startsWith allows a charset suffix after the form media type.
        assertTrue(req.header("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("token-zhangsan", req.param("userToken"));
        List<JsonObject> visits = server.all("visits");
        JsonObject visit = visits.get(visits.size() - 1);
        assertEquals("42", visit.get("type").getAsString());
        assertEquals(1, visit.get("userId").getAsInt());
    }

    @Test
    public void anErrorReplyOrADeadServerReachesOnFailed() throws Exception {
        // Covers two kinds of failure: a path the server does not serve, and port 1 on the
        // loopback address, where no server is expected. Both must reach onFailed with error code
        // 500, and the URL serves as the assertion message.
        for (String url : new String[]{Constant.URL.Server.API_URL + "no/such/path", "http://127.0.0.1:1/api/ad/info"}) {
            AtomicReference<ErrorInfo> failure = new AtomicReference<>();
            finalOkGo.request(OkBaseUtil.getOkBase("get", url, new HashMap<>()), new Callback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                }

                @Override
                public void onFailed(ErrorInfo errorInfo) {
                    failure.set(errorInfo);
                }
            }, false);
            assertEquals(url, 500, await(failure).getErrorCode());
        }
    }
}
