/*
 * Shows a paged, pull-to-refresh feed of life-circle posts, each with text, a video cover or a
 * three-column image grid, under a header of four shortcut entries. getData requests the current
 * page from circlesList and merges the result into listLife. A refresh, or a return from the
 * detail screen with RESULT_OK, resets pageNoNum to 1; a load-more request raises it by one. Most
 * taps check the stored "is_login" flag and send the user to LoginActivity when it is false.
 * pageNoNum and listLife are the state shared between the request callbacks and the list
 * listeners.
 */
package com.seltano.jkxr.fragment.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.CitylifeActivity;
import com.seltano.jkxr.activity.HuoDongActivity;
import com.seltano.jkxr.activity.LifeCircleDetailActivity;
import com.seltano.jkxr.activity.LifeVideoPlayActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyPhotoListActivity;
import com.seltano.jkxr.activity.PushCircleActivity;
import com.seltano.jkxr.activity.RegisterVolunteersActivity;
import com.seltano.jkxr.activity.SpeakActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ImgsBean;
import com.seltano.jkxr.bean.LifeBean;
import com.seltano.jkxr.databinding.FragmentGovernmentBinding;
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
import java.util.Map;

public class LifeCircleFragment extends BaseFragment {
    private FragmentGovernmentBinding binding;
    /**
     * Backs the list adapter; getData fills it in place, and on page 1 it clears it before adding
     * the new page.
     */
    private BaseQuickAdapter<LifeBean.Lifedata, BaseViewHolder>lifeAdapter;
    private List<LifeBean.Lifedata>listLife=new ArrayList<>();
    /**
     * One-based page requested by getData; it is decremented on a failed load-more so the same
     * page is asked for again.
     */
    private int pageNoNum=1;
    /**
     * Request code for the detail screen; onActivityResult reloads only when the result carries
     * this code.
     */
    private int REQUSET=999;

