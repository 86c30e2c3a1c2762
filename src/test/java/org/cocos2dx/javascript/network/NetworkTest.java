/*
 * Tests the Retrofit stack in this package against a MockWebServer. ZHApiRetrofit builds a client
 * from a header map, and ApiInterface.checkShowFace sends a form POST. ZHRequestManager.request
 * hands the parsed body to a NetListener: code 0 goes to onSuccess on the main looper, while a
 * non-zero code such as 7 or an HTTP failure goes to onError. setUp clears ZHApiRetrofit's static
 * instance each time, since NEWHOST changes with every new server port.
 */
package org.cocos2dx.javascript.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.cocos2dx.javascript.CheckShowFaceBean;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.TestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final MockWebServer server = new MockWebServer();
    private final HashMap<String, String> headers = new HashMap<>();
    /**
     * Slot 0 holds "ok" or the error code, 1 the parsed data, 2 the error message and 3 the looper
     * onSuccess ran on; waitFor polls slot 0, so it must be null before each call.
     */
    private final Object[] answer = new Object[4];

    @Before
    public void setUp() throws Exception {
        server.start();
        // Retrofit needs a base URL ending in a slash, which server.url("/") gives.
        Constants.NEWHOST = server.url("/").toString();
        ZHApiRetrofit.zhApiRetrofit = null;
        headers.put("models", "Model-X");
        headers.put("authorization", "token-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Sends checkShowFace and waits for the listener's answer: onSuccess or onError. */
    private void checkShowFace() {
        HashMap<String, String> params = new HashMap<>();
        params.put("channel", "vivo");
        // The header map is passed in when the Retrofit is built, so it must be filled before this
        // call.
        ApiInterface api = ZHApiRetrofit.getInstance().getRetrofit(headers).create(ApiInterface.class);
        ZHRequestManager.request(api.checkShowFace(params), new ZHRequestManager.NetListener<CheckShowFaceBean>() {
            @Override
            public void onSuccess(CheckShowFaceBean data) {
                answer[0] = "ok";
                answer[1] = data;
                answer[3] = Looper.myLooper();
            }

            @Override
            public void onError(int code, String msg, CheckShowFaceBean data) {
                answer[0] = code;
                answer[1] = data;
                answer[2] = msg;
            }
        });
        TestSupport.waitFor(() -> answer[0] != null);
    }

    @Test
    public void checkShowFaceCarriesTheCommonParametersAndHeaders() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"data\":{\"isShow\":1}}"));
        checkShowFace();
        assertEquals("ok", answer[0]);
        assertEquals(1, ((CheckShowFaceBean) answer[1]).getIsShow());
        // onSuccess runs on the main looper even though the call itself goes over the network.
        assertSame(Looper.getMainLooper(), answer[3]);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/checkShowFace", request.getRequestUrl().encodedPath());
        // Ten digits is a count of seconds, unlike the thirteen-digit millisecond value
        // TimeUtil.getTimeStamp returns.
        assertEquals(10, request.getRequestUrl().queryParameter("timestamp").length());
        assertNotNull(request.getRequestUrl().queryParameter("device_code"));
        // The params map becomes the form body, and channel is also copied into a header.
        assertEquals("channel=vivo", request.getBody().readUtf8());
        assertEquals("vivo", request.getHeader("channel"));
        assertEquals("Model-X", request.getHeader("models"));
        assertEquals("token-1", request.getHeader("authorization"));
        // The oaid header is present but empty, and the v header carries the same 1.2.9 shown on
        // the about screen.
        assertEquals("", request.getHeader("oaid"));
        assertEquals("1.2.9", request.getHeader("v"));
    }

    @Test
    public void otherCodesAndFailuresGoToOnError() {
        server.enqueue(new MockResponse().setBody("{\"code\":7,\"message\":\"bad sign\",\"data\":{\"isShow\":0}}"));
        checkShowFace();
        assertEquals(7, answer[0]);
        assertEquals("bad sign", answer[2]);
        assertEquals(0, ((CheckShowFaceBean) answer[1]).getIsShow());

        // Clearing slot 0 makes waitFor wait for the second answer instead of returning on the
        // first.
        answer[0] = null;
        server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
        checkShowFace();
        // An HTTP 500 reaches onError with code -1 and no data.
        assertEquals(-1, answer[0]);
        assertNull(answer[1]);
    }

    @Test
    public void errorBodiesAreRewrittenForTheConverter() throws Exception {
        // Two responses for two calls: the interceptor turns the list of a success-false body into
        // an empty array, and passes a success-true body through unchanged.
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"list\":\"1\"}"));
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":\"1\"}"));
        okhttp3.OkHttpClient client = ZHApiRetrofit.getInstance().getOkHttpClient(headers);
        Request request = new Request.Builder().url(server.url("/api/any")).build();
        assertEquals("{\"success\":false,\"list\":[]}", client.newCall(request).execute().body().string());
        assertEquals("{\"success\":true,\"list\":\"1\"}", client.newCall(request).execute().body().string());
    }

    @Test
    public void aClientWithoutHeaderValuesSendsThemEmpty() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // A null header map still sends models and authorization, both as empty strings.
        okhttp3.OkHttpClient client = ZHApiRetrofit.getInstance().getOkHttpClient(null);
        client.newCall(new Request.Builder().url(server.url("/api/any")).build()).execute().close();
        RecordedRequest request = server.takeRequest();
        assertEquals("", request.getHeader("models"));
        assertEquals("", request.getHeader("authorization"));
    }
}
