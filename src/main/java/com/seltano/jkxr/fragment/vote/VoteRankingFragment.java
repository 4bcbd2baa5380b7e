/*
 * Shows the option ranking for one vote in a pull-to-refresh list. newInstance stores the vote id
 * under "tag". onCreateView builds the adapter over the shared list and then fetches, and a
 * pull-to-refresh resets pageNumber and fetches again. getData posts voteId with sort 1 to the
 * option-list endpoint, refills the list the adapter was built on, and hands it back through
 * setNewData. Each row alternates its background by position and shows either a cup image for the
 * top three rank labels or the rank text itself.
 */
package com.seltano.jkxr.fragment.vote;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.VoteBean;
import com.seltano.jkxr.databinding.FragmentVoteRankingBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoteRankingFragment extends BaseFragment {
    /**
     * The adapter is built on this same instance, and getData clears and refills it rather than
     * replacing it.
     */
    private List<VoteBean.ListBean> list = new ArrayList<>();
    BaseQuickAdapter<VoteBean.ListBean, BaseViewHolder> adapter_content;
    /**
     * Only ever set to 1 in this class, so each successful load clears the list before adding the
     * new options.
     */
    private int pageNumber = 1;
    FragmentVoteRankingBinding binding;

    /**
     * getData reads the vote id back from these arguments on every request, including each
     * refresh.
     */
    public static VoteRankingFragment newInstance(String tag) {
        VoteRankingFragment fragment = new VoteRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_ranking, container, false);
        initAdapter();
        // initAdapter must run first, because the success callback in getData calls
        // adapter_content.setNewData and the refresh listener is attached there.
        getData();
        return binding.getRoot();
    }

    private void initAdapter() {

        adapter_content = new BaseQuickAdapter<VoteBean.ListBean, BaseViewHolder>(R.layout.item_vote_rank, list) {
            @Override
            protected void convert(BaseViewHolder holder, VoteBean.ListBean s) {
                // Even positions get bg_1 and odd ones get bg_2, so rows 0, 2 and 4 share one
                // color and rows 1 and 3 the other.
                if (holder.getAdapterPosition() % 2 == 0) {
                    holder.setBackgroundColor(R.id.ll_home, getResources().getColor(R.color.bg_1));
                } else {
                    holder.setBackgroundColor(R.id.ll_home, getResources().getColor(R.color.bg_2));
                }
                holder.setText(R.id.tv_show, s.getOptionSeq());
                holder.setText(R.id.tv_name, s.getOptionTitle());
                holder.setText(R.id.tv_optionCount, s.getOptionCount() + "");

                // TextUtils.isEmpty is true for null as well as "", so both rank views are hidden
                // and the method returns before the switch, which would throw on a null string.
                if (TextUtils.isEmpty(s.getRank())) {
                    holder.setVisible(R.id.tv_rank, false);
                    holder.setVisible(R.id.iv_rank, false);
                    return;
                }

                // The first-, second- and third-place labels hide the text and load a cup icon
                // with Glide. Any other non-empty rank is shown as text with the image hidden.
                // Every branch sets both views because recycled holders keep the visibility of the
                // row they last showed.
                switch (s.getRank()) {
                    case "第一名":
                        holder.setVisible(R.id.tv_rank, false);
                        holder.setVisible(R.id.iv_rank, true);
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_primo, (ImageView) holder.getView(R.id.iv_rank));
                        break;
                    case "第二名":
                        holder.setVisible(R.id.tv_rank, false);
                        holder.setVisible(R.id.iv_rank, true);
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_runner_up, (ImageView) holder.getView(R.id.iv_rank));
                        break;
                    case "第三名":
                        holder.setVisible(R.id.tv_rank, false);
                        holder.setVisible(R.id.iv_rank, true);
                        GlideUtil.intoDefault(mContext, R.mipmap.icon_bronzecup, (ImageView) holder.getView(R.id.iv_rank));
                        break;

                    default:
                        holder.setVisible(R.id.tv_rank, true);
                        holder.setVisible(R.id.iv_rank, false);
                        holder.setText(R.id.tv_rank, s.getRank());
                        break;
                }

            }
        };
        binding.rvNetToutiao.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNetToutiao.setAdapter(adapter_content);
        binding.srlNetToutiao.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNetToutiao.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getData();
            }
        });
    }


    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voteId", getArguments().getString("tag"));
        // sort is 1 here, while the voting page asks the same endpoint with sort 0.
        map.put("sort", 1);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.cmsUserVoteOptionList, map);

        finalOkGo.request(okBase, new Callback<VoteBean>() {
            @Override
            public void onSuccess(VoteBean voteBean) {
                // Because pageNumber stays at 1, every successful response starts from an empty
                // list.
                if (pageNumber == 1) {
                    list.clear();
                }
                // Only code 1 adds items. Any other code still reaches setNewData with the cleared
                // list, so that response leaves the ranking empty.
                if (voteBean.getCode() == 1) {
                    list.addAll(voteBean.getList());
                }
                adapter_content.setNewData(list);
                binding.srlNetToutiao.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // On failure the list is left as it was, and only the refresh spinner is stopped.
                binding.srlNetToutiao.setRefreshing(false);
            }
        }, false);
    }
}
