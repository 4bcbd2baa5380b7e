/*
 * Concrete binding for the short-video playback layout. It maps the inflated tree into a ten-slot
 * array, casts the nine views with ids into the parent's fields and keeps the root frame. No
 * variables or included layouts are bound, so one dirty bit is the whole state: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it. Reads and
 * writes of that bit synchronize on this binding.
 */
package com.seltano.jkxr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.jkxr.R;

public class ActivityShortVideoPlayBindingImpl extends ActivityShortVideoPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.ll_comment, 3);
        sViewsWithIds.put(R.id.ll_share, 4);
        sViewsWithIds.put(R.id.ll_comment_list, 5);
        sViewsWithIds.put(R.id.tv_comment, 6);
        sViewsWithIds.put(R.id.ll_down, 7);
        sViewsWithIds.put(R.id.rl_comments, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityShortVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine views with ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShortVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its arguments in name order, not slot order, so for example llBack
        // comes from slot 2 while the video view comes from slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (IjkVideoView) bindings[1]
            );
        // The root is a FrameLayout here, unlike the LinearLayout roots of the other screens.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 in place of the all-ones initial value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
