/*
 * Shows a two-column grid of eight fruit pictures; tapping one opens MyWebViewActivity on a
 * bundled HTML page. icons, title and urls are parallel arrays indexed by adapter position, so all
 * three must keep the same length and order. onCreateView also sizes the top bar from the status
 * bar height, and onDestroyView releases the view bindings.
 */
package org.cocos2dx.javascript.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import org.cocos2dx.javascript.R;
import org.cocos2dx.javascript.Util;
import org.cocos2dx.javascript.activity.MyWebViewActivity;

public class DrawLotsFragment extends Fragment {
    /**
     * Set in onCreateView and null before it, which is why onDestroyView checks it.
     */
    Unbinder bind;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.home_top_rl)
    RelativeLayout hometoprl;
    /**
     * Entry i pairs with title[i] and urls[i]; getItemCount takes this array's length, so a
     * shorter title or urls array would throw when its last cells are tapped.
     */
    private int[] icons = {
            R.mipmap.study_item_pg,
            R.mipmap.study_item_xj,
            R.mipmap.study_item_jz,
            R.mipmap.study_item_hlg,
            R.mipmap.study_item_lz,
            R.mipmap.study_item_xg,
            R.mipmap.study_item_bl,
            R.mipmap.study_item_yt,
            };

    private String[] title = {"苹果", "香蕉", "橘子", "火龙果", "荔枝", "西瓜", "菠萝", "樱桃"};
    private String[] urls = {"study_pg.html", "study_xj.html", "study_jz.html", "study_hlg.html", "study_lz.html",
             "study_xg.html", "study_bl.html",
             "study_yt.html"};


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college, container, false);
        bind = ButterKnife.bind(this, view);
        // Height in dp is the status bar height passed through Util.px2dip plus 54.5 (88.5 − 34);
        // if px2dip gives 24, the bar gets 78.5 dp, which dip2px then turns back into pixels.
        float height = Util.px2dip(getActivity(),Util.getStatusBarHeight(getActivity()))+88.5f-34;
        ViewGroup.LayoutParams params = hometoprl.getLayoutParams();
        params.height = Util.dip2px(getActivity(), height);
        hometoprl.setLayoutParams(params);
        // Two columns, so the eight items fill four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return icons.length;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                Glide.with(getActivity())
                        .load(icons[position])
                        .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                        .into(myViewHolder.rv_item_iv);
                // The marker shows only on the last cell (position 7); every other cell hides it
                // explicitly, because a recycled holder may still carry an earlier visibility.
                if (position == icons.length - 1) {
                    myViewHolder.as_area.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.as_area.setVisibility(View.GONE);
                }
                // The lint suppression lets the handler capture position; the arrays never change,
                // so the captured index stays valid. Position 3, for example, opens study_hlg.html
                // from the assets' files folder, titled 火龙果.
                myViewHolder.rv_item_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getActivity(), MyWebViewActivity.class);
                        i.putExtra("title", title[position]);
                        i.putExtra("url", "file:///android_asset/files/" + urls[position]);
                        startActivity(i);
                    }
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
                // Every cell uses this one item layout; the adapter has a single view type.
                View view = inflater.inflate(R.layout.fragment_draw_recyclerview_item, container, false);
                return new MyViewHolder(view);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings nulls the bound view fields, so they must not be used after the
        // view is destroyed.
        if (bind != null) {
            bind.unbind();
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView rv_item_iv;
        public final TextView as_area;


        public MyViewHolder(View view) {
            super(view);
            rv_item_iv = view.findViewById(R.id.rv_item_iv);
            as_area = view.findViewById(R.id.as_area);

        }
    }
}
