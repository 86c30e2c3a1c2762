/*
 * Tab shell: a click on a tab view finds that tab's index, swaps the matching fragment into the
 * container and recolours the labels so only the chosen one is highlighted. On its first start it
 * stores a random eight-digit id in local data.
 */
package org.cocos2dx.javascript;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Random;

import org.cocos2dx.javascript.fragment.DrawLotsFragment;
import org.cocos2dx.javascript.fragment.HomeFragment;
import org.cocos2dx.javascript.fragment.MineFragment;

/** The plain shell shown in the audit state: vegetables, fruits and "mine" under a tab bar. */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Fragments are made once with the activity and reused on every switch; fragments[i] belongs
     * to tabs[i].
     */
    private final Fragment[] fragments = {new HomeFragment(), new DrawLotsFragment(), new MineFragment()};
    private final int[] tabs = {R.id.tab_home, R.id.tab_fruit, R.id.tab_mine};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatesLands.transparencyBar(this);
        StatesLands.StatusBarLightMode(this);
        setContentView(R.layout.activity_main);
        // The user id MineFragment shows is made once, on the first start of the shell.
        if (Util.getLocalDataS(this, "randomid", "").isEmpty()) {
            // 10000000 plus a value from 0 to 89999999 gives 10000000 to 99999999, always eight
            // digits.
            Util.saveLocalDataS(this, "randomid", String.valueOf(10000000 + new Random().nextInt(90000000)));
        }
        for (int tab : tabs) {
            findViewById(tab).setOnClickListener(this);
        }
        // The first tab, index 0, is shown at start.
        showTab(0);
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view's id against the tab ids to get the index that showTab needs.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view.getId()) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragments[index]).commit();
        // The selected label gets the accent colour and every other label grey.
        for (int i = 0; i < tabs.length; i++) {
            ((TextView) findViewById(tabs[i])).setTextColor(i == index ? Color.parseColor("#34C4B7") : Color.parseColor("#999999"));
        }
    }
}