    /**
     * Reassigned on every row bind, so it refers only to the image adapter of the most recently
     * bound row; each row's grid keeps its own instance.
     */
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> imgAdapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initAdapter, which attaches the adapter and listeners to
        // binding.rvLife and binding.srlLife.
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_government,container,false);
        initAdapter();

        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext, PushCircleActivity.class,null);
                }else {
                    startActivitys(mContext, LoginActivity.class,null);
                }
            }
        });

        // The first page is loaded here when the view is created; lazyLoadData does nothing.
        getData();
        return binding.getRoot();
    }

    private void initAdapter(){

        lifeAdapter=new BaseQuickAdapter<LifeBean.Lifedata, BaseViewHolder>(R.layout.item_life_circle,listLife){

            @Override
            protected void convert(@NonNull BaseViewHolder holder, LifeBean.Lifedata item) {
                TextView tvTitle=holder.getView(R.id.tv_title);
                FrameLayout flVideo=holder.getView(R.id.fl_video);
                RecyclerView rvImg=holder.getView(R.id.rv_img);
                tvTitle.setVisibility(TextUtils.isEmpty(item.getContent())?View.GONE:View.VISIBLE);
                // Type 1 shows the video frame and type 0 shows the image grid; any other type
                // shows neither.
                flVideo.setVisibility(item.getType()==1?View.VISIBLE:View.GONE);
                rvImg.setVisibility(item.getType()==0?View.VISIBLE:View.GONE);
                // The like icon reflects whether the current viewer has already praised this post.
                holder.setImageResource(R.id.iv_zan,item.getVoteMarks().isPraiscCheck()?R.mipmap.collect:R.mipmap.life_dz);
                ImageView ivHead=holder.getView(R.id.iv_head);
                GlideUtil.intoDefault(mContext,item.getCirclesIcon(),ivHead);
                holder.setText(R.id.tv_title,item.getContent());
                holder.setText(R.id.tv_name,item.getCirclesUsername());
                holder.setText(R.id.tv_time,item.getBeforeDate());
                holder.setText(R.id.tv_tag,item.getCirclesBio());
                // The comment and like counts are the sizes of the lists in the item, not separate
                // count fields.
                holder.setText(R.id.tv_comment_num,""+item.getComments().size());
                holder.setText(R.id.tv_dz_num,""+item.getVoteMarks().getPraiseData().size());
                holder.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SpUtil.getBoolean("is_login")){
                            Intent intent=new Intent();
                            intent.putExtra("id",""+item.getId());
                            intent.setClass(mContext, LifeCircleDetailActivity.class);
                            // Opened for a result so that a RESULT_OK return triggers a page-1
                            // reload in onActivityResult.
                            startActivityForResult(intent,REQUSET);
                        }else {
                            startActivitys(mContext, LoginActivity.class,null);
                        }

                    }
                });

                // The cover image is loaded only when a video URL is present; otherwise the view
                // keeps whatever it last showed.
                if (!TextUtils.isEmpty(item.getVideoUrl())){
                    GlideUtil.intoDefault(mContext,item.getVideoImg(),holder.getView(R.id.video));
                }
                // The listener is set for every row, but it can only be tapped on type-1 rows
                // where the frame is visible.
                holder.setOnClickListener(R.id.fl_video, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putString("url",item.getVideoUrl());
                        startActivitys(mContext, LifeVideoPlayActivity.class,bundle);
                    }
                });
                // Each bind builds a fresh image adapter over this row's image list, replacing the
                // one from the recycled view.
                imgAdapter=new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_life_img,item.getImgUrls()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder imgHolder, ImgsBean bean) {
                        ImageView ivImg=imgHolder.getView(R.id.iv_huodong);
                        // The image URL is trimmed before loading, so surrounding spaces in the
                        // data do not break the request.
                        GlideUtil.intoDefault(mContext,bean.getImage().trim(),ivImg);
                        imgHolder.setOnClickListener(R.id.iv_huodong, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 跳到相册页面
                                Bundle bundle=new Bundle();
                                // The tapped image's position and the whole image list are passed
                                // so the photo screen can open at that image.
                                bundle.putInt("currentPosition",imgHolder.getLayoutPosition());
                                bundle.putParcelableArrayList("img", item.getImgUrls());
                                startActivitys(mContext, MyPhotoListActivity.class,bundle);
                            }
                        });
                    }
                };

                // Images are laid out three per row.
                rvImg.setLayoutManager(new GridLayoutManager(mContext,3));
                rvImg.setAdapter(imgAdapter);
            }
        };
        binding.rvLife.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvLife.setAdapter(lifeAdapter);

        binding.srlLife.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlLife.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over from page 1; onSuccess then clears listLife before
                // adding the new page.
                pageNoNum=1;
                getData();
            }
        });

        lifeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; onFailed lowers it again if the request
                // fails.
                pageNoNum++;
                getData();
            }
        });

        // The header scrolls with the list and holds the four shortcut entries wired below.
        View headView=getLayoutInflater().inflate(R.layout.layout_life_head,null);
        lifeAdapter.addHeaderView(headView);
        headView.findViewById(R.id.ll_task1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,SpeakActivity.class,null);
                }else {
                    startActivitys(mContext, LoginActivity.class,null);
                }
            }
        });

        headView.findViewById(R.id.ll_task2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext, HuoDongActivity.class,null);
                }else {
                    startActivitys(mContext, LoginActivity.class,null);
                }
            }
        });

        headView.findViewById(R.id.ll_task3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext, RegisterVolunteersActivity.class,null);
                }else {
                    startActivitys(mContext, LoginActivity.class,null);
                }
            }
        });

        // This entry opens without the login check used by the other three.
        headView.findViewById(R.id.ll_task4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, CitylifeActivity.class,null);
            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code or result leaves the list untouched.
        if (requestCode==REQUSET&&resultCode==Activity.RESULT_OK){
            pageNoNum=1;
            getData();
        }
    }

    private void getData(){
        Map<String,Object> map=new HashMap<>();
        map.put("pageNoNum",pageNoNum);
        // Pages hold ten posts.
        map.put("pageSizeNum",10);

        OkBase okBase=OkBaseUtil.getOkBase("get", Constant.URL.Api.circlesList,map);
        finalOkGo.request(okBase, new Callback<LifeBean>() {
            @Override
            public void onSuccess(LifeBean bean) {
                // A page-1 response replaces the list instead of appending to it.
                if (pageNoNum==1){
                    listLife.clear();
                }

                // A code other than 1 shows the server message and leaves the load-more state
                // unchanged.
                if (bean.getCode()==1){
                    listLife.addAll(bean.getList());
                    lifeAdapter.setNewData(listLife);
                    // With a total of 23 and pages of ten, pages one to three give sizes 10, 20
                    // and 23; only the third equals the total, so loadMoreEnd stops further
                    // paging.
                    if (listLife.size()==bean.getPage().getTotal()){
                        lifeAdapter.loadMoreEnd();
                    }else {
                        lifeAdapter.loadMoreComplete();
                    }
                }else {
                    FToast.show(mContext,bean.getMsg());
                }
                // The refresh spinner is stopped whether or not the response code was 1.
                binding.srlLife.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // For example, if page 3 fails, pageNoNum returns to 2 and the next load-more asks
                // for page 3 again; a failed page-1 load keeps the current list.
                if (pageNoNum>1){
                    pageNoNum--;
                    lifeAdapter.loadMoreFail();
                }
                binding.srlLife.setRefreshing(false);
            }
        },false);

    }

    /**
     * Posts a praise operation for one post, sending its id, the device IP from Utils and the oper
     * value; success does nothing, and failure only runs the base callback's handling.
     */
    private void setZan(String circlesId,String oper){
        Map<String,Object> map=new HashMap<>();
        map.put("circlesId",circlesId);
        map.put("ip",Utils.getIPAddress(mContext));
        map.put("oper",oper);
        OkBase okBase=OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseCirclesSave,map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {

            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
            }
        },false);
    }
}
