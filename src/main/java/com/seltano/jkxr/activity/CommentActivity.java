/*
 * Displays a paged list of comments fetched from the comment-list endpoint, ten per page, in a
 * RecyclerView inside a swipe-to-refresh layout. onCreate builds the adapter and its listeners
 * before it sends the first request. Pull-to-refresh resets pageNoNum to 1, load-more increments
 * it, and both then call getData. The counter is read when the request is built and read again in
 * the callback. The callback clears the shared commentBean list on page 1, appends the results and
 * tells the adapter whether more pages remain. On any error it steps pageNoNum back, so the next
 * load-more retries the same page.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.CommentListBean;
import com.seltano.jkxr.databinding.ActivityCommentBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//我的评论
public class CommentActivity extends BaseActivity {

    ActivityCommentBinding binding;
    /**
     * Backing list shared with the adapter; getData appends each page to it and clears it when a
     * page-1 response arrives.
     */
    private List<CommentListBean.ListBean> commentBean = new ArrayList<>();
    private BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> adapter_comment;
    /**
     * 1-based page index of the latest request. Load-more raises it before the request, and the
     * failure paths lower it again, but only while it is above 1, so it never drops below 1.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("我的评论");
        // initAdapter must run before getData so that adapter_comment and the refresh layout exist
        // when the callback uses them.
        initAdapter();
        getData();
    }

    private void initAdapter() {

        adapter_comment = new BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(R.layout.item_comment_list, commentBean) {

            @Override
            protected void convert(BaseViewHolder helper, CommentListBean.ListBean item) {
                // Every row shows the same avatar, read from the stored "headImg" preference
                // rather than from the item.
                GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), (ImageView) helper.getView(R.id.iv_headSrc));
                helper.setText(R.id.tv_name, item.getRealName());
                // A date containing "小时" is shown as it is; any other date is cut to characters
                // 5–9, so a value shaped like yyyy-MM-dd HH:mm shows as MM-dd. A null or too-short
                // date throws, and the catch prints it while the rest of the row is still filled.
                try {
                    if (item.getCreationDate().contains("小时")) {
                        helper.setText(R.id.tv_date, item.getCreationDate());
                    } else {
                        helper.setText(R.id.tv_date, item.getCreationDate().substring(5, 10));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                GlideUtil.intoDefault(mContext, item.getInfoImage(), (ImageView) helper.getView(R.id.iv_new_img));
                helper.setText(R.id.tv_text, item.getText());
                helper.setText(R.id.tv_content, item.getTitle());

            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvComment.setLayoutManager(manager);
        binding.rvComment.setAdapter(adapter_comment);

        // Shows the spinner before the first request; every callback path in getData turns it off.
        binding.srlComment.setRefreshing(true);
        binding.srlComment.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlComment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so that the success callback clears the old rows
                // before it adds new ones.
                pageNoNum = 1;
                getData();
            }
        });
        adapter_comment.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum = pageNoNum + 1;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("ip", Utils.getIPAddress(mContext));
        params.put("pageNoNum", pageNoNum);
        // Fixed page size of 10, which the end-of-list check below depends on.
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.commentList, params);
        finalOkGo.request(okBase, new Callback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean bean) {
                // The list is cleared before the response code is checked, so a failed page-1
                // response also empties it.
                if (pageNoNum == 1) {
                    commentBean.clear();
                }
                if (bean.getCode() == 1) {
                    commentBean.addAll(bean.getList());
                    adapter_comment.setNewData(commentBean);
                    // All pages are loaded once the accumulated count equals the server total. For
                    // example, a total of 23 gives counts of 10, 20 and 23, and load-more ends on
                    // the third page.
                    if (commentBean.size() == bean.getPage().getTotal()) {
                        adapter_comment.loadMoreEnd();
                    } else {
                        adapter_comment.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                    // Redraws in case page 1 was just cleared, then rolls the page back so the
                    // next load-more asks for it again.
                    adapter_comment.notifyDataSetChanged();
                    if (pageNoNum > 1) {
                        pageNoNum = pageNoNum - 1;
                    }
                    adapter_comment.loadMoreFail();
                }
                binding.srlComment.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // On a network or parse failure, undoes the load-more increment and marks
                // load-more as failed; the refresh spinner stops in every case.
                if (pageNoNum > 1) {
                    pageNoNum = pageNoNum - 1;
                }
                adapter_comment.loadMoreFail();
                binding.srlComment.setRefreshing(false);
            }
        }, false);
    }
}
