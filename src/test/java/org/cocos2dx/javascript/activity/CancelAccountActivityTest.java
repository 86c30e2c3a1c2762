/*
 * Drives CancelAccountActivity's account cancellation. The apply button starts disabled; one click
 * on the checkbox row enables it and another disables it again. Applying shows a first confirm
 * dialog, whose confirm closes it and opens a different second dialog. Confirming that one opens
 * this app's system settings page, while the first dialog's cancel button only closes it and
 * starts nothing.
 */
package org.cocos2dx.javascript.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.cocos2dx.javascript.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.cocos2dx.javascript.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CancelAccountActivityTest {

    @Test
    public void boxGatesApplyThenTwoDialogsLeadToSettings() {
        CancelAccountActivity cancel = Robolectric.setupActivity(CancelAccountActivity.class);
        View apply = cancel.findViewById(R.id.apply_tv);
        assertFalse(apply.isEnabled());
        click(cancel.findViewById(R.id.checkboxll));
        assertTrue(apply.isEnabled());

        click(apply);
        // Each dialog is taken as the latest shown, right after the click that opened it.
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        click(first.findViewById(R.id.sure_tv));
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // assertNotSame proves the second confirm is a new dialog, not the first one shown again.
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        click(second.findViewById(R.id.sure_tv));
        Intent settings = shadowOf(cancel).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:org.cocos2dx.javascript", settings.getDataString());

        // The checkbox row toggles, so this second click turns the gate off again.
        click(cancel.findViewById(R.id.checkboxll));
        assertFalse(apply.isEnabled());
    }

    @Test
    public void cancelClosesTheFirstDialog() {
        CancelAccountActivity cancel = Robolectric.setupActivity(CancelAccountActivity.class);
        click(cancel.findViewById(R.id.checkboxll));
        click(cancel.findViewById(R.id.apply_tv));
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        click(first.findViewById(R.id.cancel_tv));
        assertFalse(first.isShowing());
        // No Intent was recorded, so cancelling at the first step leads to no other screen.
        assertEquals(null, shadowOf(cancel).getNextStartedActivity());
    }
}
