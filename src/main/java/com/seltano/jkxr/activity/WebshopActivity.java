/*
 * Builds a shop screen from five article-list requests run one after another. The banner (node
 * 610) succeeds into the hot row (611), which succeeds into a paged recommended list (612), whose
 * first page also starts the two-section menu (710, then 711). Each step starts the next only
 * inside the previous success callback, so a non-1 code stops everything after it. Pull-to-refresh
 * resets the page counter and reruns the whole chain from the banner, while load-more reruns only
 * the recommended request. The activity owns the four lists that its adapters display, and the
 * swipe spinner is closed by whichever step ends the chain.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.HomeHotShopAdapter;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.bean.ShopBean;
import com.seltano.jkxr.databinding.ActivityWebshopBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 电商
 */
public class WebshopActivity extends BaseActivity{
    ActivityWebshopBinding binding;
    private BaseQuickAdapter<ShopBean, BaseViewHolder> adapter;
    /**
     * Menu rows, each a titled section holding its own item list; getShop1Data adds the food row
     * and getShop2Data then adds the travel row.
     */
    private List<ShopBean> list = new ArrayList<>();
    private List<NewBean> listBanner = new ArrayList<>();
    HomeHotShopAdapter bannerAdapter;
    private List<NewBean> listshopping = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> shopAdapter;
    /**
     * Reassigned each time a menu row binds, so it refers only to the inner adapter of the row
     * bound last.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;
    /**
     * Recommended items accumulated across pages; they are cleared only when a page-1 response
     * arrives.
     */
    List<NewBean> tjList = new ArrayList<>();
    BaseQuickAdapter<NewBean, BaseViewHolder>tjAdapter;

