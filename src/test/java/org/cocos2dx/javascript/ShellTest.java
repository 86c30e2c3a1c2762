/*
 * Walks the main shell's tabs under Robolectric. showTab taps a tab and returns the view of the
 * fragment placed in the container. tapRow binds one list row by hand and taps its image, and
 * tapMineRow taps a row of the mine page; both return the Intent the shell started. The tests
 * check item counts, the title and url extras handed to MyWebViewActivity, and the stored user id.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.cocos2dx.javascript.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.cocos2dx.javascript.activity.AboutMeActivity;
import org.cocos2dx.javascript.activity.MyWebViewActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Recreated before each test, so every test starts with a fresh activity and an empty record
     * of started activities.
     */
    private MainActivity shell;

    @Before
    public void setUp() {
        shell = Robolectric.setupActivity(MainActivity.class);
    }

    private View showTab(int tab) {
        click(shell.findViewById(tab));
        // Idling runs the pending fragment change before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    /** Binds one row of the tab's list, taps its image and returns the page it opens. */
    private Intent tapRow(View tab, int position, int bottomVisibility) {
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        // The row is created with view type 0 and bound directly through the adapter instead of
        // waiting for a layout pass, so position must be below getItemCount().
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        // bottomVisibility is the state the row's as_area must have: GONE for the first rows
        // tried, VISIBLE for the last ones.
        assertEquals(bottomVisibility, holder.itemView.findViewById(R.id.as_area).getVisibility());
        click(holder.itemView.findViewById(R.id.rv_item_iv));
        // getNextStartedActivity removes the Intent it returns, so each tap is checked against its
        // own page.
        Intent page = shadowOf(shell).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }

    private Intent tapMineRow(View mine, int row) {
        click(mine.findViewById(row));
        return shadowOf(shell).getNextStartedActivity();
    }

    @Test
    public void vegetableListOpensItsPages() {
        View home = showTab(R.id.tab_home);
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // Row 0 opens a local asset page; row 5, the last of the six, has its as_area shown.
        Intent page = tapRow(home, 0, View.GONE);
        assertEquals("胡萝卜", page.getStringExtra("title"));
        assertEquals("file:///android_asset/files/home_hlb.html", page.getStringExtra("url"));
        assertEquals("西兰花", tapRow(home, 5, View.VISIBLE).getStringExtra("title"));
    }

    @Test
    public void fruitGridOpensItsPages() {
        View fruit = showTab(R.id.tab_fruit);
        assertEquals(8, ((RecyclerView) fruit.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("苹果", tapRow(fruit, 0, View.GONE).getStringExtra("title"));
        Intent page = tapRow(fruit, 7, View.VISIBLE);
        assertEquals("樱桃", page.getStringExtra("title"));
        assertEquals("file:///android_asset/files/study_yt.html", page.getStringExtra("url"));
        // Back to the first tab: its list is bound again.
        assertEquals(6, ((RecyclerView) showTab(R.id.tab_home).findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void minePageShowsTheUserIdAndOpensItsRows() {
        View mine = showTab(R.id.tab_mine);
        String id = Util.getLocalDataS(shell, "randomid", "");
        // The id stored under randomid has eight characters and appears on the page after an ID:
        // prefix.
        assertEquals(8, id.length());
        assertEquals("ID: " + id, ((TextView) mine.findViewById(R.id.user_id)).getText().toString());
        Intent feedback = tapMineRow(mine, R.id.suggess_rl);
        assertEquals("意见反馈", feedback.getStringExtra("title"));
        assertEquals(Constants.SUGGESS, feedback.getStringExtra("url"));
        assertEquals(Constants.AGREEMENT, tapMineRow(mine, R.id.user_rl).getStringExtra("url"));
        assertEquals(Constants.PRIVACY, tapMineRow(mine, R.id.person_rl).getStringExtra("url"));
        assertEquals(AboutMeActivity.class.getName(), tapMineRow(mine, R.id.about_rl).getComponent().getClassName());
        // The id is made once: a later start keeps it.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(id, Util.getLocalDataS(shell, "randomid", ""));
    }
}
