/*
 * Lists official figures grouped into chunks from POLITICAL_CHUNK_LIST. Each outer row shows a
 * chunk title and holds an inner list of people, and tapping a person opens
 * OfficialPeopleDetailsActivity with that person's bean. Loading starts in onCreateView.
 * Pull-to-refresh resets pageNoNum to 1, which makes onSuccess replace listNews instead of
 * appending to it. Every successful response calls loadMoreEnd, so the outer list reports no
 * further pages.
 */
package com.seltano.jkxr.fragment.government;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.OfficialPeopleDetailsActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.OfficalBean;
import com.seltano.jkxr.databinding.FragmentOfficialPeopleBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 官方人物
 */
public class OfficialPeopleFragment extends BaseFragment {

    FragmentOfficialPeopleBinding binding;
    /**
     * Backs newsAdapter directly and is also passed again to setNewData after each load.
     */
    private List<OfficalBean.DataBean> listNews = new ArrayList<>();
    //列表页面的页数
    private int pageNoNum = 1;
    private BaseQuickAdapter<OfficalBean.DataBean, BaseViewHolder> newsAdapter;
    /**
     * Reassigned whenever an outer row is bound, so it holds only the most recently built inner
     * adapter.
     */
    BaseQuickAdapter<OfficalBean.DataBean.PoliticalListBean, BaseViewHolder> adapter_detail;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_official_people, container, false);
        // Sets up the list, then starts loading here, because lazyLoadData is empty in this class.
        initAdapter();
        getData();
        return binding.getRoot();
    }

    private void initAdapter() {

        // Each outer row uses item_home_title: a title text and a RecyclerView for that chunk's
        // people.
        newsAdapter = new BaseQuickAdapter<OfficalBean.DataBean, BaseViewHolder>(R.layout.item_home_title, listNews) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, final OfficalBean.DataBean item) {

                helper.setText(R.id.tv_title, item.getChunkValue());
                RecyclerView rvTitle = helper.getView(R.id.rv_title);

                // A new inner adapter is built on every bind, over the chunk's own political list,
                // so a recycled row shows its new chunk's people.
                adapter_detail = new BaseQuickAdapter<OfficalBean.DataBean.PoliticalListBean,
                        BaseViewHolder>(R.layout.item_offical_people,item.getPoliticalList()) {

                    @Override
                    protected void convert(@NonNull BaseViewHolder helper,final  OfficalBean.DataBean.PoliticalListBean item) {
                        helper.setText(R.id.tv_offical_name,item.getPoliticalName());
                        helper.setText(R.id.tv_synopsis,item.getPoliticalBrief());
                        ImageView iv = helper.getView(R.id.iv_offical);
                        // An empty or null URL skips the Glide load.
                        if (!TextUtils.isEmpty(item.getPoliticalUrl())){
                            GlideUtil.intoDefault(mContext,item.getPoliticalUrl(),iv);
                        }
                        helper.setOnClickListener(R.id.ll_people, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The tapped person's bean goes to the details screen under the
                                // key "bean".
                                bundle.putSerializable("bean",item);
                                startActivitys(mContext, OfficialPeopleDetailsActivity.class,bundle);
                            }
                        });

                    }
                };

                // Set on each bind together with the new inner adapter.
                rvTitle.setLayoutManager(new LinearLayoutManager(mContext));
                rvTitle.setAdapter(adapter_detail);

            }
        };



        binding.rvPeople.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvPeople.setAdapter(newsAdapter);
        // Shows the spinner until the first response turns it off.
        binding.srlOfficial.setRefreshing(true);
        binding.srlOfficial.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlOfficial.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the next success clears listNews before adding the new chunks.
                pageNoNum = 1;
                getData();
            }
        });

        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raises the counter and fetches again. With pageNoNum above 1, onSuccess appends
                // instead of clearing.
                pageNoNum++;
                getData();
            }
        });
    }

    /**
     * Intentionally empty here; onCreateView starts the first load.
     */
    @Override
    protected void lazyLoadData() {

    }

    private void getData() {
        // No parameters are sent, so the request does not include pageNoNum.
        HashMap<String, Object> params = new HashMap<>();

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.POLITICAL_CHUNK_LIST, params);
        finalOkGo.request(okBase, new Callback<OfficalBean>() {
            @Override
            public void onSuccess(OfficalBean demoBean) {
                // The list is cleared on page 1 before the code is checked, so a response whose
                // code is not 1 leaves the list empty. notifyDataSetChanged then shows that.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (demoBean.getCode() == 1) {
                    listNews.addAll(demoBean.getData());
                    newsAdapter.setNewData(listNews);
                    // Marks the end after every successful load, so the outer list stops asking
                    // for more pages.
                    newsAdapter.loadMoreEnd();
                } else {
                    FToast.show(mContext, demoBean.getMsg());
                    newsAdapter.notifyDataSetChanged();
                }
                binding.srlOfficial.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                // Failure only stops the spinner; pageNoNum and listNews stay unchanged.
                super.onFailed(error);
                binding.srlOfficial.setRefreshing(false);
            }
        }, false);


    }


}
