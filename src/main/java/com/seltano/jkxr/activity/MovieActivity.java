/*
 * Shows a title bar with a back button above a vertical list whose rows use the item_movie_item
 * layout. The list holds two empty strings and convert binds nothing, so each row shows that
 * layout as it is.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityMovieBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影
 */

public class MovieActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMovieBinding binding;
    private BaseQuickAdapter<String , BaseViewHolder> adapter;
    private List<String> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MovieActivity.this,R.layout.activity_movie);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        // initClick runs before initAdapter, and neither method depends on the other; both only
        // wire up views.
        initAdapter();
    }


    private void initAdapter(){
        // These two entries set the row count, so the list shows two rows.
        list.add("");
        list.add("");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_movie_item,list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }

        };
        binding.rvMovie.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMovie.setAdapter(adapter);
    }

    private void initClick(){
        binding.llTitle.llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so ll_back is the only view id
        // handled here.
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
