/*
 * Shows a vertical list of two titled sections, each holding its own nested two-column grid of
 * eight placeholder cells. onCreateView inflates the data-bound layout and calls initAdapter,
 * which fills the title list and the shared cell list and then attaches the outer adapter. Each
 * time a section row is bound, convert sets its title and builds a fresh inner adapter over
 * netList.
 */
package com.seltano.jkxr.fragment.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.databinding.FragmentNetMediaBinding;

import java.util.ArrayList;
import java.util.List;

public class NetMediaFragment extends BaseFragment {

    FragmentNetMediaBinding binding;
    private BaseQuickAdapter<String,BaseViewHolder> adapter;
    private BaseQuickAdapter<String,BaseViewHolder> netAdapter;

    private List<String> list = new ArrayList<>();
    private List<String> netList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_net_media,container,false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter(){
        // Cleared first because initAdapter runs on every onCreateView, which would otherwise add
        // the two titles and eight cells again.
        list.clear();
        netList.clear();
        list.add("报纸");
        list.add("网媒");
        netList.add("");
        netList.add("");
        netList.add("");
        netList.add("");
        netList.add("");
        netList.add("");
        netList.add("");
        netList.add("");

        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_net,list) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_type,s);
                RecyclerView rv_net = holder.getView(R.id.rv_net);
                // Reassigned on every bind, so netAdapter refers only to the most recently bound
                // section's adapter; both sections read the same netList object.
                netAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_net_list,netList) {
                    @Override
                    protected void convert(BaseViewHolder holder, String s) {

                    }
                };
                // Set on each bind because the nested RecyclerView comes from the row layout,
                // which can be rebound.
                rv_net.setLayoutManager(new GridLayoutManager(mContext,2));
                rv_net.setAdapter(netAdapter);
            }
        };

        binding.rvNetMedia.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNetMedia.setAdapter(adapter);

    }
    @Override
    protected void lazyLoadData() {

    }

}
