/*
 * Drives the common dialog under Robolectric. show() fills a DialogBean with four texts and two
 * callbacks that record their side into clicks, wraps it in DialogUtils and shows it. The tests
 * then read the child views by id to check texts, visibility, window width and which callback each
 * button fires.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Gets one entry per callback call, in firing order. An entry reads just left or right only
     * when its callback receives an empty text.
     */
    private final List<String> clicks = new ArrayList<>();

    private DialogUtils show(String title, String content, String left, String right) {
        DialogBean dialogBean = new DialogBean();
        dialogBean.showCommonDialog(activity, DialogBean.DialogType.NONE, title, content, left, right,
                text -> clicks.add("left" + text), text -> clicks.add("right" + text));
        DialogUtils dialog = new DialogUtils(dialogBean);
        dialog.show();
        return dialog;
    }

    private static TextView view(DialogUtils dialog, int id) {
        return (TextView) dialog.findChildViewById(id);
    }

    @Test
    public void commonDialogShowsItsTextsAndAnswersEachButton() {
        DialogUtils dialog = show("提示", "<b>确定要退出吗？</b>", "确定", "取消");
        assertEquals("提示", view(dialog, R.id.title_view).getText().toString());
        // The bold tags are absent from the shown message, so the content is rendered as markup
        // rather than shown raw.
        assertEquals("确定要退出吗？", view(dialog, R.id.message).getText().toString());
        assertEquals("确定", view(dialog, R.id.confirm_btn).getText().toString());
        assertEquals("取消", view(dialog, R.id.cancel_btn).getText().toString());
        // The window is 290 dp wide, converted to pixels for the test device.
        assertEquals(Util.dip2px(activity, 290), dialog.getWindow().getAttributes().width);

        view(dialog, R.id.confirm_btn).performClick();
        assertFalse(dialog.isShowing());
        // The confirm click dismissed the dialog, so it is shown again before the cancel button
        // can be tapped.
        dialog.show();
        view(dialog, R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("left", "right"), clicks);
    }

    @Test
    public void emptyTextsStayHidden() {
        // An empty title and an empty right text hide their views, while the non-empty texts stay
        // visible.
        DialogUtils dialog = show("", "已保存", "知道了", "");
        assertEquals(View.GONE, view(dialog, R.id.title_view).getVisibility());
        assertEquals(View.VISIBLE, view(dialog, R.id.message).getVisibility());
        assertEquals(View.VISIBLE, view(dialog, R.id.confirm_btn).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.cancel_btn).getVisibility());
    }
}
