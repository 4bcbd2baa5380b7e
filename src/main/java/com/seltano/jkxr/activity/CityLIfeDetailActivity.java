/*
 * Shows one city-life post. onCreate builds the title bar, a three-column image grid and the phone
 * click handler, then fetches the post by the "id" intent extra and fills the text views from the
 * reply. The grid adapter and the activity share listImg, so the list the response fills is both
 * what the grid shows and what a tapped image hands to MyPhotoListActivity. Tapping the phone text
 * opens the dialer with whatever number the response put there.
 */
package com.seltano.jkxr.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.CityLIfeDetailBean;
import com.seltano.jkxr.bean.ImgsBean;
import com.seltano.jkxr.databinding.ActivityCityLifeDetailBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CityLIfeDetailActivity extends BaseActivity {
    ActivityCityLifeDetailBinding binding;
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> imgAdapter;
    private ArrayList<ImgsBean> listImg = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_life_detail);
        // initAdapter must run before getData, since the response callback calls setNewData on
        // imgAdapter and would find it null otherwise.
        initAdapter();
        getData();
    }

    private void initAdapter() {
        binding.llTitle.tvTitle.setText("详情");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgAdapter = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_city_life_img,listImg) {
            @Override
            protected void convert(BaseViewHolder helper, ImgsBean item) {
                ImageView imgView = helper.getView(R.id.iv_huodong);
                // The image string is trimmed before loading, so surrounding whitespace from the
                // server does not end up in the address Glide requests.
                GlideUtil.intoDefault(mContext, item.getImage().trim(), imgView);
                helper.setOnClickListener(R.id.iv_huodong, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle =new Bundle();
                        // The whole image list and the tapped row's adapter position go to the
                        // photo viewer so it can open at that image; for the third thumbnail the
                        // position is 2.
                        bundle.putParcelableArrayList("img",listImg);
                        bundle.putInt("currentPosition",helper.getAdapterPosition());
                        BaseActivity.startActivitys(mContext,MyPhotoListActivity.class,bundle);
                    }
                });
            }
        };
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rvImg.setAdapter(imgAdapter);

        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from tvPhone at tap time, so it is whatever getData last
                // wrote there; before the response arrives it is the layout's initial text.
                callPhone(binding.tvPhone.getText().toString());
            }
        });
    }

    private void getData(){
        // Clearing first keeps a repeated call from appending the same images twice.
        listImg.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",getIntent().getStringExtra("id"));
        OkBase request = OkBaseUtil.getOkBase("get", Constant.URL.Api.cityLifeDetails, params);
        finalOkGo.request(request, new Callback<CityLIfeDetailBean>() {
            @Override
            public void onSuccess(CityLIfeDetailBean response) {
                if (response.getCode() == 1) {
                    if (response.getData().getImages() != null) {
                        listImg.addAll(response.getData().getImages());
                    }
                    imgAdapter.setNewData(listImg);
                    // The grid is only made visible when at least one image came back; with a null
                    // or empty list it keeps the visibility the layout gives it.
                    if(response.getData().getImages()!=null&&response.getData().getImages().size()>0){
                        binding.rvImg.setVisibility(View.VISIBLE);
                    }
                    binding.tvDetailTitle.setText(response.getData().getTitle());
                    binding.tvDate.setText(response.getData().getDay());
                    binding.tvContent.setText(response.getData().getContent());
                    binding.tvPhone.setText(response.getData().getPhone());
                }else {
                    // A reply with any code other than 1 shows the server's message and leaves the
                    // views as they were.
                    FToast.show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
            }
        }, false);
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number gets the tel: scheme in front, e.g. 12345 becomes tel:12345, which
        // ACTION_DIAL uses to prefill the dialer.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
