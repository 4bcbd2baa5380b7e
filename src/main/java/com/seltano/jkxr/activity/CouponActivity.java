/*
 * Shows a fixed list of thirteen placeholder coupon rows, with no network request and no click
 * handling. The list holds empty strings only to set the row count. Each row's image alternates by
 * its adapter position, giving a striped look.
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
import com.seltano.jkxr.databinding.ActivityCouponBinding;

import java.util.ArrayList;
import java.util.List;

//优惠券
public class CouponActivity extends BaseActivity {

    ActivityCouponBinding binding;
    BaseQuickAdapter<String, BaseViewHolder> adapter;
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("优惠券");
        initAdapter();
    }

    private void initAdapter() {

        // Thirteen empty entries give thirteen rows; convert never reads the strings themselves.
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

        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_coupon, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // No header is added, so positions start at the first coupon. Position 0 uses
                // coupon_n, position 1 uses coupon, and the pattern repeats.
                if (helper.getAdapterPosition() % 2 == 0) {
                    helper.setImageResource(R.id.iv_coupon, R.mipmap.coupon_n);
                } else {
                    helper.setImageResource(R.id.iv_coupon, R.mipmap.coupon);
                }
            }
        };
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCoupon.setAdapter(adapter);
    }

}
