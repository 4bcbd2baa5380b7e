/*
 * Shows a four-column grid of service columns, loaded once from the columnList endpoint under
 * parent column "587". onCreate wires the back button and the title, builds the adapter over an
 * empty list, then requests the columns. The name shown on each tile decides where a tap goes:
 * fixed names open their own activities, "文明实践" opens VillageNewsActivity with a fixed infoId, and
 * any other name opens VillageNewsActivity with the column's own id.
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
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.ActivityMoreServiceBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 更多服务
 */
public class MoreServiceActivity extends BaseActivity {
    ActivityMoreServiceBinding binding;
    /**
     * The list starts empty, so the grid stays blank until getColumn succeeds; getColumn then
     * replaces this reference with the response list.
     */
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>();
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> typeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MoreServiceActivity.this, R.layout.activity_more_service);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("更多");
        initAdapter();
        getColumn();
    }

    private void initAdapter() {
        typeAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_home_type, listtype) {

            @Override
            protected void convert(BaseViewHolder helper, ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                ImageView imageView = helper.getView(R.id.iv_icon);
                // An icon is loaded only when its URL is non-empty.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), imageView);
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Routing depends on the server's column names matching these strings
                        // exactly, and any name not listed falls to default. For example, a column
                        // named "X" with id "600" opens VillageNewsActivity with name "X", infoId
                        // "600" and type "moreService".
                        switch (item.getName()) {
                            case "政务":
                                // The fixed-name destinations are started with a null bundle, so
                                // they receive no extras.
                                startActivitys(mContext, GovernmentActivity.class, null);
                                break;
                            case "汇聚":
                                startActivitys(mContext, PublicBlogActivity.class, null);
                                break;
                            case "电商":
                                startActivitys(mContext, WebshopActivity.class, null);
                                break;
                            case "活动":
                                startActivitys(mContext, WonderfulCityActivity.class, null);
                                break;
                            case "便民":
                                startActivitys(mContext, PeopleQueryActivity.class, null);
                                break;
                            case "直播":
                                startActivitys(mContext, MoreLiveActivity.class, null);
                                break;
                            case "文明实践":
                                //跳转文明实践
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "文明实践");
                                // This case uses the fixed infoId "593" rather than the tapped
                                // item's own id.
                                bundle.putString("infoId", "593");
                                bundle.putString("type", "moreService");
                                startActivitys(mContext, VillageNewsActivity.class, bundle);
                                break;
                            default:
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("name", item.getName());
                                bundle1.putString("infoId", item.getId());
                                bundle1.putString("type", "moreService");
                                startActivitys(mContext, VillageNewsActivity.class, bundle1);
                        }
                    }
                });
            }
        };
        // The grid has four columns, so eight columns fill two rows.
        binding.rvHomeType.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvHomeType.setAdapter(typeAdapter);
    }

    private void getColumn() {
        HashMap<String, Object> parameters = new HashMap<>();
        // The parent column id is fixed, so this screen always requests the same set of columns.
        parameters.put("parentColumnId", "587");
        OkBase ok = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, parameters);
        finalOkGo.request(ok, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean columnBean) {
                if (columnBean.getCode() == 1) {
                    // Assigning the field and then calling setNewData points the adapter at the
                    // new list. When the code is not 1, the grid is left as it was and the message
                    // is shown as a toast. No onFailed override exists here, so network failures
                    // get only Callback's default handling.
                    listtype = columnBean.getList();
                    typeAdapter.setNewData(listtype);
                } else {
                    FToast.show(mContext, columnBean.getMsg());
                }
            }
        }, false);
    }
}
