package com.seltano.jkxr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.seltano.jkxr.bean.NewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部新闻轮播图适配器：每页是新闻的图片和标题，点击回调该条新闻
 */
public class HomeTopAdapter extends LoopPagerAdapter {

    private final Context mContext;
    private List<NewBean> list;
    private ItemClickListener listener;

    public HomeTopAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
        super(viewPager);
        this.mContext = context;
        this.list = new ArrayList<>(list);
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final NewBean item = list.get(position);
        View view = BannerPage.imageWithTitle(mContext, item.getSmallImage(), item.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(item);
                }
            }
        });
        return view;
    }

    @Override
    public int getRealCount() {
        return list.size();
    }

    /**
     * 换成新的数据并重建各页（调用方可以传入构造时的同一个 List）
     */
    public void update(List<NewBean> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListerner(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击某一页
     */
    public interface ItemClickListener {
        void onClick(NewBean item);
    }
}
