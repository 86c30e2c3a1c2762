/*
 * Runs the account cancellation screen: a checkbox gates the apply button, and applying walks
 * through two dialogs that end by opening the app's system details settings page. The checkbox
 * listener is the one place that updates ischeck and the button's colour, background and enabled
 * state. The row click toggles the box through setChecked, so those updates still go through the
 * listener. Views must be bound in onCreate before any click arrives.
 */
package org.cocos2dx.javascript.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.cocos2dx.javascript.R;
import org.cocos2dx.javascript.StatesLands;

public class CancelAccountActivity extends AppCompatActivity {
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.cheboxtv)
    TextView cheboxtv;
    @BindView(R.id.apply_tv)
    TextView applytv;
    /**
     * Mirrors the checkbox state and is written only by the change listener; it starts false.
     */
    boolean  ischeck = false;
    @BindView(R.id.checkboxll)
    LinearLayout checkboxll;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatesLands.transparencyBar(this);
        StatesLands.StatusBarLightMode(this);
        setContentView(R.layout.activity_cancel_account);
        ButterKnife.bind(this);
        // After any change, apply_tv is enabled exactly when the box is ticked, and its background
        // and the label colour switch to match.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ischeck = isChecked;
                if (isChecked) {
                    cheboxtv.setTextColor(Color.parseColor("#34C4B7"));
                    applytv.setBackgroundResource(R.drawable.cancelamout_checked_bg);
                    applytv.setEnabled(true);
                } else {
                    cheboxtv.setTextColor(Color.parseColor("#999999"));
                    applytv.setBackgroundResource(R.drawable.cancelamout_unchecked_bg);
                    applytv.setEnabled(false);

                }
            }
        });
    }


    @OnClick({R.id.back, R.id.apply_tv, R.id.checkboxll})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.checkboxll:

                // Inverts from the mirrored flag; setChecked fires the listener only when the
                // value changes, which here it always does, so ischeck and the button stay in
                // sync.
                checkbox.setChecked(!ischeck);
                break;
            case R.id.apply_tv:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View backview = View.inflate(this, R.layout.dialog_cancelaumont, null);
                builder.setView(backview);
                // The first dialog asks for confirmation; its cancel button just dismisses it and
                // leaves the screen as it was.
                final AlertDialog dialog = builder.show();
                TextView sure_tv = backview.findViewById(R.id.sure_tv);
                TextView cancel_tv = backview.findViewById(R.id.cancel_tv);
                sure_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses CancelAccountActivity.this because a bare this inside the listener
                        // would be the listener object, not a Context.
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(CancelAccountActivity.this);
                        View backview = View.inflate(CancelAccountActivity.this, R.layout.dialog_cancelaumont_tip, null);
                        builder2.setView(backview);
                        // The tip dialog replaces the first one: it is shown, then the first is
                        // dismissed at the end of this handler.
                        final AlertDialog dialog2 = builder2.show();
                        TextView sure_tv1 = backview.findViewById(R.id.sure_tv);
                        sure_tv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent localIntent = new Intent();
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                // Same package: URI as on the about screen, opening this app's
                                // details settings page before the tip dialog closes.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                localIntent.setData(uri);
                                startActivity(localIntent);
                                dialog2.dismiss();
                            }
                        });
                        dialog.dismiss();
                    }
                });

                cancel_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                    }
                });
                break;
        }
    }
}
