/*
 * Shows a paged list of suggestion records from the transaction-list endpoint, under a header with
 * two entries: one opens a ranking screen and one opens a question form for logged-in users.
 * Unlike the sibling fragments, onCreateView starts the first request itself right after wiring
 * the adapter, and lazyLoadData does nothing. Refresh, load-more and both response callbacks share
 * pageNoNum as the page cursor: refresh resets it, load-more bumps it, and the callbacks read it
 * to replace or append rows and to roll it back after a failed later page. Each row opens a detail
 * screen keyed by the record's id and audit type.
 */
package com.seltano.jkxr.fragment.government;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.AskQuestionsActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.RankingActivity;
import com.seltano.jkxr.activity.SuggestionDetailActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.SuggestBean;
import com.seltano.jkxr.databinding.FragmentSuggestioneBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SuggestionFragment extends BaseFragment {
    FragmentSuggestioneBinding binding;
    private int pageNoNum = 1;

    /**
     * The adapter receives this same instance and later gets it back through setNewData, so clear
     * and addAll act on the data the list shows.
     */
    private List<SuggestBean.Suggestdata> listNews = new ArrayList<>();
    private BaseQuickAdapter<SuggestBean.Suggestdata, BaseViewHolder> adapterNews;
    /**
     * Views inside the header layout; they are looked up once in initAdapter and used only there
     * to attach click handlers.
     */
    private LinearLayout llTousu;
    private LinearLayout llPaiming;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggestione, container, false);
        initAdapter();
        // The first page is requested here because lazyLoadData is empty. No refreshing state is
        // set beforehand, so the swipe indicator is not shown for this first load.
        getData();


        return binding.getRoot();
    }

    private void initAdapter() {
        adapterNews = new BaseQuickAdapter<SuggestBean.Suggestdata, BaseViewHolder>(R.layout.item_suggestion, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, final SuggestBean.Suggestdata item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_source, item.getDepartment());
                helper.setText(R.id.tv_time, item.getBeforeDate());

                // Maps the three known audit codes to status labels; any other code sets no text
                // on tv_type.
                if (item.getAuditType().equals("0")) {
                    helper.setText(R.id.tv_type, "已办结");
                } else if (item.getAuditType().equals("1")) {
                    helper.setText(R.id.tv_type, "待审核");
                } else if (item.getAuditType().equals("2")) {
                    helper.setText(R.id.tv_type, "待处理");
                }
                ImageView imageView = helper.getView(R.id.iv_img);
                // Rows are recycled, so an item without a title image clears the ImageView rather
                // than keep the previous row's picture.
                if (!TextUtils.isEmpty(item.getImageTitle())) {
                    GlideUtil.intoDefault(mContext, item.getImageTitle(), imageView);
                } else {
                    imageView.setImageDrawable(null);
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the record id and the raw audit code under
                        // these two keys.
                        bundle.putString("Id",item.getId());
                        bundle.putString("auditType",item.getAuditType());
                        startActivitys(mContext, SuggestionDetailActivity.class,bundle);
                    }
                });
            }
        };

        // Inflated with no parent and added as an adapter header, so it scrolls with the list as
        // its first row. Its views must be found on this inflated view, not through the binding.
        View view = getLayoutInflater().inflate(R.layout.layout_head_suggestion, null);
        llTousu = view.findViewById(R.id.ll_tousu);
        llPaiming = view.findViewById(R.id.ll_paiming);
        adapterNews.addHeaderView(view);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvTousu.setLayoutManager(manager);
        binding.rvTousu.setAdapter(adapterNews);
        binding.srlSuggestione.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlSuggestione.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapterNews.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });

        llPaiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, RankingActivity.class, null);
            }
        });

        llTousu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go straight to the login screen. Logged-in users go through
                // UserUtil.isRove, which receives the request helper and a callback that opens the
                // question form.
                if (SpUtil.getBoolean("is_login")) {
                    UserUtil.isRove(mContext, finalOkGo, () -> startActivitys(mContext, AskQuestionsActivity.class, null));
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });


    }

    @Override
    protected void lazyLoadData() {

    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase mOkBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.transactionList, params);
        finalOkGo.request(mOkBase, new Callback<SuggestBean>() {
            @Override
            public void onSuccess(SuggestBean data) {
                // Only a first-page response clears the rows, so a refresh replaces them and later
                // pages append. The clear runs before the code check, so a rejected first page
                // also empties the list.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (data.getCode() == 1) {
                    listNews.addAll(data.getList());
                    adapterNews.setNewData(listNews);
                    // Loading stops only when the accumulated count equals the server's total. For
                    // example, a total of 15 gives 10 after page 1, so more may load, and 15 after
                    // page 2, which ends loading.
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapterNews.loadMoreEnd();
                    } else {
                        adapterNews.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    adapterNews.notifyDataSetChanged();
                    // A rejected later page is rewound so the next load-more asks for it again; a
                    // rejected first page has no pending load-more to fail.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapterNews.loadMoreFail();
                    }
                }
                binding.srlSuggestione.setRefreshing(false);

            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // After the base handling in super.onFailed, the same rewind keeps pageNoNum at
                // the last page that loaded, and the spinner is cleared on either branch.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapterNews.loadMoreFail();
                }
                binding.srlSuggestione.setRefreshing(false);

            }
        }, false);
    }


}