    /**
     * 1-based page of the recommended list; refresh sets it to 1, load-more adds 1, and a failed
     * load-more takes it back.
     */
    private int pageNoNum=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_webshop);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("电商");
        initAdapter();
        getBannerData();
    }

    private void initAdapter() {
        //电商页轮播
        bannerAdapter=new HomeHotShopAdapter(binding.vpShop,mContext,listBanner);
        binding.vpShop.setHintView(new ColorPointHintView(mContext,getResources().getColor(R.color.theme_color),getResources().getColor(R.color.silver)));
        binding.vpShop.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListerner(new HomeHotShopAdapter.ItemClickListener() {
            @Override
            public void onClick(NewBean item) {
                UserUtil.startNew(mContext,item);
            }
        });

        //头部菜单栏
        adapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_query, list) {
            @Override
            protected void convert(BaseViewHolder helper, final ShopBean item) {
                // Each menu row shows its section title above a nested four-column grid built from
                // that row's own item list.
                helper.setText(R.id.tv_type, item.getType());
                RecyclerView view= (RecyclerView) helper.getView(R.id.rv_query);
                typeAdapter=new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_home_type,item.getShoplist()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final NewBean item) {
                        helper.setVisible(R.id.tv_title,true);
                        helper.setText(R.id.tv_title,item.getTitle());
                        ImageView ivIcon=helper.getView(R.id.iv_icon);
                        if (!TextUtils.isEmpty(item.getSmallImage())){
                            GlideUtil.intoDefault(mContext,item.getSmallImage(),ivIcon);
                        }
                        helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An item with a web address opens it through UserUtil.startWeb,
                                // passing its id and p0 as strings and a fixed "N"; otherwise its
                                // description picks the screen.
                                if (!TextUtils.isEmpty(item.getWebUrl())){
                                    UserUtil.startWeb(mContext, finalOkGo,item.getWebUrl(),item.getTitle(),item.getSmallImage()
                                            ,item.getId()+"",item.getP0()+"","N");
                                }else {
                                    // "humanity" opens TravelFoodActivity tagged "food" and
                                    // "Travel" opens it tagged "travel"; any other description
                                    // makes the tap do nothing.
                                    if ("humanity".equals(item.getDescription())){
                                        Bundle bundle=new Bundle();
                                        bundle.putString("tag","food");
                                        bundle.putString("title",item.getTitle());
                                        BaseActivity.startActivitys(mContext,TravelFoodActivity.class,bundle);
                                    }else if ("Travel".equals(item.getDescription())){
                                        Bundle bundle=new Bundle();
                                        bundle.putString("tag","travel");
                                        bundle.putString("title",item.getTitle());
                                        BaseActivity.startActivitys(mContext,TravelFoodActivity.class,bundle);
                                    }
                                }
                            }
                        });
                    }
                };
                // The grid is set up on every bind, so a reused row view always shows the section
                // it is bound to now.
                view.setLayoutManager(new GridLayoutManager(mContext,4));
                view.setAdapter(typeAdapter);
            }
        };
        binding.rvWebShop.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvWebShop.setAdapter(adapter);

        //热门商品
        shopAdapter=new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_hot,listshopping) {
            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {
                // The icon is requested only when the item has a small image address; a tap opens
                // the item through UserUtil.startNew, as banner taps do.
                helper.setText(R.id.tv_title,item.getTitle());
                ImageView ivIcon=helper.getView(R.id.iv_icon);
                if (!TextUtils.isEmpty(item.getSmallImage())){
                    GlideUtil.intoDefault(mContext,item.getSmallImage(),ivIcon);
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserUtil.startNew(mContext,item);
                    }
                });
            }
        };
        // The hot row scrolls horizontally, unlike the menu and recommended lists.
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHot.setLayoutManager(manager);
        binding.rvHot.setAdapter(shopAdapter);

        //热销推荐
        tjAdapter=new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_shopping_food,tjList) {
            @Override
            protected void convert(BaseViewHolder helper, final NewBean item) {
                // Recommended rows load into iv_shop, and taps are taken on ll_food rather than
                // ll_open.
                helper.setText(R.id.tv_title,item.getTitle());
                ImageView ivIcon=helper.getView(R.id.iv_shop);
                if (!TextUtils.isEmpty(item.getSmallImage())){
                    GlideUtil.intoDefault(mContext,item.getSmallImage(),ivIcon);
                }
                helper.setOnClickListener(R.id.ll_food, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserUtil.startNew(mContext,item);
                    }
                });
            }
        };
        binding.rvTuijian.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvTuijian.setAdapter(tjAdapter);

        binding.srlShop.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        //下拉刷新
        binding.srlShop.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The counter must be reset before the chain restarts, because getData checks for
                // page 1 to clear the old items and reload the menu.
                pageNoNum=1;
                getBannerData();
            }
        });
        //上拉加载
        tjAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter advances before the request, because getData reads it both for the
                // query and for its page-1 checks.
                pageNoNum++;
                getData();
            }
        });

    }
    //热销推荐
    private void getData(){
        // Asks node 612 for one page of ten items at the current pageNoNum.
        HashMap<String,Object> map=new HashMap<>();
        map.put("nodeId","612");
        map.put("pageNoNum",pageNoNum);
        map.put("pageSizeNum",10);
        map.put("p1",3);
        OkBase okBase= OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST,map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                // On page 1 the old items are dropped and the menu reload starts, even when the
                // code is not 1; later pages only append.
                if (pageNoNum==1){
                    tjList.clear();
                    getShop1Data();
                }
                if (data.getCode()==1){
                    tjList.addAll(data.getList());
                    tjAdapter.setNewData(tjList);
                    // Paging ends when the count reaches the server total: with 23 in total, the
                    // pages give 10, 20, then 23, and only the third marks loadMoreEnd.
                    if (tjList.size()==data.getPage().getTotal()){
                        //加载完成 显示结束 不需要显示加载
                        tjAdapter.loadMoreEnd();
                    }else {
                        tjAdapter.loadMoreComplete();
                    }
                }else {
                    FToast.show(mContext,data.getMsg());
                }
                //下拉刷新关闭
                binding.srlShop.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                binding.srlShop.setRefreshing(false);
                // Only a failed load-more is undone: if page 3 fails, the counter goes back to 2,
                // so the next scroll asks for 3 again; a failed page 1 leaves the counter at 1.
                if (pageNoNum>1){
                    pageNoNum--;
                    tjAdapter.loadMoreFail();
                }
            }
        },false);
    }
    //热门商品
    private void getHotData(){
        // The old hot items are cleared and the adapter is notified first, so the row stays empty
        // while the request runs.
        listshopping.clear();
        shopAdapter.notifyDataSetChanged();
        HashMap<String,Object> map=new HashMap<>();
        map.put("nodeId","611");
        map.put("pageNoNum",1);
        map.put("pageSizeNum",5);
        map.put("p1",3);
        OkBase okBase= OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST,map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode()==1){
                    listshopping.addAll(data.getList());
                    shopAdapter.setNewData(listshopping);
                    // The recommended request starts only after the hot row succeeds; a non-1 code
                    // closes the spinner and ends the chain here.
                    getData();
                }else {
                    binding.srlShop.setRefreshing(false);
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                binding.srlShop.setRefreshing(false);
            }
        },false);
    }
    //电商页轮播
    private void getBannerData(){
        // Cleared before the request, but the banner adapter sees the change only through update
        // on success.
        listBanner.clear();
        HashMap<String,Object> map=new HashMap<>();
        map.put("nodeId","610");
        map.put("pageNoNum",1);
        map.put("pageSizeNum",5);
        map.put("p1",2);
        OkBase okBase= OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST,map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode()==1){
                    listBanner.addAll(data.getList());
                    bannerAdapter.update(listBanner);
                    getHotData();
                }else {
                    binding.srlShop.setRefreshing(false);
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                binding.srlShop.setRefreshing(false);
            }
        },false);
    }
    //餐查询菜单栏(美食)
    private void getShop1Data(){
        // The menu is rebuilt from empty, and the notify removes the old rows before the two
        // requests run.
        list.clear();
        adapter.notifyDataSetChanged();
        HashMap<String,Object> map=new HashMap<>();
        map.put("nodeId","710");
        map.put("pageNoNum",1);
        // Integer.MAX_VALUE as the page size asks for every item of the section in a single page.
        map.put("pageSizeNum",Integer.MAX_VALUE);
        OkBase okBase= OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST,map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode()==1){
                    list.add(new ShopBean("美食购物",data.getList()));
                    // The travel request starts only after the food row is added, which keeps food
                    // first in the list.
                    getShop2Data();
                }
            }
        },false);
    }
    //餐查询菜单栏(旅游)
    private void getShop2Data(){
        HashMap<String,Object> map=new HashMap<>();
        map.put("nodeId","711");
        map.put("pageNoNum",1);
        map.put("pageSizeNum",Integer.MAX_VALUE);
        OkBase okBase= OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST,map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode()==1){
                    list.add(new ShopBean("旅游出行",data.getList()));
                    // The adapter receives the list only here, once both sections exist, so the
                    // two menu rows appear together.
                    adapter.setNewData(list);
                }
            }
        },false);
    }
}
