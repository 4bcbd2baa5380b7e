/*
 * Lets the user pick a single department from a paged, pull-to-refresh list and return it to the
 * caller. getData fills the list ten items at a time, and tapping a row marks it as the only
 * checked item and remembers it in checkBean. Pressing OK returns checkBean under "data" and
 * closes the screen. AskQuestionsActivity reads it with getSerializableExtra and ignores a null
 * value.
 */
package com.seltano.jkxr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.DepartBean;
import com.seltano.jkxr.databinding.ActivityChooseDpBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseDpActivity extends BaseActivity implements View.OnClickListener {

    ActivityChooseDpBinding binding;
    List<DepartBean.DepartData>list = new ArrayList<>();
    /**
     * 1-based page for the next request; it is reset by refresh and incremented by load-more.
     */
    private int pageNoNum=1;
    BaseQuickAdapter<DepartBean.DepartData, BaseViewHolder> adapter;
    /**
     * The department most recently tapped; it stays null until a row is tapped.
     */
    DepartBean.DepartData checkBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_dp);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("找TA投诉");
        initClick();
        initAcapter();
        getData();

    }

    private void initAcapter() {
        adapter = new BaseQuickAdapter<DepartBean.DepartData, BaseViewHolder>(R.layout.item_depart,list) {

            @Override
            protected void convert(BaseViewHolder helper, DepartBean.DepartData item) {
                helper.setText(R.id.tv_name,item.getName());
                // A checked row is drawn in the theme colour and the others in black, so the
                // colour always reflects the item's check flag.
                helper.setTextColor(R.id.tv_name,item.isCheck()?getResources().getColor(R.color.theme_color):getResources().getColor(R.color.black_font));
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it stays correct after items are
                        // inserted or removed.
                        setChecked(helper.getAdapterPosition());
                    }
                });

            }
        };

        binding.rvChoose.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvChoose.setAdapter(adapter);
        binding.srlChoose.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlChoose.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum=1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
    }

    /**
     * Keeps exactly one item checked by setting the flag on the tapped position and clearing it
     * everywhere else. A full redraw then recolours every row. A position outside the list clears
     * all flags but leaves checkBean unchanged.
     */
    private void setChecked(int position) {
        for (int i=0;i<list.size();i++){
            if (position==i){
                list.get(i).setCheck(true);
                checkBean = list.get(i);
            }else {
                list.get(i).setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initClick() {

        binding.llTitle.llBack.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            // Returns result code 10086 with checkBean, which may be null if nothing was tapped.
            case R.id.tv_ok:



                Intent intent = new Intent();
                intent.putExtra("data",checkBean);
                setResult(10086,intent);
                finish();
                break;
        }
    }
    /**
     * Loads one page of ten departments. On page 1 it replaces the list, and on later pages it
     * appends to it.
     */
    private void getData() {
        HashMap<String, Object>params = new HashMap<>();
        params.put("pageNoNum",pageNoNum);
        params.put("pageSizeNum",10);
        OkBase okBase = OkBaseUtil.getOkBase("get",Constant.URL.Api.orgList,params);
        finalOkGo.request(okBase, new Callback<DepartBean>() {
            @Override
            public void onSuccess(DepartBean bean) {
                // The list is cleared before the response code is checked, so an error on refresh
                // empties it.
                if (pageNoNum==1){
                    list.clear();
                }
                if (bean.getCode()==1){
                    list.addAll(bean.getList());
                    adapter.setNewData(list);
                    // Loading stops once the loaded count equals the server total, e.g. a total of
                    // 10 ends after the first page.
                    if (list.size()==bean.getPage().getTotal()){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }

                }else {
                    FToast.show(mContext,bean.getMsg());
                    if (pageNoNum>1){
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // The refresh spinner is stopped whether the request succeeds or fails.
                binding.srlChoose.setRefreshing(false);
            }
            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pageNoNum>1){
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlChoose.setRefreshing(false);
            }
        },false);
    }

}
