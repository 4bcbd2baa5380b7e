/*
 * Builds the media home screen: one request fetches a list of sections, and each section is shown
 * as a row in an outer list that contains its own nested list. The section's type id picks the
 * nested row layout, the layout manager and the screen a tap opens. onCreateView sets things up in
 * a fixed order: it wires the back-to-top button, builds the outer adapter and its listeners, then
 * starts the first load, because getData's callback writes into the adapter that initAdapter
 * creates. Pull-to-refresh reuses getData. A scroll listener works out how far the list has moved
 * and shows the back-to-top button only while the list is away from the top.
 */
package com.seltano.jkxr.fragment.media;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.ChannelMoreActivity;
import com.seltano.jkxr.activity.Html5Activity;
import com.seltano.jkxr.activity.MoreMediaActivity;
import com.seltano.jkxr.activity.MusicListActivity;
import com.seltano.jkxr.activity.PaperListActivity;
import com.seltano.jkxr.activity.RadioPlayActivity;
import com.seltano.jkxr.activity.SmallVideoActivity;
import com.seltano.jkxr.activity.TimeShiftActivity;
import com.seltano.jkxr.activity.TvPlayActivity;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.MediaBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.databinding.FragmentMediaBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.view.FastScrollLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：媒体
 */
public class MediaFragment extends BaseFragment {

    /**
     * Data-binding handle for fragment_media. It is set in onCreateView before any other method
     * runs, and every view access in this class goes through it.
     */
    private FragmentMediaBinding binding;
    /**
     * Backing list for the outer adapter. It starts empty, so the screen shows no rows until the
     * first successful response replaces it in getData.
     */
    List<MediaBean.ListBean> list = new ArrayList<>();
    /**
     * Outer adapter with one row per section. It builds a new nested adapter inside each row every
     * time a row is bound.
     */
    BaseQuickAdapter<MediaBean.ListBean, BaseViewHolder> adapter;
    /**
     * Reassigned each time a type "1" or type "2" row is bound, so it points at whichever such row
     * was bound last, not at one fixed section.
     */
    BaseQuickAdapter<MediaBean.ListBean.LiveDataBean, BaseViewHolder> liveAdapter;
    /**
     * Shared by types "3", "4" and "5", so it holds whichever of those rows was bound last.
     */
    BaseQuickAdapter<MediaBean.ListBean.VodDataBean, BaseViewHolder> vodAdapter;
    BaseQuickAdapter<MediaBean.ListBean.PaperDataBean, BaseViewHolder> paperAdapter;
    /**
     * Types "7" and "9" bind the same NewBean layout and click handling, but each writes to its
     * own field.
     */
    BaseQuickAdapter<NewBean, BaseViewHolder> newsAdapter;
    BaseQuickAdapter<NewBean, BaseViewHolder> weixinAdapter;
    BaseQuickAdapter<MediaBean.ListBean.LiveDataBean, BaseViewHolder> otherAdapter;
    /**
     * Set back to 1 on pull-to-refresh. getData sends an empty parameter map and does not read it.
     */
    private int pageNoNum = 1;
    private int distance;
    private boolean visible = true;

