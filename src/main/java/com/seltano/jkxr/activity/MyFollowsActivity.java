/*
 * Shows thirteen rows in the item_fans layout under the title "我的关注" without any network request.
 * Each row's follow label depends only on its position.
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
import com.seltano.jkxr.databinding.ActivityMyFollowsBinding;

import java.util.ArrayList;
import java.util.List;

public class MyFollowsActivity extends BaseActivity {
    ActivityMyFollowsBinding binding;
    BaseQuickAdapter<String,BaseViewHolder> adapter;
    List<String> list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MyFollowsActivity.this,R.layout.activity_my_follows);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        /*-------------------------------- 标题栏 --------------------------------*/
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("我的关注");
        initAdapter();
    }
    private void initAdapter() {
        // Thirteen empty strings give the adapter thirteen rows. convert never reads the string
        // values.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fans,list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Even positions read "关注" and odd positions read "相互关注". So position 0 shows
                // "关注", position 1 shows "相互关注", and the labels alternate down the list.
                if (helper.getAdapterPosition()%2==0){
                    helper.setText(R.id.tv_follow,"关注");
                }else {
                    helper.setText(R.id.tv_follow,"相互关注");
                }
            }
        };
        binding.rvFans.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFans.setAdapter(adapter);
    }
}
