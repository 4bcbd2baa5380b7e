/*
 * Binds ColumnBean.ColumnData entries into adapter_paging cells, each showing a name and an icon
 * loaded from the entry's url. The same object also acts as the PageGridView item-click listener.
 * onItemClick looks up the entry by position in the same list used for binding. It then passes
 * that entry, the context and the shared FinalOkGo to
 * VisitorStatisticsTool.homeServiceVisitLogSave.
 */
package com.seltano.jkxr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.R;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.httpModule.request.FinalOkGo;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.VisitorStatisticsTool;
import com.seltano.jkxr.view.paging.PageGridView;

import java.util.List;

/**
 * 首页分页网格（PageGridView）的图标适配器：每格一个栏目的图标和名称；
 * 同时作为网格的条目点击监听，点击后记一次访问并打开对应栏目
 */
public class PagingAdapter extends RecyclerView.Adapter<PagingAdapter.ViewHolder> implements PageGridView.OnItemClickListener {

    private final Context mContext;
    private final List<ColumnBean.ColumnData> list;
    /**
     * Used only by onItemClick; binding never touches it.
     */
    private final FinalOkGo finalOkGo;

    public PagingAdapter(Context context, List<ColumnBean.ColumnData> list, FinalOkGo finalOkGo) {
        this.mContext = context;
        this.list = list;
        this.finalOkGo = finalOkGo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_paging, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColumnBean.ColumnData item = list.get(position);
        holder.tvTitle.setText(item.getName());
        // When the url is null or empty, the icon view is left as it is and no load is started.
        if (!TextUtils.isEmpty(item.getUrl())) {
            GlideUtil.intoDefault(mContext, item.getUrl(), holder.ivIcon);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onItemClick(int position) {
        // The position must index the same list that was bound. For example, position 3 refers to
        // list.get(3), the fourth icon.
        VisitorStatisticsTool.homeServiceVisitLogSave(mContext, list.get(position), finalOkGo);
    }

    /**
     * Finds both child views once per holder so that binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
