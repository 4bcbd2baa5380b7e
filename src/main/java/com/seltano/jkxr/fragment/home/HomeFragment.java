/*
 * Builds the home screen as one scrolling feed list whose header is a separately inflated view
 * holding every other home section: an image banner, an icon grid, a text notice ticker, hometown
 * news, a service strip, topic banners and lists, and a featured live entry and video entry.
 * Loading runs in two chained requests. getALLData fetches the index payload, refills the section
 * lists and adds the header once, and only on success calls getData for page one of the feed.
 * getData then pages through the feed with pageNoNum, driven by pull-to-refresh and the adapter's
 * load-more callback. The setup methods must run in onCreateView's order, before the first load.
 */
package com.seltano.jkxr.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.jude.rollviewpager.hintview.TextHintView;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.ColumnActivity;
import com.seltano.jkxr.activity.ColumnXDSActivity;
import com.seltano.jkxr.activity.HotPeopleListActivity;
import com.seltano.jkxr.activity.LiveListActivity;
import com.seltano.jkxr.activity.LiveLookBackActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyActivity;
import com.seltano.jkxr.activity.NewsActivity;
import com.seltano.jkxr.activity.NewsColumActivity;
import com.seltano.jkxr.activity.ProsperityActivity;
import com.seltano.jkxr.activity.SearchActivity;
import com.seltano.jkxr.activity.ShoppingMallActivity;
import com.seltano.jkxr.activity.SpecialActivity;
import com.seltano.jkxr.activity.VideoListActivity;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.activity.WonderfulCityActivity;
import com.seltano.jkxr.activity.ZtDetailActivity;
import com.seltano.jkxr.adapter.HomeTopAdapter;
import com.seltano.jkxr.adapter.HomeZTAdapter;
import com.seltano.jkxr.adapter.PagingAdapter;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.bean.IndexBean;
import com.seltano.jkxr.bean.LiveDetailBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.bean.SpecialBean;
import com.seltano.jkxr.databinding.FragmentHomeBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.view.FastScrollLayoutManager;
import com.seltano.jkxr.view.paging.MyPageIndicator;
import com.seltano.jkxr.view.paging.PageGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 首页
 */
public class HomeFragment extends BaseFragment {


    private RollPagerView vpHome;
    private HomeTopAdapter top_adapter;
    private HomeZTAdapter zt_adapter;
    private LinearLayout llCenter, llRight, llMoreZt, llLive, ll_status;
    private TextView tvMoreHuodong, tvMoreHot, tvMoreLive, tvMoreTechan, tvMoreNew, tvLiveName, tvHdSoure, tv_hd_date, tvHdTitle;
    private RecyclerView rvHomeNews, rvShopping, rvLivePeople, rv_zt;
    private PageGridView pagingGridView2;
    private MyPageIndicator pageindicator;
    private BaseQuickAdapter<NewBean, BaseViewHolder> newsAdapter;
    private FragmentHomeBinding binding;

    private BaseQuickAdapter<NewBean, BaseViewHolder> shopAdapter;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> typeAdapter;
    private BaseQuickAdapter<NewBean, BaseViewHolder> subscribeAdapter;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> ZTAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> liveAdapter;

    /**
     * Each of these lists backs one section. getALLData clears and refills them in place, and the
     * section adapters are built over these same list objects. The exceptions are liveBean, listHD
     * and listtype, which get replaced by the lists from the server.
     */
    private List<NewBean> listtop = new ArrayList<>();
    private List<ColumnBean.ColumnData> listtype = new ArrayList<>();
    private List<NewBean> listNotice = new ArrayList<>();
    private List<NewBean> listnews = new ArrayList<>();
    private List<NewBean> listHD = new ArrayList<>();
    /**
     * Swapped for the server's live list on every successful index load, so it can become null
     * there. Only its first element is ever shown or opened.
     */
    private List<LiveDetailBean> liveBean = new ArrayList<>();
    private List<NewBean> listshopping = new ArrayList<>();
    private List<SpecialBean.SpecialData> listzt = new ArrayList<>();
    private List<ColumnBean.ColumnData> listztxdd = new ArrayList<>();
    private List<String> listlive = new ArrayList<>();
    /**
     * Holds the feed items accumulated so far, page after page. It is cleared only when a page-one
     * response arrives.
     */
    private List<NewBean> subscribeNews = new ArrayList<>();
    private PagingAdapter pagingAdapter;
    private ImageView ivLive, ivHd, iv_status;
    private TextView tv_status;

