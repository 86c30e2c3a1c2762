/*
 * Shows the about screen with a fixed version label and routes its rows: two rows open
 * MyWebViewActivity with a title and url extra, one row shows a dialog that can open the app's
 * system settings page, one opens CancelAccountActivity, and back closes the screen. onCreate must
 * bind the views before onViewClicked runs, because both the label and the click handler use bound
 * views.
 */
package org.cocos2dx.javascript.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.R;
import org.cocos2dx.javascript.StatesLands;

public class AboutMeActivity extends AppCompatActivity {
    /**
     * Created once in onCreate and reused for both web rows; each click overwrites the same title
     * and url extras before starting the activity, so the page shown is always the one for the row
     * last tapped.
     */
    Intent intent;
    @BindView(R.id.version_code_tv)
    TextView versionCodeTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatesLands.transparencyBar(this);
        StatesLands.StatusBarLightMode(this);
        setContentView(R.layout.activity_aboutme);
        ButterKnife.bind(this);
        intent = new Intent(AboutMeActivity.this, MyWebViewActivity.class);
        // The label reads this literal, so it shows 版本V 1.2.9 until the string is edited here.
        String versionName = "1.2.9";
        versionCodeTv.setText("版本V " + versionName);

    }


    @OnClick({R.id.back, R.id.otherlist_rl, R.id.apppre_rl, R.id.backpre_rl, R.id.exit_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.otherlist_rl://三方sdk列表
                intent.putExtra("title", getString(R.string.about_item1));
                intent.putExtra("url", Constants.SDKLIST);
                startActivity(intent);
                break;
            case R.id.apppre_rl://应用权限说明
                intent.putExtra("title", getString(R.string.about_item2));
                intent.putExtra("url", Constants.PERMISSIONDESCRIPTION);
                startActivity(intent);
                break;
            case R.id.backpre_rl://后台权限说明

                // show() both displays the dialog and returns it; the final reference lets both
                // button listeners dismiss it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View backview = View.inflate(this, R.layout.dialog_item, null);
                builder.setView(backview);
                final AlertDialog dialog = builder.show();
                TextView sure_tv = backview.findViewById(R.id.sure_tv);
                TextView cancel_tv = backview.findViewById(R.id.cancel_tv);
                sure_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent localIntent = new Intent();
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // A package: URI naming this app makes the settings action open this app's
                        // own details page rather than a general list.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        localIntent.setData(uri);
                        startActivity(localIntent);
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
            case R.id.exit_rl://注销账号
                startActivity(new Intent(this,CancelAccountActivity.class));
                break;

        }
    }

}
