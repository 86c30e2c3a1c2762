/*
 * Profile screen: shows the stored user ID and routes four rows. Feedback, agreement and privacy
 * open MyWebViewActivity with a title from string resources and an address from Constants; about
 * opens AboutMeActivity. A single Intent built in onCreateView serves all three web rows.
 */
package org.cocos2dx.javascript.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.R;
import org.cocos2dx.javascript.Util;
import org.cocos2dx.javascript.activity.AboutMeActivity;
import org.cocos2dx.javascript.activity.MyWebViewActivity;

public class MineFragment extends Fragment {
    @BindView(R.id.user_id)
    TextView userId;
    /**
     * Reused across clicks; each web row writes both "title" and "url", replacing the previous
     * values, so nothing stale carries over.
     */
    Intent intent;
    Unbinder bind;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_square, container, false);
        bind = ButterKnife.bind(this, view);
        intent = new Intent(getActivity(), MyWebViewActivity.class);
        // If nothing is stored under "randomid", the label reads just "ID: ".
        String ids= Util.getLocalDataS(getActivity(), "randomid", "");
        userId.setText("ID: "+ids);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(bind!=null){
            bind.unbind();
        }
    }

    @OnClick({ R.id.suggess_rl, R.id.about_rl, R.id.user_rl, R.id.person_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.suggess_rl:
                // MyWebViewActivity posts form data only when the title equals its fixed feedback
                // text, so this string resource decides whether the suggestion page is posted or
                // loaded plainly.
                intent.putExtra("title", getString(R.string.mine_item1));
                intent.putExtra("url", Constants.SUGGESS);
                startActivity(intent);
                break;
            case R.id.about_rl:
                // Uses its own Intent, leaving the shared web Intent untouched.
                Intent i = new Intent(getActivity(), AboutMeActivity.class);
                startActivity(i);
                break;
            case R.id.user_rl:
                intent.putExtra("title", getString(R.string.mine_item3));
                intent.putExtra("url", Constants.AGREEMENT);
                startActivity(intent);
                break;
            case R.id.person_rl:
                intent.putExtra("title", getString(R.string.mine_item4));
                intent.putExtra("url", Constants.PRIVACY);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
