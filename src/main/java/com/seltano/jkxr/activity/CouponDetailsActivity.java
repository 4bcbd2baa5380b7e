/*
 * Displays a deal's details from the FoodBean.DataBean passed as the "bean" extra and lets the
 * user claim the deal or dial the store. The activity is its own click listener for back, claim
 * and phone, and it dispatches on the view id. receiveStatus drives the claim button: 0 shows an
 * active button that posts to shopdeal, and 1 shows a claimed button that only toasts. A
 * successful claim sets receiveStatus to 1 on the in-memory bean, so a second tap takes the
 * claimed branch without sending another request.
 */
package com.seltano.jkxr.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.FoodBean;
import com.seltano.jkxr.databinding.ActivityCouponDetailsBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.HashMap;

// 优惠券详细
public class CouponDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCouponDetailsBinding binding;
    private FoodBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_details);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // The "bean" extra is required; every field below is read from it.
        bean = (FoodBean.DataBean) getIntent().getSerializableExtra("bean");

        binding.tvClassifyName.setText(bean.getClassifyName());
        binding.tvName.setText(bean.getName());
        binding.tvServiceTime.setText(bean.getStartDate() + "  至  " + bean.getOffDate());
        binding.tvDescribe.setText(bean.getDescribe());
        binding.tvStoreName.setText(bean.getStoreName());
        binding.tvStoreProduct.setText(bean.getStoreProduct());
        GlideUtil.intoDefault(mContext, bean.getPreferentialImg(), binding.ivPreferentialImg);

        binding.llPlayPhone.setOnClickListener(this);
        binding.btnReceive.setOnClickListener(this);
        binding.llTitle.llBack.setOnClickListener(this);

        // Only statuses 0 and 1 are styled; any other value leaves the layout's default button.
        switch ( bean.getReceiveStatus() ) {
            case 0:
                binding.btnReceive.setBackground(getResources().getDrawable(R.drawable.shape_login));
                binding.btnReceive.setText("立即领取");
                break;
            case 1:
                binding.btnReceive.setText("已领取");
                binding.btnReceive.setBackground(getResources().getDrawable(R.drawable.shape_bg_18));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch ( v.getId() ) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_receive:
                // The status is read from the in-memory bean, which getDeal updates after success;
                // statuses other than 0 and 1 do nothing on tap.
                switch ( bean.getReceiveStatus() ) {
                    case 0:

                          getDeal(bean.getId());

                        break;
                    case 1:
                        FToast.show(mContext, "一人只能领取一次哦");
                        break;
                }
                break;
            case R.id.ll_play_phone:
                callPhone( bean.getStoreMobile() );
                break;
        }
    }


    //领取
    private void getDeal(int goodsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.shopdeal, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Only code 1 marks the coupon as claimed; the server message is toasted in every
                // case.
                if ( data.getCode() == 1 ) {

                    bean.setReceiveStatus( 1 );

                    // The status was just set to 1, so only the claimed branch runs here.
                    switch ( bean.getReceiveStatus() ) {
                        case 0:
                            binding.btnReceive.setText("立即领取");
                            break;
                        case 1:
                            binding.btnReceive.setText("已领取");
                            binding.btnReceive.setBackground(getResources().getDrawable(R.drawable.shape_bg_18));
                            break;
                    }

                }
                FToast.show(mContext, data.getMsg());
            }
        }, false);
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still places the call;
     * the number is used exactly as given.
     */
    public void callPhone(String webpage) {
        //建立Intent对象，传入路径
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + webpage));
        startActivity(intent);
    }

}
