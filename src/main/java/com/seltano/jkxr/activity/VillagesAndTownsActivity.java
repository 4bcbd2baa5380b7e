/*
 * Browses columns in two panes: a left list of parent entries (listCountry) and a right
 * three-column grid of the selected parent's children (listCun), shown under a header that
 * describes the selected parent. getColumn fills both panes by asking the column-list API for the
 * children of an id, and its type argument decides which pane receives the reply. Start-up passes
 * the intent's country extra as the type, so the reply fills the left list only when that extra
 * equals "country". That reply selects the first entry through setcheck, which requests the
 * entry's children as "cun" and fills the header. index holds the selected position and is shared
 * by setcheck and the header image click.
 */
package com.seltano.jkxr.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.ActivityVillagesAndTownsBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VillagesAndTownsActivity extends BaseActivity {
    private ActivityVillagesAndTownsBinding binding;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> countryAdapter, cunAdapter;
    private List<ColumnBean.ColumnData> listCountry = new ArrayList<>();
    private List<ColumnBean.ColumnData> listCun = new ArrayList<>();
    private String parentColumnId, country;
    /**
     * Position of the selected parent in listCountry; starts at 0 and is read when the header
     * image is clicked.
     */
    private int index = 0;
    private ImageView iv_country;
    private TextView tv_name, tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_villages_and_towns);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("乡镇");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        parentColumnId = getIntent().getStringExtra("parentColumnId");
        country = getIntent().getStringExtra("country");

        initAdapter();
        getColumn(parentColumnId,country);
    }

    private void initAdapter() {
        // Each row is drawn only from item.isCheck(), so a redraw after setcheck is enough to move
        // the marker, white background and black title to the new row.
        countryAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_country, listCountry) {
            @Override
            protected void convert(final BaseViewHolder helper, ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                helper.setVisible(R.id.view_check, item.isCheck());
                helper.setBackgroundRes(R.id.rl_open, item.isCheck() ? R.color.white : R.color.cun_bg);
                helper.setTextColor(R.id.tv_title, item.isCheck() ? getResources().getColor(R.color.black) : getResources().getColor(R.color.black_font));
                helper.setOnClickListener(R.id.rl_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, so it stays
                        // current; this adapter has no header, so the position equals the index in
                        // listCountry.
                        setcheck(helper.getAdapterPosition());
                    }
                });
            }
        };
        binding.rvCountry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCountry.setAdapter(countryAdapter);

        cunAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_country_cun, listCun) {
            @Override
            protected void convert(BaseViewHolder helper, final ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                ImageView iv_icon = helper.getView(R.id.iv_icon);
                GlideUtil.intoDefault(mContext, item.getUrl(), iv_icon, item.getId() + item.getName());
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens CunNewsActivity for this child with its name, id and description.
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getName());
                        bundle.putString("infoId", item.getId());
                        bundle.putString("metaDescription", item.getMetaDescription());
                        startActivitys(mContext, CunNewsActivity.class, bundle);
                    }
                });
            }
        };
        binding.rvCountryCun.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvCountryCun.setAdapter(cunAdapter);

        // The header is inflated once, and its views are kept in fields so setcheck can refill
        // them without rebinding the grid.
        View view = getLayoutInflater().inflate(R.layout.layout_country_head, null);
        iv_country = view.findViewById(R.id.iv_country);
        tv_name = view.findViewById(R.id.tv_name);
        tv_content = view.findViewById(R.id.tv_content);
        cunAdapter.addHeaderView(view);

        iv_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the click before any parents have loaded, or when the reply was empty,
                // since index starts at 0.
                if (index >= listCountry.size()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("infoId", listCountry.get(index).getId());
                bundle.putString("name", listCountry.get(index).getName());
                bundle.putString("imgurl", listCountry.get(index).getUrl());
                bundle.putString("content", listCountry.get(index).getMetaDescription());
                bundle.putString("sub_status", listCountry.get(index).getSubscriptionidStatus());
                bundle.putString("state", "NO");
                startActivitys(mContext, CountryDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Checks only the entry at position and unchecks the rest. For the chosen entry it starts the
     * children request and refills the header. On an empty list the loop does nothing, so no
     * children request is made and the header keeps its old content.
     */
    private void setcheck(int position) {
        index = position;
        for (int i = 0; i < listCountry.size(); i++) {
            if (position == i) {
                listCountry.get(i).setCheck(true);
                getColumn(listCountry.get(position).getId(), "cun");
                GlideUtil.intoDefault(mContext, listCountry.get(position).getUrl(), iv_country);
                tv_name.setText(listCountry.get(position).getName());
                tv_content.setText(listCountry.get(position).getMetaDescription());
            } else {
                listCountry.get(i).setCheck(false);
            }
        }
        countryAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the child grid at once so old children are not shown while the request runs; this
     * also happens when parents are being loaded. Only code 1 replaces a list, and any other code
     * just shows the server message.
     */
    private void getColumn(String countryId, final  String type) {
        listCun.clear();
        cunAdapter.notifyDataSetChanged();
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentColumnId", countryId);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    if ("country".equals(type)){
                        // The reply's list replaces the field, and setcheck(0) sets the check
                        // flags before setNewData hands the list to the adapter. For example, if
                        // three parents arrive, entry 0 is checked and its children are requested,
                        // while entries 1 and 2 stay unchecked.
                        listCountry = bean.getList();
                        setcheck(0);
                        countryAdapter.setNewData(listCountry);
                    }else{
                        // A children reply only touches the grid; the left list, index and header
                        // stay as they are.
                        listCun = bean.getList();
                        cunAdapter.setNewData(listCun);
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);

    }
}
