/*
 * Tests the splash start under Robolectric. Each test points Constants.NEWHOST at a MockWebServer,
 * starts SplashActivity, either accepts the consent dialog or finds none, and then reads which
 * activity the splash started. The queued answer to the show check decides between AppActivity and
 * MainActivity. The consent text's links and its exit button are checked as well.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.cocos2dx.javascript.activity.MyWebViewActivity;
import org.cocos2dx.javascript.network.ZHApiRetrofit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        Constants.NEWHOST = server.url("/").toString();
        // Each test's server has its own port, so the static ZHApiRetrofit instance is cleared
        // together with the host.
        ZHApiRetrofit.zhApiRetrofit = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("stub.oaid");
    }

    private String agreeAndGetNextScreen(MockResponse answer) {
        // Queued before the splash starts, so the request sent after consent finds its answer.
        server.enqueue(answer);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        DialogUtils dialog = (DialogUtils) ShadowDialog.getLatestDialog();
        dialog.findChildViewById(R.id.confirm).performClick();
        // Waits, running the main looper, until the splash has started another activity, then
        // returns that activity's class name.
        return TestSupport.nextStartedActivity(splash).getComponent().getClassName();
    }

    @Test
    public void agreeingOpensTheGameWhenTheServerShowsIt() throws Exception {
        System.setProperty("stub.oaid", "oaid-7");
        // An isShow of 1 in the answer leads to AppActivity and is kept in Global.isShow.
        String next = agreeAndGetNextScreen(new MockResponse().setBody("{\"code\":0,\"data\":{\"isShow\":1}}"));
        assertEquals(AppActivity.class.getName(), next);
        assertEquals(1, Global.isShow);
        RecordedRequest request = server.takeRequest();
        // The request went to /api/checkShowFace and carried the OAID from the stub.oaid property
        // as a header.
        assertEquals("/api/checkShowFace", request.getRequestUrl().encodedPath());
        assertEquals("oaid-7", request.getHeader("oaid"));
    }

    @Test
    public void auditAnswerAndErrorsOpenTheShell() {
        assertEquals(MainActivity.class.getName(), agreeAndGetNextScreen(new MockResponse().setBody("{\"code\":0,\"data\":{\"isShow\":0}}")));
        // Both an isShow of 0 and a 500 answer lead to MainActivity; each call starts a fresh
        // splash.
        assertEquals(MainActivity.class.getName(), agreeAndGetNextScreen(new MockResponse().setResponseCode(500)));
    }

    @Test
    public void laterRunsGoOnWithoutTheDialog() {
        // A saved privacy_agreed of 1 counts as consent already given: no dialog appears and the
        // splash goes straight on to the game.
        Util.saveLocalDataS(org.robolectric.RuntimeEnvironment.getApplication(), "privacy_agreed", "1");
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"isShow\":1}}"));
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(AppActivity.class.getName(), TestSupport.nextStartedActivity(splash).getComponent().getClassName());
    }

    @Test
    public void linksOpenThePagesAndExitLeaves() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        DialogUtils dialog = (DialogUtils) ShadowDialog.getLatestDialog();
        TextView content = (TextView) dialog.findChildViewById(R.id.content);
        // The consent text holds its links as ClickableSpans in text order: the first opens the
        // agreement, the second the privacy page.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(Constants.AGREEMENT, agreement.getStringExtra("url"));
        links[1].onClick(content);
        assertEquals(Constants.PRIVACY, shadowOf(splash).getNextStartedActivity().getStringExtra("url"));
        dialog.findChildViewById(R.id.exit).performClick();
        // Runs any work the exit tap posted before the finishing state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
