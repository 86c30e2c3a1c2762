/*
 * Checks DuoyouManager's OAID lookup, task-list request and page jumps under Robolectric. Each
 * test starts AppActivity first and points the stub.duoyou.tasks property at a MockWebServer whose
 * queued answers the task-list calls receive. Results are read through the OAID listener,
 * Constants, the toast shadow and the JSBridge and DyAdApi log lines that TestSupport searches.
 * tearDown clears both properties, so an OAID set by one test does not carry into the next.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.TestSupport.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DuoyouManagerTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Robolectric.setupActivity(AppActivity.class);
        server.start();
        // Set after the server starts, since its URL carries the port picked at start.
        System.setProperty("stub.duoyou.tasks", server.url("/duoyou/tasks").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("stub.duoyou.tasks");
        System.clearProperty("stub.oaid");
    }

    @Test
    public void oaidArrivesAndTheSdksStart() {
        // The expected OAID comes from this property; with it unset, as in the next test, the
        // listener gets an empty string.
        System.setProperty("stub.oaid", "oaid-1");
        String[] received = new String[1];
        DuoyouManager.getInstance().setGetOaidListener(oaid -> received[0] = oaid);
        DuoyouManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The OAID arrives asynchronously; waitFor runs the main looper until the listener has
        // stored it, or fails after five seconds.
        TestSupport.waitFor(() -> received[0] != null);
        assertEquals("oaid-1", received[0]);
        assertEquals("oaid-1", Constants.XianWanOAID);
        assertTrue(logged("DyAdApi", "setOAID oaid-1"));
    }

    @Test
    public void unsupportedDeviceGivesAnEmptyOaid() {
        String[] received = new String[1];
        DuoyouManager.getInstance().setGetOaidListener(oaid -> received[0] = oaid);
        DuoyouManager.getInstance().init(RuntimeEnvironment.getApplication());
        TestSupport.waitFor(() -> received[0] != null);
        assertEquals("", received[0]);
    }

    @Test
    public void threeTasksGoBackToTheScript() throws Exception {
        JSONArray tasks = new JSONArray();
        // Four tasks are queued, each with an apostrophe in its title and an extra field, but only
        // three are expected back.
        for (int i = 1; i <= 4; i++) {
            tasks.put(new org.json.JSONObject().put("title", "任务'" + i).put("advert_id", i)
                    .put("product_icon", "icon" + i).put("price_desc", i + "元").put("other", "x"));
        }
        server.enqueue(new MockResponse().setBody(tasks.toString()));
        DuoyouManager.getTaskList("user-1", 1, 10, "0");
        String script = TestSupport.waitForScript("DuoyouManagerG.onTaskListBack(");
        // Keeps only the call's argument: it drops the prefix with its opening quote and the last
        // two characters, the closing quote and bracket, then turns each escaped quote back into a
        // quote, so the title 任务'1 survives the round trip.
        String json = script.substring("DuoyouManagerG.onTaskListBack('".length(), script.length() - 2).replace("\\'", "'");
        JSONArray back = new JSONArray(json);
        assertEquals(3, back.length());
        assertEquals("任务'1", back.getJSONObject(0).getString("title"));
        assertEquals(3, back.getJSONObject(2).getInt("advert_id"));
        assertEquals("3元", back.getJSONObject(2).getString("price_desc"));
        // The user id passed to getTaskList reaches the server as the user_id query parameter.
        assertEquals("user-1", server.takeRequest().getRequestUrl().queryParameter("user_id"));
    }

    @Test
    public void emptyListAndFailures() {
        server.enqueue(new MockResponse().setBody("[]"));
        DuoyouManager.getTaskList("user-1", 1, 10, "0");
        // An empty array reaches the script as an empty quoted argument.
        assertEquals("DuoyouManagerG.onTaskListBack('')", TestSupport.waitForScript("DuoyouManagerG.onTaskListBack("));
        server.enqueue(new MockResponse().setResponseCode(500));
        DuoyouManager.getTaskList("user-1", 1, 10, "0");
        // A 500 answer is reported as a toast made of the status code followed by the error
        // message.
        TestSupport.waitFor(() -> "500HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void jumpsOpenTheSdkPagesWithAValidOaid() {
        DuoyouManager.oaidStr = "00000000-0000-0000-0000-000000000000";
        // Called while the OAID set above is in place; the script is told it is invalid through
        // UtilityG.setLog.
        DuoyouManager.jumpAdDetail("77", "detail");
        assertEquals("UtilityG.setLog('多游jumpAdDetail无效的oaid')", TestSupport.waitForScript("UtilityG.setLog"));
        DuoyouManager.oaidStr = "oaid-2";
        DuoyouManager.jumpAdList("list");
        // Runs the work the jumps posted to the main looper, so the DyAdApi log lines exist before
        // they are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("DyAdApi", "open ad detail advertId=77 jumpPage=detail"));
        assertTrue(logged("DyAdApi", "open ad list jumpPage=list"));
        assertTrue(logged("DyAdApi", "setOAID oaid-2"));
    }
}
