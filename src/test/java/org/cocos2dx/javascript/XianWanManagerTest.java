/*
 * Exercises XianWanManager against a local MockWebServer and reads back three things: the script
 * handed to TestSupport, the recorded HTTP request, and log lines under the XWAdSdk tag. setUp
 * rewrites the static Constants host, app id, secret and OAID before each test, and every call
 * depends on those shared values. requestRunsOffTheMainThread overwrites the host again inside its
 * own test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Looper;

import java.net.ServerSocket;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class XianWanManagerTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Robolectric.setupActivity(AppActivity.class);
        server.start();
        // The host has no trailing slash; the manager appends the /try/API/try_api_list path
        // checked later.
        Constants.XianWanHost = "http://127.0.0.1:" + server.getPort();
        Constants.XianWanAppId = "app-1";
        Constants.XianWanAppSecret = "secret-1";
        Constants.XianWanOAID = "oaid-1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds one list entry: adid 1 with money 12345 gives adnamecut "游戏1", imgurl "img1" and
     * longMoney 12345.
     */
    private static JSONObject item(int adid, double money) throws Exception {
        return new JSONObject().put("adid", adid).put("adnamecut", "游戏" + adid).put("imgurl", "img" + adid).put("longMoney", money);
    }

    @Test
    public void signedRequestBringsThreeTasksToTheScript() throws Exception {
        // Four entries go in and three come back, in the order sent; the checks on indexes 0 to 2
        // match entries 1, 2 and 3, so the entry with money 5 is the one not passed on.
        JSONArray items = new JSONArray().put(item(1, 12345)).put(item(2, 800)).put(item(3, 10000)).put(item(4, 5));
        server.enqueue(new MockResponse().setBody(new JSONObject().put("status", 0).put("items", items).toString()));
        XianWanManager.getTaskList("sign-1", 1, 10, "");
        String script = TestSupport.waitForScript("XianWanManagerG.onTaskListBack(");
        // The script has the form XianWanManagerG.onTaskListBack('<json>'), so cutting the prefix
        // with its quote and the last two characters "')" leaves the JSON array.
        JSONArray back = new JSONArray(script.substring("XianWanManagerG.onTaskListBack('".length(), script.length() - 2));
        assertEquals(3, back.length());
        // 12345 and 10000 come back as strings in units of 万 with two decimals (12345 / 10000 =
        // 1.2345 gives "1.23万"), while 800 comes back as a plain number.
        assertEquals("1.23万", back.getJSONObject(0).getString("price_desc"));
        assertEquals(800.0, back.getJSONObject(1).getDouble("price_desc"), 0);
        assertEquals("1.00万", back.getJSONObject(2).getString("price_desc"));
        // Fields are renamed on the way: adnamecut becomes title and adid becomes advert_id.
        assertEquals("游戏1", back.getJSONObject(0).getString("title"));
        assertEquals(2, back.getJSONObject(1).getInt("advert_id"));

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/try/API/try_api_list", url.encodedPath());
        String sdk = String.valueOf(Build.VERSION.SDK_INT);
        // keycode is the MD5 of app id, device id "0", OAID, SDK level, "2", the sign argument and
        // the secret, joined in that order; changing any part or the order changes the hash.
        assertEquals(Utility.getMD5Code("app-1" + "0" + "oaid-1" + sdk + "2" + "sign-1" + "secret-1"), url.queryParameter("keycode"));
        assertEquals("0", url.queryParameter("deviceid"));
        assertEquals("oaid-1", url.queryParameter("msaoaid"));
    }

    @Test
    public void failedStatusOrBrokenBodyAnswersEmpty() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":1}"));
        XianWanManager.getTaskList("sign-1", 1, 10, "");
        assertEquals("XianWanManagerG.onTaskListBack('')", TestSupport.waitForScript("XianWanManagerG.onTaskListBack("));

        server.enqueue(new MockResponse().setBody("not json"));
        XianWanManager.getTaskList("sign-1", 1, 10, "");
        // The second empty callback has the same text as the first, so the test waits until the
        // script list holds it twice.
        TestSupport.waitFor(() -> TestSupport.scripts().stream().filter("XianWanManagerG.onTaskListBack('')"::equals).count() == 2);
    }

    @Test
    public void requestRunsOffTheMainThread() throws Exception {
        // A server that takes the connection and never answers: the call must still return at once.
        try (ServerSocket silent = new ServerSocket(0)) {
            // Nothing ever answers on this socket, so an HTTP call made on the calling thread
            // would block well past the 1000 ms limit.
            Constants.XianWanHost = "http://127.0.0.1:" + silent.getLocalPort();
            long start = System.currentTimeMillis();
            XianWanManager.getTaskList("sign-1", 1, 10, "");
            assertTrue(System.currentTimeMillis() - start < 1000);
        }
    }

    @Test
    public void jumpsOpenTheDetailAndListPages() {
        XianWanManager.jumpAdDetail("app-1", "101");
        XianWanManager.jumpAdList("user-1");
        // The jumps only log once the main looper's queued work has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The detail page logs pageType=1 with the OAID and advert id; the list page logs
        // pageType=0 with the user id only.
        assertTrue(TestSupport.logged("XWAdSdk", "value=app-1 pageType=1 msaOAID=oaid-1 advertID=101"));
        assertTrue(TestSupport.logged("XWAdSdk", "value=user-1 pageType=0"));
    }
}
