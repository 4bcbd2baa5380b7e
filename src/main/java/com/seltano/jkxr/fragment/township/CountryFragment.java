/*
 * Two-level column browser: a vertical list of parent columns, and a three-column grid of the
 * selected parent's child columns topped by a header with that parent's image, name and
 * description. lazyLoadData fetches the parent list, and its response calls setcheck(0), which
 * marks the first entry, fills the header and fetches that entry's children. Tapping another
 * parent calls setcheck with its position, repeating the same steps. index holds the selected
 * position and ties together the header click, the highlight and the acceptance of child
 * responses. Grid cells open CunNewsActivity, and the header image opens CountryDetailActivity for
 * the selected parent.
 */
package com.seltano.jkxr.fragment.township;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.CountryDetailActivity;
import com.seltano.jkxr.activity.CunNewsActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.FragmentCountryBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CountryFragment extends BaseFragment {
    FragmentCountryBinding binding;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> countryAdapter;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> cunAdapter;
    /**
     * Replaced wholesale by each parent-list response, so code must read it through this field and
     * not keep an earlier reference.
     */
    private List<ColumnBean.ColumnData> listCountry = new ArrayList<>();
    /**
     * Kept as the same instance and refilled in place, so cunAdapter keeps working on this list.
     */
    private List<ColumnBean.ColumnData> listCun = new ArrayList<>();
    private ImageView iv_country;
    private TextView tv_name, tv_content;
    /**
     * Position of the selected parent in listCountry; it is 0 until the first response and can be
     * past the end if the list comes back empty.
     */
    private int index = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        countryAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_country, listCountry) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnBean.ColumnData data) {
                helper.setText(R.id.tv_title, data.getName());
                // Selection is stored on the data items themselves; setcheck sets every item's
                // flag and then refreshes the whole adapter.
                helper.setVisible(R.id.view_check, data.isCheck());
                helper.setBackgroundRes(R.id.rl_open, data.isCheck() ? R.color.white : R.color.cun_bg);
                helper.setTextColor(R.id.tv_title, data.isCheck() ? getResources().getColor(R.color.black) : getResources().getColor(R.color.black_font));
                helper.setOnClickListener(R.id.rl_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time so it matches the row's current place in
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
            protected void convert(BaseViewHolder helper, ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                ImageView view = helper.getView(R.id.iv_icon);
                GlideUtil.intoDefault(mContext, item.getUrl(), view, item.getId() + item.getName());

                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

        // Header views are created once and kept in fields, so setcheck can update them without
        // rebinding the grid.
        View headView = getLayoutInflater().inflate(R.layout.layout_country_head, null);
        iv_country = headView.findViewById(R.id.iv_country);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_content = headView.findViewById(R.id.tv_content);
        cunAdapter.addHeaderView(headView);
        iv_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Guards an empty parent list, where index 0 has no entry.
                if (index >= listCountry.size()) {
                    return;
                }
                bundle.putString("infoId", listCountry.get(index).getId());
                bundle.putString("name", listCountry.get(index).getName());
                bundle.putString("imgurl", listCountry.get(index).getUrl());
                bundle.putString("content", listCountry.get(index).getMetaDescription());
                bundle.putString("sub_status", listCountry.get(index).getSubscriptionidStatus());
                // The extras mirror the selected parent, and "state" is always "YES" from this
                // screen.
                bundle.putString("state", "YES");
                startActivitys(mContext, CountryDetailActivity.class, bundle);
            }
        });

    }

    @Override
    protected void lazyLoadData() {
        getColumn("251", "country");
    }

    /**
     * Marks pos as the only checked item, and only for that item fires the child request and
     * updates the header image and text; every other item is just unchecked. A pos outside the
     * list unchecks all items and fires nothing.
     */
    private void setcheck(int pos) {
        index = pos;
        for (int i = 0; i < listCountry.size(); i++) {
            if (pos == i) {
                listCountry.get(i).setCheck(true);
                getColumn(listCountry.get(pos).getId(), "cun");
                GlideUtil.intoDefault(mContext, listCountry.get(pos).getUrl(), iv_country);
                tv_name.setText(listCountry.get(pos).getName());
                tv_content.setText(listCountry.get(pos).getMetaDescription());
            } else {
                listCountry.get(i).setCheck(false);
            }
        }
        countryAdapter.notifyDataSetChanged();
    }

    private void getColumn(String columnId, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentColumnId", columnId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    // "country" selects the parent-list path; any other type string is handled as
                    // a child request for columnId.
                    if ("country".equals(type)) {
                        listCountry = bean.getList();
                        // setcheck runs against the new list before setNewData, so the list is
                        // shown with its first entry already checked.
                        setcheck(0);
                        countryAdapter.setNewData(listCountry);
                    } else {
                        // Child responses can arrive after the user has picked another parent.
                        // Example: the user taps A and then B, and A's reply arrives last; index
                        // points at B, A's id does not match, and the reply is dropped, so the
                        // grid keeps B's children.
                        if (index >= listCountry.size() || !columnId.equals(listCountry.get(index).getId())) {
                            return;
                        }
                        listCun.clear();
                        listCun.addAll(bean.getList());
                        cunAdapter.setNewData(listCun);

                    }
                } else {
                    // A failed parent load leaves the previous lists and header as they were.
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }
}
