/*
 * Shows the fans screen: a title bar with a back action and a vertical list built from the
 * item_fans row layout. The adapter is bound to list, which starts empty, and shows whatever
 * entries it holds. Every row sets its follow button to the same follow-back label, whatever its
 * entry contains.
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
import com.seltano.jkxr.databinding.ActivityMyFansBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝（与我的关注同一版式）
 */
public class MyFansActivity extends BaseActivity {
    ActivityMyFansBinding binding;
    BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Backing list shared with the adapter; rows reflect exactly what this list holds.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MyFansActivity.this, R.layout.activity_my_fans);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("我的粉丝");
        initAdapter();
    }

    private void initAdapter() {
        // The adapter keeps this same list, so entries added to list and followed by a notify show
        // up as rows.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fans, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The label is fixed text, so it is the same for every entry.
                helper.setText(R.id.tv_follow, "回关");
            }
        };
        binding.rvFans.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFans.setAdapter(adapter);
    }
}
