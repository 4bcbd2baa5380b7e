package com.seltano.jkxr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 电视页顶部轮播图适配器：每页一张图片（图片地址），点击回调该地址
 */
public class HomeTvAdapter extends LoopPagerAdapter {

    private final Context mContext;
    private List<String> list;
    private ItemClickListener listener;

    public HomeTvAdapter(RollPagerView viewPager, Context context, List<String> list) {
        super(viewPager);
        this.mContext = context;
        this.list = new ArrayList<>(list);
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final String item = list.get(position);
        View view = BannerPage.image(mContext, item);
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

    public void setOnItemClickListerner(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击某一页
     */
    public interface ItemClickListener {
        void onClick(String item);
    }
}