    private LinearLayout llLeft, llHd;
    private TextBannerView tvBanner;
    /**
     * Inflated with no parent and later added as a header of the feed adapter. Every section view
     * in initView is looked up inside it rather than in the binding.
     */
    private View home_top_incold;
    /**
     * The feed page to request next, counted from 1. Load-more raises it first and a failed load
     * lowers it back, so the next attempt asks for the same page again.
     */
    private int pageNoNum = 1;
    /**
     * Makes sure the header view and the icon grid adapter are attached only on the first
     * successful index load after each onCreateView.
     */
    private boolean isBanner = true;


    /**
     * The order matters. initView must find the header's views before anything uses them.
     * initAdapter must create newsAdapter, ZTAdapter and shopAdapter, because getALLData calls
     * notifyDataSetChanged on them straight away. The banner adapters must exist before the
     * asynchronous index response updates them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Reset because every onCreateView inflates a new header view, which still has to be
        // attached to the feed.
        isBanner = true;
        // Inflated without a parent so it can be handed to the feed adapter as a header instead of
        // being attached here.
        home_top_incold = LayoutInflater.from(mContext).inflate(R.layout.home_top_incold, null);


        initView();
        initAdapter();
        initClick();
        initTopBanner();


        // Starts the first load. The refresh spinner for it was already switched on inside
        // initAdapter.
        getALLData();
        return binding.getRoot();
    }

    /**
     * Only looks up views and wires the back-to-top button. Data and other listeners are attached
     * in the later setup methods.
     */
    private void initView() {

        vpHome = home_top_incold.findViewById(R.id.vp_home);
        vpZt = home_top_incold.findViewById(R.id.vp_zt);
        pagingGridView2 = home_top_incold.findViewById(R.id.pagingGridView2);
        pageindicator = home_top_incold.findViewById(R.id.pageindicator);
        rvHomeNews = home_top_incold.findViewById(R.id.rv_home_news);
        rvShopping = home_top_incold.findViewById(R.id.rv_shopping);
        rvLivePeople = home_top_incold.findViewById(R.id.rv_live_people);
        llLeft = home_top_incold.findViewById(R.id.ll_left);
        llCenter = home_top_incold.findViewById(R.id.ll_center);
        llRight = home_top_incold.findViewById(R.id.ll_right);
        llMoreZt = home_top_incold.findViewById(R.id.ll_more_zt);

        tvMoreHuodong = home_top_incold.findViewById(R.id.tv_more_huodong);
        tvMoreHot = home_top_incold.findViewById(R.id.tv_more_hot);
        tvMoreLive = home_top_incold.findViewById(R.id.tv_more_live);
        tvMoreTechan = home_top_incold.findViewById(R.id.tv_more_techan);
        llLive = home_top_incold.findViewById(R.id.ll_live);
        tvMoreNew = home_top_incold.findViewById(R.id.tv_more_new);
        llHd = home_top_incold.findViewById(R.id.ll_hd);
        ll_status = home_top_incold.findViewById(R.id.ll_status);

        tvBanner = home_top_incold.findViewById(R.id.tv_banner);
        ivLive = home_top_incold.findViewById(R.id.iv_live);
        tv_status = home_top_incold.findViewById(R.id.tv_status);
        tvLiveName = home_top_incold.findViewById(R.id.tv_live_name);
        ivHd = home_top_incold.findViewById(R.id.iv_hd);
        iv_status = home_top_incold.findViewById(R.id.iv_status);
        tvHdTitle = home_top_incold.findViewById(R.id.tv_hd_title);
        tvHdSoure = home_top_incold.findViewById(R.id.tv_hd_soure);
        tv_hd_date = home_top_incold.findViewById(R.id.tv_hd_date);
        rv_zt = home_top_incold.findViewById(R.id.rv_zt);


        // Scrolls the feed back to the start and hides the button at once. The scroll listener in
        // initAdapter shows it again once the offset is non-zero.
        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rvSubscribeNews.smoothScrollToPosition(0);
                binding.ivTop.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The topic banner pager. It is assigned in initView together with the other header views,
     * even though it is declared here.
     */
    private RollPagerView vpZt;

    /**
     * Sets up the two paging banners over listtop and listzt. Both start empty and are filled
     * through update() once the index response arrives.
     */
    private void initTopBanner() {

        top_adapter = new HomeTopAdapter(vpHome, mContext, listtop);
        vpHome.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.theme_color), getResources().getColor(R.color.silver)));
        vpHome.setAdapter(top_adapter);

        top_adapter.setOnItemClickListerner(new HomeTopAdapter.ItemClickListener() {
            @Override
            public void onClick(NewBean bean) {
                UserUtil.startNew(mContext, bean);

            }
        });


        // Topic banner. A tapped item opens one of two screens, and both get the same bundle of
        // title, category name, id and small image.
        zt_adapter = new HomeZTAdapter(vpZt, mContext, listzt);
        vpZt.setHintView(new TextHintView(mContext));
        vpZt.setAdapter(zt_adapter);
        zt_adapter.setOnItemClickListerner(new HomeZTAdapter.ItemClickListener() {
            @Override
            public void onClick(SpecialBean.SpecialData data) {

                // Only category id 18 goes to the video list screen. Every other category opens
                // the topic detail screen.
                if (18 == data.getCategoryId()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", data.getTitle());
                    bundle.putString("titleContent", data.getCategoryName());
                    bundle.putString("infoId", data.getId() + "");
                    bundle.putString("img", data.getSmallImage());
                    startActivitys(mContext, VideoListActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", data.getTitle());
                    bundle.putString("titleContent", data.getCategoryName());
                    bundle.putString("infoId", data.getId() + "");
                    bundle.putString("img", data.getSmallImage());
                    startActivitys(mContext, ZtDetailActivity.class, bundle);
                }


            }
        });


    }


    /**
     * Creates the section adapters and the feed adapter, then wires pull-to-refresh, load-more and
     * the scroll listener that controls the back-to-top button.
     */
    private void initAdapter() {


//家乡新闻
        newsAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_home_news, listnews) {
            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {

                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_source, item.getSource());
                // The tv_zd marker is shown only on the first row. Setting it false on other rows
                // matters because recycled views would otherwise keep it.
                if (helper.getPosition() == 0) {
                    helper.setVisible(R.id.tv_zd, true);
                } else {
                    helper.setVisible(R.id.tv_zd, false);
                }
                // Keeps the first ten characters of publishDate, for example the "yyyy-MM-dd" part
                // of a "yyyy-MM-dd HH:mm:ss" value. A shorter or null date would throw here.
                helper.setText(R.id.tv_time, item.getPublishDate().substring(0, 10));
                ImageView view = helper.getView(R.id.iv_img);
                RelativeLayout rl_img = helper.getView(R.id.rl_img);
                LinearLayout ll_img_list = helper.getView(R.id.ll_img_list);
                // The image block is shown only when a small image URL is present. The item id is
                // passed to GlideUtil as an extra argument.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), view, item.getId() + "");
                    rl_img.setVisibility(View.VISIBLE);
                } else {
                    rl_img.setVisibility(View.GONE);
                }

                UserUtil.isVideo(item.getP0() + "", (ImageView) helper.getView(R.id.iv_video));

                // The picture-count badge needs all three conditions: a non-null images list, at
                // least one image, and p0 equal to 4. For example, three images give the text
                // "3图".
                if (item.getImages() != null && item.getImages().size() > 0 && item.getP0() == 4) {
                    ll_img_list.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_img_num, item.getImages().size() + "图");
                } else {
                    ll_img_list.setVisibility(View.GONE);
                }

                helper.setOnClickListener(R.id.ll_home, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserUtil.startNew(mContext, item);
                    }
                });

            }
        };

        rvHomeNews.setLayoutManager(new LinearLayoutManager(mContext));
        rvHomeNews.setAdapter(newsAdapter);


        //为您服务
        shopAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_shopping, listshopping) {
            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {

                helper.setText(R.id.tv_title, item.getTitle());

                ImageView view = helper.getView(R.id.iv_icon);
                // Loads the icon only when a URL is present. Otherwise the ImageView is left as it
                // is.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), view);
                }


                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        UserUtil.startNew(mContext, item);
                    }
                });
            }
        };

        // The service strip scrolls sideways, so its manager is set to horizontal before it is
        // attached.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShopping.setLayoutManager(manager);
        rvShopping.setAdapter(shopAdapter);


        // UserUtil.baseNewAdapter builds the feed adapter over subscribeNews. Its return value
        // replaces the field, which is still null at this point.
        subscribeAdapter = UserUtil.baseNewAdapter(subscribeAdapter, subscribeNews);

        // Declared final so the anonymous scroll listener below can call
        // findFirstVisibleItemPosition on it.
        final FastScrollLayoutManager layoutManager = new FastScrollLayoutManager(mContext, 0.05f);

        binding.rvSubscribeNews.setLayoutManager(layoutManager);
        binding.rvSubscribeNews.setAdapter(subscribeAdapter);

        binding.srlHome.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        // Pull-to-refresh restarts paging at page 1 and reloads the whole screen. getData's
        // page-one branch then drops the old feed items.
        binding.srlHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getALLData();
            }
        });
        // Shows the spinner for the first load started in onCreateView. Every success and failure
        // path of the two requests turns it off again.
        binding.srlHome.setRefreshing(true);

        // Raises the page before requesting it. On failure, getData lowers it back and reports
        // loadMoreFail, so the adapter can retry the same page.
        subscribeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });

        // Shows the back-to-top button whenever the estimated scroll offset is non-zero and hides
        // it at the very top.
        binding.rvSubscribeNews.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisiableChildPosition = layoutManager.findFirstVisibleItemPosition();
                View childAt = layoutManager.findViewByPosition(firstVisiableChildPosition);

                // The offset is estimated from the first visible child's height, assuming every
                // row is that tall. For example, position 2 with height 300 and top -50 gives
                // 2*300+50 = 650, so the button shows. Position 0 with top 0 gives 0, so it hides.
                int length = firstVisiableChildPosition * childAt.getHeight() - childAt.getTop();


                if (length == 0) {
                    binding.ivTop.setVisibility(View.GONE);
                } else {
                    binding.ivTop.setVisibility(View.VISIBLE);
                }

            }
        });


        // Topic list over listztxdd. Each row shows an image, and a tap routes on the item's
        // columnType string.
        ZTAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_home_zt_list, listztxdd) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnBean.ColumnData item) {

                ImageView view = helper.getView(R.id.iv_zt);
                GlideUtil.intoDefault(mContext, item.getUrl(), view, item.getId());
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();

                        // Each column type opens a different screen with its own bundle keys. Any
                        // unlisted type, including an unexpected string, does nothing.
                        switch (item.getColumnType()) {
                            case "1": //新闻
                                bundle.putString("code", item.getId());
                                bundle.putString("title", item.getName());
                                startActivitys(mContext, NewsColumActivity.class, bundle);
                                break;
                            case "2":
                                //列表

                                bundle.putString("name", item.getName());
                                bundle.putString("infoId", item.getId());
                                bundle.putString("type", "moreService");
                                startActivitys(mContext, VillageNewsActivity.class, bundle);
                                break;
                            // This is the only case that passes getColumnId rather than getId as
                            // "code".
                            case "3":
                                //专题

                                bundle.putString("code", item.getColumnId() + "");
                                bundle.putString("name", item.getName());
                                startActivitys(mContext, ColumnActivity.class, bundle);
                                break;
                            case "4":
                                bundle.putString("code", item.getId() + "");
                                startActivitys(mContext, ColumnXDSActivity.class, bundle);
                                break;
                            case "5":
                                // Passes the whole ColumnData as a Parcelable instead of separate
                                // strings.
                                bundle.putParcelable("columnBean", item);
                                startActivitys(mContext, ProsperityActivity.class, bundle);
                                break;
                            default:
                                break;
                        }

                    }
                });


            }
        };


        rv_zt.setLayoutManager(new LinearLayoutManager(mContext));
        rv_zt.setAdapter(ZTAdapter);


    }

    /**
     * Requests one feed page of 10 items at pageNoNum. The response either replaces the list (page
     * one) or appends to it, and then tells the adapter whether more pages remain.
     */
    private void getData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.listwaterfall, map);

        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {


                // The clear happens when the response arrives, not before the request, so old
                // items stay on screen while a refresh is loading. It happens even when the server
                // reports an error.
                if (pageNoNum == 1) {
                    subscribeNews.clear();
                }

                if (bean.getCode() == 1) {


                    subscribeNews.addAll(bean.getList());

                    subscribeAdapter.setNewData(subscribeNews);

                    // Paging ends when the accumulated count equals the server total. For example,
                    // with a total of 25: after page 1 there are 10 items, after page 2 there are
                    // 20, and page 3 brings 25, which triggers loadMoreEnd.
                    if (subscribeNews.size() == bean.getPage().getTotal()) {
                        subscribeAdapter.loadMoreEnd();//数据全部加载完毕
                    } else {
                        subscribeAdapter.loadMoreComplete();//本次加载毕
                    }


                } else {
                    // Redraws the list, because page one may already have been cleared above. Only
                    // load-more pages undo the page step and report a failure.
                    FToast.show(mContext, bean.getMsg());
                    subscribeAdapter.notifyDataSetChanged();
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        subscribeAdapter.loadMoreFail();
                    }
                }

                // Stops the spinner whether this was a refresh, the first load or a load-more.
                binding.srlHome.setRefreshing(false);

            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // A failed load-more page is rolled back the same way as a server error. A failed
                // page one only stops the spinner and leaves the current list in place.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    subscribeAdapter.loadMoreFail();
                }

                binding.srlHome.setRefreshing(false);
            }
        }, false);
    }


    /**
     * Wires the header's buttons and entries. Most of them just open a screen with no extras.
     */
    private void initClick() {

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivitys(mContext, MyActivity.class, null);
            }
        });


        llCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivitys(mContext, SearchActivity.class, null);
            }
        });
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, NewsActivity.class, null);

            }
        });

        llMoreZt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, SpecialActivity.class, null);
            }
        });

        //精彩镇街
        tvMoreHuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivitys(mContext, WonderfulCityActivity.class, null);
            }
        });

        //风云人物
        tvMoreHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivitys(mContext, HotPeopleListActivity.class, null);
            }
        });

        //直播
        tvMoreLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, LiveListActivity.class, null);
            }
        });

        tvMoreTechan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivitys(mContext, ShoppingMallActivity.class, null);
            }
        });
        llLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing until a live item has loaded. A logged-in user is routed by the
                // first item's status string, and anyone else is sent to the login screen.
                if (liveBean != null && liveBean.size() > 0) {


                    if (SpUtil.getBoolean("is_login")) {


                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", liveBean.get(0));
                        //0 未开始，1已开始，2 回放，3已结束
                        switch (liveBean.get(0).getStatus()) {
                            // Status "0" has no break, so it falls through to "1" and opens the
                            // same look-back screen with the item as the "bean" extra.
                            case "0":
                                //预告
                            case "1":
                                startActivitys(mContext, LiveLookBackActivity.class, bundle);
                                break;
                            // For status "2", type "1" opens the look-back screen. Any other type
                            // opens the item's lookBackAddress through UserUtil.startWeb, with "2"
                            // and "N" as fixed arguments.
                            case "2":
                                if ("1".equals(liveBean.get(0).getType())) {
                                    startActivitys(mContext, LiveLookBackActivity.class, bundle);
                                } else {

                                    UserUtil.startWeb(mContext, finalOkGo, liveBean.get(0).getLookBackAddress(), liveBean.get(0).getTitle(), liveBean.get(0).getCoverUrl(), liveBean.get(0).getId() + "", "2", "N");
                                }
                                //回看
                                break;
                            case "3":
                                FToast.show(mContext, "直播已结束");
                                break;
                            default:
                                break;
                        }
                    } else {

                        // The is_login preference is read on every tap, so logging in takes effect
                        // without rebuilding this fragment.
                        startActivitys(mContext, LoginActivity.class, null);
                    }


                }

            }
        });


        tvMoreNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the village news screen with a fixed section name and infoId "211", not an
                // id from the payload.
                Bundle bundle = new Bundle();
                bundle.putString("name", "新闻资讯");
                bundle.putString("infoId", "211");
                startActivitys(mContext, VillageNewsActivity.class, bundle);


            }
        });
        llHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the first video item if there is one. listHD is the server's video list,
                // which getALLData assigns on success.
                if (listHD.size() > 0) {
                    UserUtil.startNew(mContext, listHD.get(0));
                }
            }
        });

    }

    /**
     * Left empty because this fragment loads its data directly from onCreateView.
     */
    @Override
    protected void lazyLoadData() {

    }

    /**
     * Restarts the notice ticker when the fragment resumes. The null check covers calls that
     * arrive before initView has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (tvBanner != null) {
            tvBanner.startViewAnimator();
        }
    }


    /**
     * Stops the ticker while the fragment is not visible. It is restarted in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (tvBanner != null) {
            tvBanner.stopViewAnimator();
        }
    }

    /**
     * Matches the ticker to the hidden state when this fragment is shown or hidden without its
     * lifecycle changing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (tvBanner == null) {
            return;
        }
        FLog.d("homr====" + hidden);

        if (hidden) {
            tvBanner.stopViewAnimator();
        } else {
            tvBanner.startViewAnimator();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Feeds the notice titles, in order, to the ticker. A tap on any line opens the same fixed
     * notice section, whatever the position.
     */
    private void initTopTextBanner(List<NewBean> list) {

        List<String> listTop = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listTop.add(list.get(i).getTitle());
        }

        tvBanner.setDatas(listTop);


        // The tap listener is attached only when there is at least one notice. With an empty list
        // the ticker only gets the empty data.
        if (list.size() > 0) {
            tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
                @Override
                public void onItemClick(String text, int position) {


                    Bundle bundle = new Bundle();
                    bundle.putString("name", "公告");
                    bundle.putString("infoId", "597");
                    startActivitys(mContext, VillageNewsActivity.class, bundle);
                }
            });
        }


    }


    /**
     * Clears every section, then requests the index payload. On success it refills the sections
     * and chains into getData. On a server error or failure it only stops the spinner.
     */
    private void getALLData() {

        listtop.clear();
        listNotice.clear();
        listnews.clear();

        // the live list from the server may be null
        if (liveBean != null) {
            liveBean.clear();
        }
        listztxdd.clear();
        listshopping.clear();
        listzt.clear();
        listHD.clear();
        // The adapters are told about the cleared lists right away, so the RecyclerViews do not
        // keep stale item counts while the request is in flight.
        newsAdapter.notifyDataSetChanged();
        ZTAdapter.notifyDataSetChanged();
        shopAdapter.notifyDataSetChanged();

        HashMap<String, Object> map = new HashMap<>();


        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.INDEX_HOME, map);

        finalOkGo.request(okBase, new Callback<IndexBean>() {
            @Override
            public void onSuccess(IndexBean bean) {
                // Only code 1 counts as success. Any other code shows the server message and
                // leaves the sections empty.
                if (bean.getCode() == 1) {

                    listtop.addAll(bean.getData().getBannerList());
                    top_adapter.update(listtop);
                    // The header and icon grid are set up only once per view. Later refreshes
                    // reach the existing header views through the fields.
                    if (isBanner) {
                        subscribeAdapter.addHeaderView(home_top_incold);
                        listtype = bean.getData().getIconList();

                        pagingAdapter = new PagingAdapter(mContext, listtype, finalOkGo);
                        pagingGridView2.setAdapter(pagingAdapter);
                        pagingGridView2.setOnItemClickListener(pagingAdapter);
                        pagingGridView2.setPageIndicator(pageindicator);
                        isBanner = false;
                    }

                    listNotice.addAll(bean.getData().getNoticeList());
                    initTopTextBanner(listNotice);

                    listnews.addAll(bean.getData().getInfoList());
                    newsAdapter.setNewData(listnews);

                    listztxdd.addAll(bean.getData().getTrabeculateList());
                    ZTAdapter.setNewData(listztxdd);


                    // Replaces the list object instead of refilling it, so the click handler reads
                    // whatever the server sent, possibly null.
                    liveBean = bean.getData().getActivityLiveList();
                    if (liveBean != null && liveBean.size() > 0) {
                        LiveDetailBean bean2 = liveBean.get(0);
                        GlideUtil.intoDefault(mContext, bean2.getCoverUrl(), ivLive);

                        tvLiveName.setText(bean2.getTitle());
                        // Sets the badge text, icon and background from the first item's status.
                        // Statuses "2" and "3" share the same icon and background, and unknown
                        // values leave the badge as it was.
                        switch (bean2.getStatus()) {
                            case "1"://直播中
                                tv_status.setText("直播中");
                                GlideUtil.intoDefault(mContext, R.mipmap.icon_live_1, iv_status);
                                ll_status.setBackgroundResource(R.drawable.live_round1);
                                break;
                            case "2"://回看
                                tv_status.setText(" 回  看 ");
                                GlideUtil.intoDefault(mContext, R.mipmap.icon_live_2, iv_status);
                                ll_status.setBackgroundResource(R.drawable.live_round2);
                                break;
                            case "0"://0 未开始，
                                tv_status.setText(" 预  告 ");
                                GlideUtil.intoDefault(mContext, R.mipmap.icon_live_0, iv_status);
                                ll_status.setBackgroundResource(R.drawable.live_round0);
                                break;

                            case "3"://3已结束
                                tv_status.setText(" 结  束 ");
                                GlideUtil.intoDefault(mContext, R.mipmap.icon_live_2, iv_status);
                                ll_status.setBackgroundResource(R.drawable.live_round2);
                                break;

                            default:
                                break;
                        }
                    }
                    listshopping.addAll(bean.getData().getEnjoyList());
                    shopAdapter.setNewData(listshopping);

                    listzt.addAll(bean.getData().getSpecialList());
                    zt_adapter.update(listzt);


                    // Assigned directly from the payload, so it is the server's list object rather
                    // than a copy.
                    listHD = bean.getData().getVideoList();

                    if (listHD.size() > 0) {
                        NewBean bean2 = bean.getData().getVideoList().get(0);
                        //活动
                        GlideUtil.intoDefault(mContext, bean2.getSmallImage(), ivHd);
                        tvHdTitle.setText(bean2.getTitle());
                        tvHdSoure.setText(bean2.getSource());
                        // Same ten-character date cut as in the news rows.
                        tv_hd_date.setText(bean2.getPublishDate().substring(0, 10));
                    }


                    // The feed is requested only after the index succeeded, so the header is in
                    // place before any feed items arrive. pageNoNum is whatever refresh or
                    // onCreateView set it to.
                    getData();


                } else {
                    // The feed is not requested in this branch, so the spinner has to be stopped
                    // here.
                    FToast.show(mContext, bean.getMsg());
                    binding.srlHome.setRefreshing(false);
                }

            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // A failed index request leaves the sections cleared and the feed untouched. It
                // only stops the spinner.
                binding.srlHome.setRefreshing(false);

            }
        }, false);


    }


}