    /**
     * Inflates the layout, sets the title and hides the back button, because this screen is shown
     * as a fragment with no parent screen to return to. initAdapter must run before getData: the
     * success callback calls adapter.setNewData, and the adapter would not exist yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media, container, false);
        binding.llTitle.tvTitle.setText("媒体");
        binding.llTitle.llBack.setVisibility(View.GONE);
        initClick();
        initAdapter();
        getData();
        return binding.getRoot();
    }

    /**
     * Back-to-top button: tapping it scrolls the outer list to row 0 and hides the button right
     * away, without waiting for the scroll listener to do it.
     */
    private void initClick() {
        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll is smooth, so onScrolled keeps firing while it runs. The listener may
                // show the button again during the animation until the distance reaches 0.
                binding.rvMedia.smoothScrollToPosition(0);
                binding.ivTop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets up the outer adapter, the layout manager, refresh and the scroll-driven button
     * visibility. All the per-section behavior lives in the outer convert method.
     */
    private void initAdapter() {
        // The adapter is given the current list reference. getData later hands it a new list
        // through setNewData and does not change this one in place.
        adapter = new BaseQuickAdapter<MediaBean.ListBean, BaseViewHolder>(R.layout.item_tv_list, list) {
            @Override
            protected void convert(BaseViewHolder holder, MediaBean.ListBean item) {
                holder.setText(R.id.tv_type, item.getName());
                RecyclerView view = holder.getView(R.id.rv_tv_list);

                // Hides the "more" area for types "1", "2" and "6" and shows it for every other
                // id, including ids the second switch does not handle. Switching on a String
                // throws NullPointerException if getTypeId returns null, so every section needs a
                // non-null type id.
                switch (item.getTypeId()) {
                    case "1":
                    case "2":
                    case "6":
                        holder.setVisible(R.id.ll_more, false);
                        break;
                    default:
                        holder.setVisible(R.id.ll_more, true);
                        break;
                }

                // Picks the nested adapter, layout and layout manager for the row's RecyclerView.
                // An unknown id falls to default and leaves the view's previous adapter in place,
                // and with view recycling that may be another section's content.
                switch (item.getTypeId()) {
                    // Live type: a vertical list of channels. Tapping a channel opens
                    // TimeShiftActivity with the stream URL, name, icon, integer channel id and
                    // the section type.
                    case "1":
                        //直播
                        liveAdapter = new BaseQuickAdapter<MediaBean.ListBean.LiveDataBean, BaseViewHolder>(R.layout.item_tv, item.getLiveData()) {
                            @Override
                            protected void convert(BaseViewHolder holder, MediaBean.ListBean.LiveDataBean item1) {

                                holder.setText(R.id.tv_title, item1.getChannelName());
                                ImageView iv = holder.getView(R.id.iv_media);
                                // The icon is loaded only when the URL is non-empty. Otherwise the
                                // recycled ImageView keeps whatever image it last showed.
                                if (!TextUtils.isEmpty(item1.getChannelIcon())) {
                                    GlideUtil.intoDefault(mContext, item1.getChannelIcon(), iv);
                                }
                                holder.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // A channel with no live URL shows a "cannot play" toast
                                        // instead of opening a player, so the player screen never
                                        // gets an empty url.
                                        if (TextUtils.isEmpty(item1.getChannelLiveUrl())) {
                                            FToast.show(mContext, "该频道暂时无法播放");
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", item1.getChannelLiveUrl());
                                            bundle.putString("title", item1.getChannelName());
                                            bundle.putString("imgUrl", item1.getChannelIcon());
                                            bundle.putInt("id", item1.getChannelId());
                                            // The "type" key comes from the outer row item
                                            // captured by the closure, not from the channel item1,
                                            // so all channels in one section send the same type.
                                            bundle.putString("type", item.getTypeId());

                                            startActivitys(mContext, TimeShiftActivity.class, bundle);
                                        }

                                    }
                                });
                            }
                        };
                        // Each bind sets a new LinearLayoutManager and adapter on the nested list.
                        // That resets its scroll position whenever the outer row is rebound.
                        view.setLayoutManager(new LinearLayoutManager(mContext));
                        view.setAdapter(liveAdapter);
                        break;
                    // Type "2" uses the same row layout and empty-URL check as type "1", but the
                    // tap opens RadioPlayActivity. The bundle keys are the same.
                    case "2":
                        //回看
                        liveAdapter = new BaseQuickAdapter<MediaBean.ListBean.LiveDataBean, BaseViewHolder>(R.layout.item_tv, item.getLiveData()) {
                            @Override
                            protected void convert(BaseViewHolder holder, MediaBean.ListBean.LiveDataBean item1) {

                                holder.setText(R.id.tv_title, item1.getChannelName());
                                ImageView iv = holder.getView(R.id.iv_media);

                                if (!TextUtils.isEmpty(item1.getChannelIcon())) {
                                    GlideUtil.intoDefault(mContext, item1.getChannelIcon(), iv);
                                }

                                holder.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(item1.getChannelLiveUrl())) {
                                            FToast.show(mContext, "该频道暂时无法播放");
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", item1.getChannelLiveUrl());
                                            bundle.putString("title", item1.getChannelName());
                                            bundle.putString("imgUrl", item1.getChannelIcon());
                                            bundle.putString("type", item.getTypeId());
                                            bundle.putInt("id", item1.getChannelId());
                                            startActivitys(mContext, RadioPlayActivity.class, bundle);
                                        }
                                    }
                                });

                            }
                        };
                        view.setLayoutManager(new LinearLayoutManager(mContext));
                        view.setAdapter(liveAdapter);
                        break;
                    // On-demand type: a vertical list of video items. A tap opens TvPlayActivity
                    // only when the item's case list is non-null and non-empty. Otherwise it shows
                    // a "no video" toast.
                    case "3":
                        //点播
                        vodAdapter = new BaseQuickAdapter<MediaBean.ListBean.VodDataBean, BaseViewHolder>(R.layout.item_tv_play, item.getVodData()) {
                            @Override
                            protected void convert(BaseViewHolder holder, MediaBean.ListBean.VodDataBean item1) {

                                holder.setText(R.id.tv_title, item1.getVodTitle());
                                ImageView iv = holder.getView(R.id.iv_play);
                                if (!TextUtils.isEmpty(item1.getVodPic())) {
                                    GlideUtil.intoDefault(mContext, item1.getVodPic(), iv);
                                }
                                holder.setOnClickListener(R.id.ll_tv_paly, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item1.getCaseInfoList() != null && item1.getCaseInfoList().size() > 0) {
                                            Bundle bundle = new Bundle();
                                            // Appending an empty string turns the subject id into
                                            // a String, so the target screen reads it with
                                            // getString and not getInt.
                                            bundle.putString("SubjectId", item1.getSubjectId() + "");
                                            bundle.putString("title", item1.getVodTitle());
                                            bundle.putString("type", item.getTypeId());
                                            startActivitys(mContext, TvPlayActivity.class, bundle);
                                        } else {
                                            FToast.show(mContext, "暂无视频");
                                        }
                                    }
                                });
                            }
                        };
                        view.setLayoutManager(new LinearLayoutManager(mContext));
                        view.setAdapter(vodAdapter);
                        break;
                    // Type "4" shows items in a two-column grid using item_movie, which also shows
                    // the source text under the title. The tap goes to TvPlayActivity, guarded the
                    // same way as type "3".
                    case "4":
                        //大片
                        vodAdapter = new BaseQuickAdapter<MediaBean.ListBean.VodDataBean, BaseViewHolder>(R.layout.item_movie, item.getVodData()) {
                            @Override
                            protected void convert(BaseViewHolder holder, MediaBean.ListBean.VodDataBean item1) {

                                holder.setText(R.id.tv_title, item1.getVodTitle());
                                holder.setText(R.id.tv_msg, item1.getVodSource());
                                ImageView iv = holder.getView(R.id.iv_movie);
                                if (!TextUtils.isEmpty(item1.getVodPic())) {
                                    GlideUtil.intoDefault(mContext, item1.getVodPic(), iv);
                                }
                                holder.setOnClickListener(R.id.ll_movie, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item1.getCaseInfoList() != null && item1.getCaseInfoList().size() > 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("SubjectId", item1.getSubjectId() + "");
                                            bundle.putString("title", item1.getVodTitle());
                                            bundle.putString("type", item.getTypeId());
                                            startActivitys(mContext, TvPlayActivity.class, bundle);
                                        } else {
                                            FToast.show(mContext, "暂无视频");
                                        }
                                    }
                                });
                            }
                        };
                        // Two spans, so for example 5 items lay out as rows of 2, 2 and 1.
                        view.setLayoutManager(new GridLayoutManager(mContext, 2));
                        view.setAdapter(vodAdapter);

                        break;
                    // Music type: a three-column grid. The tap sends only the subject id to
                    // MusicListActivity and needs a non-empty case list, otherwise it shows a "no
                    // music" toast.
                    case "5":
                        //音乐
                        vodAdapter = new BaseQuickAdapter<MediaBean.ListBean.VodDataBean, BaseViewHolder>(R.layout.item_music, item.getVodData()) {
                            @Override
                            protected void convert(BaseViewHolder holder, MediaBean.ListBean.VodDataBean item1) {

                                holder.setText(R.id.tv_title, item1.getVodTitle());
                                ImageView iv = holder.getView(R.id.iv_music);
                                if (!TextUtils.isEmpty(item1.getVodPic())) {
                                    GlideUtil.intoDefault(mContext, item1.getVodPic(), iv);
                                }
                                holder.setOnClickListener(R.id.ll_music, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item1.getCaseInfoList() != null && item1.getCaseInfoList().size() > 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("SubjectId", item1.getSubjectId() + "");
                                            startActivitys(mContext, MusicListActivity.class, bundle);
                                        } else {
                                            FToast.show(mContext, "暂无音乐");
                                        }
                                    }
                                });
                            }
                        };
                        // Three spans, so 7 items fill rows of 3, 3 and 1.
                        view.setLayoutManager(new GridLayoutManager(mContext, 3));
                        view.setAdapter(vodAdapter);

                        break;
                    // Newspaper type: a vertical list. Its tap has no empty check and always opens
                    // Html5Activity, passing the item's video field as "url".
                    case "6":
                        //报纸
                        paperAdapter = new BaseQuickAdapter<MediaBean.ListBean.PaperDataBean, BaseViewHolder>(R.layout.item_tv, item.getPaperData()) {
                            @Override
                            protected void convert(BaseViewHolder holder, MediaBean.ListBean.PaperDataBean item1) {
                                holder.setText(R.id.tv_title, item1.getName());
                                ImageView iv = holder.getView(R.id.iv_media);
                                if (!TextUtils.isEmpty(item1.getCover())) {
                                    GlideUtil.intoDefault(mContext, item1.getCover(), iv);
                                }
                                holder.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // A count call for the paper item is made through the
                                        // fragment's request object before the page opens. The
                                        // activity starts without waiting for that call to return.
                                        UserUtil.paperNum(finalOkGo, item1.getId() + "");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", item1.getVideo());
                                        bundle.putString("title", item1.getName());
                                        bundle.putString("imgUrl", item1.getCover());
                                        // Unlike the live types, the id here is put as a String,
                                        // so the receiving screen has to read it with getString.
                                        bundle.putString("id", item1.getId() + "");
                                        bundle.putString("type", item.getTypeId() + "");

                                        startActivitys(mContext, Html5Activity.class, bundle);
                                    }
                                });
                            }
                        };
                        view.setLayoutManager(new LinearLayoutManager(mContext));
                        view.setAdapter(paperAdapter);
                        break;
                    // Video-news type: NewBean items with the item_tv_play layout. Each tap is
                    // passed to UserUtil.startNew, which chooses the destination from the NewBean.
                    case "7":
                        //视频
                        newsAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_tv_play, item.getNewsData()) {
                            @Override
                            protected void convert(BaseViewHolder holder, NewBean item1) {
                                holder.setText(R.id.tv_title, item1.getTitle());
                                ImageView iv = holder.getView(R.id.iv_play);
                                if (!TextUtils.isEmpty(item1.getSmallImage())) {
                                    GlideUtil.intoDefault(mContext, item1.getSmallImage(), iv);
                                }
                                holder.setOnClickListener(R.id.ll_tv_paly, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UserUtil.startNew(mContext, item1);
                                    }
                                });
                            }
                        };
                        view.setLayoutManager(new LinearLayoutManager(mContext));
                        view.setAdapter(newsAdapter);
                        break;
                    // Type "9" shows getNewsData with the same layout and handler as type "7".
                    // Only the field it is stored in differs.
                    case "9":
                        //微信
                        weixinAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_tv_play, item.getNewsData()) {
                            @Override
                            protected void convert(BaseViewHolder holder, NewBean item1) {
                                holder.setText(R.id.tv_title, item1.getTitle());
                                ImageView iv = holder.getView(R.id.iv_play);
                                if (!TextUtils.isEmpty(item1.getSmallImage())) {
                                    GlideUtil.intoDefault(mContext, item1.getSmallImage(), iv);
                                }
                                holder.setOnClickListener(R.id.ll_tv_paly, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UserUtil.startNew(mContext, item1);
                                    }
                                });
                            }
                        };
                        view.setLayoutManager(new LinearLayoutManager(mContext));
                        view.setAdapter(weixinAdapter);

                        break;
                    // Convenience-service type: it reads getOtherData as channel-shaped items. An
                    // empty live URL shows a "not yet open" toast.
                    case "8":
                        //便民
                        otherAdapter = new BaseQuickAdapter<MediaBean.ListBean.LiveDataBean, BaseViewHolder>(R.layout.item_tv, item.getOtherData()) {
                            @Override
                            protected void convert(BaseViewHolder holder, MediaBean.ListBean.LiveDataBean item1) {

                                holder.setText(R.id.tv_title, item1.getChannelName());
                                ImageView iv = holder.getView(R.id.iv_media);

                                if (!TextUtils.isEmpty(item1.getChannelIcon())) {
                                    GlideUtil.intoDefault(mContext, item1.getChannelIcon(), iv);
                                }

                                holder.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(item1.getChannelLiveUrl())) {
                                            FToast.show(mContext, "该频道暂未开放");
                                        } else {
                                            // When the channel name contains either of two fixed
                                            // substrings, the URL field is sent as "infoId" to
                                            // SmallVideoActivity with type "moreService". Every
                                            // other name goes to VillageNewsActivity without a
                                            // type. getChannelName must be non-null here, or
                                            // contains throws.
                                            if (item1.getChannelName().contains("快手") || item1.getChannelName().contains("抖音")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("name", item1.getChannelName());
                                                bundle.putString("infoId", item1.getChannelLiveUrl());
                                                bundle.putString("type", "moreService");
                                                startActivitys(mContext, SmallVideoActivity.class, bundle);
                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("name", item1.getChannelName());
                                                bundle.putString("infoId", item1.getChannelLiveUrl());
                                                startActivitys(mContext, VillageNewsActivity.class, bundle);
                                            }
                                        }
                                    }
                                });

                            }
                        };
                        view.setLayoutManager(new LinearLayoutManager(mContext));
                        view.setAdapter(otherAdapter);
                        break;
                    default:
                        break;
                }

                // The listener is set on every bind, even for types whose "more" area was hidden
                // above. It routes by type id to a list screen and always passes the section name
                // and typeId.
                holder.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getName());
                        bundle.putString("typeId", item.getTypeId());
                        // Channel-like types "1", "2" and "8" share ChannelMoreActivity. Media
                        // types "3", "4" and "5" share MoreMediaActivity. Type "6" opens
                        // PaperListActivity.
                        switch (item.getTypeId()) {
                            //1 直播，2 回看，3 点播 ，4 大片，5音乐  ，6 报纸 ，7，视频
                            case "1":
                            case "2":
                            case "8":
                                startActivitys(mContext, ChannelMoreActivity.class, bundle);
                                break;
                            case "3":
                            case "4":
                            case "5":
                                startActivitys(mContext, MoreMediaActivity.class, bundle);
                                break;
                            case "6":
                                startActivitys(mContext, PaperListActivity.class, bundle);
                                break;
                            case "7":
                            case "9":
                                // News types need at least one item, because the node to open
                                // comes from the first entry. With null or empty news data a tap
                                // on "more" does nothing.
                                if (item.getNewsData() != null && item.getNewsData().size() > 0) {
                                    // For example, if the first news entry has node id 42,
                                    // "infoId" becomes "42" and VillageNewsActivity opens with
                                    // type "business".
                                    bundle.putString("infoId", item.getNewsData().get(0).getNodeId() + "");
                                    bundle.putString("name", item.getName());
                                    bundle.putString("type", "business");
                                    startActivitys(mContext, VillageNewsActivity.class, bundle);
                                }
                                break;
                            default:
                                break;
                        }

                    }
                });
            }
        };
        // The outer list uses the custom layout manager built with 0.05f. The scroll listener
        // below also relies on this same instance to find the first visible row.
        FastScrollLayoutManager fastScrollLayoutManager = new FastScrollLayoutManager(mContext, 0.05f);
        binding.rvMedia.setLayoutManager(fastScrollLayoutManager);
        binding.rvMedia.setAdapter(adapter);
        // Sets the spinner color from the theme color resource. getResources needs the fragment to
        // be attached, which is true during onCreateView.
        binding.srlMedia.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlMedia.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the whole home payload. The new response replaces the rows
                // wholesale, so nothing is appended.
                pageNoNum = 1;
                getData();
            }
        });

        // Recomputes the button visibility on every scroll event, including the ones produced by
        // the back-to-top smooth scroll.
        binding.rvMedia.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This position can be RecyclerView.NO_POSITION when nothing is laid out.
                // findViewByPosition then returns null, and the early return below handles that.
                int firstVisibleItemPosition = fastScrollLayoutManager.findFirstVisibleItemPosition();
                View firstVisibleItem = fastScrollLayoutManager.findViewByPosition(firstVisibleItemPosition);
                // no visible item when the list is empty
                if (firstVisibleItem == null) {
                    return;
                }
                int itemHeight = firstVisibleItem.getHeight();
                int itemTop = firstVisibleItem.getTop();
                // Estimates the scroll offset by treating each row above as the height of the
                // first visible one. For example, position 2, height 300 and top -50 give 2*300 -
                // (-50) = 650. This local variable hides the field of the same name, so the field
                // is not updated.
                int distance = (firstVisibleItemPosition * itemHeight) - itemTop;

                // The distance is exactly 0 only when row 0 is first and its top sits at the
                // list's top edge. Any other offset shows the back-to-top button.
                if (distance == 0) {
                    binding.ivTop.setVisibility(View.GONE);
                } else {
                    binding.ivTop.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * This override only logs. The real load runs once from onCreateView and again on each
     * pull-to-refresh.
     */
    @Override
    protected void lazyLoadData() {
        FLog.d("lazyLoadData===========");
    }


    /**
     * Loads the home payload, then either replaces the list or shows the server message. Both the
     * success and the failure path stop the refresh spinner, so a pull never leaves it spinning.
     */
    private void getData() {
        // A GET to the media home endpoint with an empty parameter map, so every call asks for the
        // same full payload.
        OkBase requestBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.MEDIA_HOME, new HashMap<String, Object>());
        finalOkGo.request(requestBase, new Callback<MediaBean>() {
            @Override
            public void onSuccess(MediaBean data) {
                // Only code 1 counts as success. Any other code keeps the current rows and shows
                // the server's msg as a toast.
                if (data.getCode() == 1) {
                    // The field is replaced before setNewData so that it and the adapter keep
                    // referring to the same list object. If getList returned null, the adapter
                    // would get null.
                    list = data.getList();
                    adapter.setNewData(list);
                } else {
                    FToast.show(mContext, data.getMsg());
                }
                // Placed after both branches, so the spinner stops whether or not the code was 1.
                binding.srlMedia.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // After the base class handles the error, the spinner is stopped and the old rows
                // stay on screen.
                binding.srlMedia.setRefreshing(false);
            }
        }, true);
    }

}
