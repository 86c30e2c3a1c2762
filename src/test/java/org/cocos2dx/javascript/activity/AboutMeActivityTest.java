/*
 * Checks AboutMeActivity's rows by clicking each one and reading the next Intent Robolectric
 * recorded. It covers the version text, two rows that open a web page with a title and URL from
 * Constants, and a row whose confirm dialog opens this app's system settings page and then closes.
 * A last row opens CancelAccountActivity. getNextStartedActivity consumes each Intent, so every
 * click must be followed by its own read, in order.
 */
package org.cocos2dx.javascript.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.cocos2dx.javascript.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutMeActivityTest {

    @Test
    public void rowsOpenTheirPagesSettingsAndCancellation() {
        AboutMeActivity about = Robolectric.setupActivity(AboutMeActivity.class);
        // The version text is fixed here, so it must change together with the app version.
        assertEquals("版本V 1.2.9", ((TextView) about.findViewById(R.id.version_code_tv)).getText().toString());

        click(about.findViewById(R.id.otherlist_rl));
        Intent sdkList = shadowOf(about).getNextStartedActivity();
        assertEquals("三方SDK列表", sdkList.getStringExtra("title"));
        assertEquals(Constants.SDKLIST, sdkList.getStringExtra("url"));
        click(about.findViewById(R.id.apppre_rl));
        assertEquals(Constants.PERMISSIONDESCRIPTION, shadowOf(about).getNextStartedActivity().getStringExtra("url"));

        click(about.findViewById(R.id.backpre_rl));
        // The dialog is taken as the latest one shown, so it has to be read right after the click
        // that opens it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.findViewById(R.id.sure_tv));
        Intent settings = shadowOf(about).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // Settings are opened for this app through a package: URI naming its package.
        assertEquals("package:org.cocos2dx.javascript", settings.getDataString());
        assertFalse(dialog.isShowing());

        click(about.findViewById(R.id.exit_rl));
        assertEquals(CancelAccountActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
