/*
 * Shows a single complaint record and the official reply. The intent extras "Id" and "auditType"
 * are sent to the details endpoint, and the text fields are filled from the response. Any attached
 * images go into a three-column grid. Tapping an image opens MyPhotoListActivity with the whole
 * image list and the tapped index. initAdapter runs before getData, so the adapter exists when the
 * response is handled.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ImgsBean;
import com.seltano.jkxr.bean.SuggestionDetailBean;
import com.seltano.jkxr.databinding.ActivitySuggestionDetailBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SuggestionDetailActivity extends BaseActivity {
    ActivitySuggestionDetailBinding binding;
    private ArrayList<ImgsBean> imgUrlList = new ArrayList<>();
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestion_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_color));
        binding.llTitle.tvTitle.setText("投诉详情");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuggestionDetailActivity.this.finish();
            }
        });
        initAdapter();
        getData();

    }

    private void getData() {
        // Both extras go into the request map as they are; HashMap also accepts null values.
        String id = getIntent().getStringExtra("Id");
        String auditType = getIntent().getStringExtra("auditType");

        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("auditType", auditType);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.transactionDetails, map);
        finalOkGo.request(okBase, new Callback<SuggestionDetailBean>() {
            @Override
            public void onSuccess(SuggestionDetailBean successInfo) {
                // Only code 1 fills the screen. Other codes and onFailed leave the layout's
                // initial content.
                if (successInfo.getCode() == 1) {
                    binding.tvTitle.setText(successInfo.getData().getTitle());
                    binding.tvTime.setText(successInfo.getData().getCreateTime());
                    binding.tvGfTime.setText(successInfo.getData().getAuditFinishTime());
                    // An empty or null reply name shows the anonymous label instead.
                    binding.tvName.setText(TextUtils.isEmpty(successInfo.getData().getRevertName()) ? "匿名" : successInfo.getData().getRevertName());
                    binding.tvGfName.setText(successInfo.getData().getDepartment());
                    binding.tvContent.setText(successInfo.getData().getDetails());
                    // An empty or null reply body shows the not-yet-replied label.
                    binding.tvGfcontent.setText(TextUtils.isEmpty(successInfo.getData().getRevertDetails()) ? "未回复" : successInfo.getData().getRevertDetails());

                    // The grid is made visible only when at least one image is attached.
                    if (successInfo.getData().getImages().size() > 0) {
                        binding.rvImg.setVisibility(View.VISIBLE);
                        // keep the list handed to the photo viewer in sync with the shown images
                        imgUrlList.clear();
                        imgUrlList.addAll(successInfo.getData().getImages());
                        adapter.setNewData(imgUrlList);
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }

        }, false);

    }

    private void initAdapter() {
        // The adapter and the photo viewer share imgUrlList, so a row index is also an index into
        // the list passed on.
        adapter = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_city_life_img, imgUrlList) {
            @Override
            protected void convert(final BaseViewHolder helper, final ImgsBean bean) {
                ImageView imageView = helper.getView(R.id.iv_huodong);
                if (!TextUtils.isEmpty(bean.getImage())) {
                    GlideUtil.intoDefault(mContext, bean.getImage(), imageView);
                }
                helper.setOnClickListener(R.id.iv_huodong, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // putParcelableArrayList requires ImgsBean to be Parcelable. The same list
                        // the grid shows is passed, so currentPosition points at the tapped image.
                        bundle.putParcelableArrayList("img", imgUrlList);
                        // The position is read at click time, so it matches the row's current
                        // place.
                        bundle.putInt("currentPosition", helper.getAdapterPosition());
                        BaseActivity.startActivitys(mContext, MyPhotoListActivity.class, bundle);
                    }
                });
            }
        };
        // Three columns, so for example seven images fill two full rows and one image on a third.
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(adapter);


    }

}
