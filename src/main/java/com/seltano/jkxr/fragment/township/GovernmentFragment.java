/*
 * Shows two linked lists: a top list of columns under a fixed parent id, and a second list holding
 * the child columns of whichever top entry is selected. lazyLoadData requests the top list, and on
 * success item 0 is selected, which in turn requests its children. Tapping a top row calls
 * setcheck, which keeps exactly one item marked and requests that item's children. cunColumnId
 * remembers the most recent child request, so a late reply for an earlier selection is dropped
 * rather than shown.
 */
package com.seltano.jkxr.fragment.township;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.FragmentTownshipGovernmentBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class GovernmentFragment extends BaseFragment {

    FragmentTownshipGovernmentBinding binding;
    private List<ColumnBean.ColumnData> listCountry = new ArrayList<>();
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> countryAdapter;
    private List<ColumnBean.ColumnData> listCun = new ArrayList<>();
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> cunAdapter;
    /**
     * Parent id of the latest child-list request; child replies for any other id are ignored.
     */
    private String cunColumnId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_township_government, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        countryAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_country, listCountry) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                // The marker and the title colour both follow isCheck, which setcheck sets to true
                // for only one item at a time.
                helper.setVisible(R.id.view_check, item.isCheck());
                helper.setTextColor(R.id.tv_title, item.isCheck() ? getResources().getColor(R.color.theme_color) : getResources().getColor(R.color.black_font));
                helper.setOnClickListener(R.id.rl_open, view -> {
                    // The position is read when the click happens, not when the row was bound, so
                    // it matches the row's current place in the list.
                    setcheck(helper.getAdapterPosition());
                });
            }
        };
        binding.rvCountry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCountry.setAdapter(countryAdapter);

        cunAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department, listCun) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                helper.setOnClickListener(R.id.ll_open, view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", item.getName());
                    bundle.putString("infoId", item.getId());
                    startActivitys(mContext, VillageNewsActivity.class, bundle);
                });
            }
        };
        binding.rvCountryCun.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCountryCun.setAdapter(cunAdapter);
    }

    @Override
    protected void lazyLoadData() {
        getColumn("568", "country");
    }

    /**
     * Marks the item at position as selected, clears every other item and requests the selected
     * item's children. Example: with 3 items and position 1, items 0 and 2 are cleared and item
     * 1's id is requested. If position is outside the list, for instance 0 on an empty list,
     * nothing is marked and no request is sent.
     */
    private void setcheck(int position) {
        for (int i = 0; i < listCountry.size(); i++) {
            if (position == i) {
                listCountry.get(i).setCheck(true);
                getColumn(listCountry.get(position).getId(), "cun");
            } else {
                listCountry.get(i).setCheck(false);
            }
        }
        countryAdapter.notifyDataSetChanged();
    }

    private void getColumn(String id, String type) {
        // Runs on every request, including the top-list one, so children of an earlier selection
        // are not shown while new data loads.
        listCun.clear();
        cunAdapter.notifyDataSetChanged();
        if ("cun".equals(type)) {
            // Only child requests update it; the top-list request leaves it unchanged.
            cunColumnId = id;
        }
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("parentColumnId", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, urlMap);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {

            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    if ("country".equals(type)) {
                        // The field is replaced before setcheck(0) so that the selection and the
                        // first child request apply to the new items; the adapter then receives
                        // the list with the mark already set.
                        listCountry = bean.getList();
                        setcheck(0);
                        countryAdapter.setNewData(listCountry);
                    } else if (Objects.equals(id, cunColumnId)) {
                        listCun = bean.getList();
                        cunAdapter.setNewData(listCun);
                    }
                } else {
                    // Any code other than 1 only shows the server's message; there is no onFailed
                    // override here.
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }
}
