/*
 * Shows a fixed grid of episode numbers with a back button in the title bar, with no network calls
 * and no item clicks.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityTvseriesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the click listener for its views.
 */
public class TVSeriesActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTvseriesBinding binding;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tvseries);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        initAdapter();
    }

    private void initAdapter() {
        // The range 1 to 29 gives 29 entries, stored as text because the cell binds a string.
        for (int i = 1; i < 30; i++) {
            list.add(i + "");
        }
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_series, list) {
            @Override
            protected void convert(final BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv_series, item);
            }
        };
        // Nine columns, so the 29 entries make three full rows of nine plus two cells in a fourth
        // row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext,9);
        binding.rvSeries.setLayoutManager(linearLayoutManager);
        binding.rvSeries.setAdapter(adapter);

    }

    private void initClick() {
        binding.llTitle.llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // initClick registers only the back button, so ll_back is the only case that acts; any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }

    }
}
