/*
 * Lists a vote's options, each with a vote button, and lets a logged-in user cast a vote.
 * newInstance stores the vote id as "tag". onCreateView builds the adapter, then getData posts
 * voteId with sort 0 to the option-list endpoint and refills the shared list. Each row's button
 * label and colors follow the option's isvoted code. A tap either calls ToVote or opens
 * LoginActivity when the saved is_login flag is false. After a vote request succeeds, ToVote shows
 * the server message and reloads the list, so the buttons reflect the new status.
 */
package com.seltano.jkxr.fragment.vote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.VoteBean;
import com.seltano.jkxr.bean.VoteStatuBean;
import com.seltano.jkxr.databinding.FragmentVoteBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VotingPageFragment extends BaseFragment {
    /**
     * getData refills this same instance, which the adapter was built on.
     */
    private List<VoteBean.ListBean> list = new ArrayList<>();
    BaseQuickAdapter<VoteBean.ListBean, BaseViewHolder> adapter_content;
    private int pageNumber = 1;
    FragmentVoteBinding binding;

    public static VotingPageFragment newInstance(String tag) {
        VotingPageFragment fragment = new VotingPageFragment();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote, container, false);
        initAdapter();
        // The adapter has to exist before the request, since onSuccess notifies it.
        getData();
        return binding.getRoot();
    }

    private void initAdapter() {

        adapter_content = new BaseQuickAdapter<VoteBean.ListBean, BaseViewHolder>(R.layout.item_vote_page, list) {
            @Override
            protected void convert(BaseViewHolder holder, VoteBean.ListBean item) {
                holder.setText(R.id.tv_show, item.getOptionSeq());
                holder.setText(R.id.tv_name, item.getOptionTitle());
                holder.setText(R.id.tv_person, item.getOptiontDescription());

                /**
                 * 100、103 已投票  101 未开始 102 已结束 104 未投票
                 */
                switch (item.getIsvoted()) {
                    // A code outside 100–104 matches no case, so the button keeps whatever label
                    // and colors the recycled holder last had.
                    case 101:
                        holder.setText(R.id.btn_vote, "未开始");
                        holder.setBackgroundRes(R.id.btn_vote, R.drawable.vote_round_red);
                        holder.setTextColor(R.id.btn_vote, getResources().getColor(R.color.yellow));
                        break;
                    case 102:

                        holder.setText(R.id.btn_vote, "已结束");
                        holder.setBackgroundRes(R.id.btn_vote, R.drawable.vote_round_red);
                        holder.setTextColor(R.id.btn_vote,getResources().getColor(R.color.yellow));
                        break;
                    // Both voted codes share the black30 background with white text. Every other
                    // handled state uses the red background with yellow text.
                    case 100:
                    case 103:
                        holder.setText(R.id.btn_vote,"已投票");
                        holder.setBackgroundRes(R.id.btn_vote, R.drawable.vote_round_black30);
                        holder.setTextColor(R.id.btn_vote,getResources().getColor(R.color.white));
                        break;
                    case 104:
                        holder.setText(R.id.btn_vote,"未投票");
                        holder.setBackgroundRes(R.id.btn_vote, R.drawable.vote_round_red);
                        holder.setTextColor(R.id.btn_vote,getResources().getColor(R.color.yellow));
                        break;
                }

                // Only 103 clears the listener. Clearing is needed because a recycled holder may
                // still carry the listener of an earlier option. Code 100 shows the same label but
                // keeps a listener, so a tap on it still goes through the login check below.
                if (item.getIsvoted() == 103) {
                    holder.getView(R.id.btn_vote).setOnClickListener(null);
                } else {
                    holder.setOnClickListener(R.id.btn_vote, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Login is checked at tap time, so a user who logs in later can vote
                            // without the row being rebound.
                            if (SpUtil.getBoolean("is_login")) {
                                ToVote(item);
                            } else {
                                startActivitys(mContext, LoginActivity.class, null);
                            }


                        }
                    });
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


    /**
     * Sends the chosen optionId together with the vote id from the arguments. Only onSuccess is
     * overridden, so failures get Callback's own handling. On success the server msg is toasted
     * whatever it says, and then the list reloads.
     */
    private void ToVote(VoteBean.ListBean item) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("optionId", item.getOptionId());
        map.put("voteId", getArguments().getString("tag"));

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.cmsUserVote, map);

        finalOkGo.request(okBase, new Callback<VoteStatuBean>() {
            @Override
            public void onSuccess(VoteStatuBean voteBean) {
                FToast.show(mContext, voteBean.getMsg());
                getData();
            }
        }, false);
    }


    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voteId", getArguments().getString("tag"));
        // sort 0 here, against 1 on the ranking page for the same endpoint.
        map.put("sort", 0);

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.cmsUserVoteOptionList, map);

        finalOkGo.request(okBase, new Callback<VoteBean>() {
            @Override
            public void onSuccess(VoteBean voteBean) {
                // pageNumber is never changed from 1, so the old rows are cleared and shown as
                // gone at once, even when the code below is not 1.
                if (pageNumber == 1) {
                    list.clear();
                    adapter_content.notifyDataSetChanged();
                }
                // setNewData runs only on code 1. For any other code the list stays empty after
                // the notify above.
                if (voteBean.getCode() == 1) {
                    list.addAll(voteBean.getList());
                    adapter_content.setNewData(list);
                }
                binding.srlNetToutiao.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                binding.srlNetToutiao.setRefreshing(false);
            }
        }, false);
    }
}
