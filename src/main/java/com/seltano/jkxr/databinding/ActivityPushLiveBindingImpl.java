/*
 * Concrete binding for activity_push_live with no includes and no observed fields. The constructor
 * maps twenty-five slots, the root plus twenty-four views located by id, hands them to the
 * superclass, registers itself on the root and schedules a pass. A pass does nothing beyond
 * clearing the one-bit dirty mask.
 */
package com.seltano.jkxr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;
import com.seltano.jkxr.view.HeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ActivityPushLiveBindingImpl extends ActivityPushLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapping relies entirely on the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; the highest slot, 24, sets the array size
        // of 25 used in the constructor.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_flip, 5);
        sViewsWithIds.put(R.id.iv_cam, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.tv_start, 8);
        sViewsWithIds.put(R.id.ll_head, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.tv_tv_title, 11);
        sViewsWithIds.put(R.id.tv_praise_quantity, 12);
        sViewsWithIds.put(R.id.iv_close_camera, 13);
        sViewsWithIds.put(R.id.pusher_tv_net_error_warning, 14);
        sViewsWithIds.put(R.id.heart_layout, 15);
        sViewsWithIds.put(R.id.ll_comment_list, 16);
        sViewsWithIds.put(R.id.srl_chat, 17);
        sViewsWithIds.put(R.id.rl_comments, 18);
        sViewsWithIds.put(R.id.ll_start_live, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
        sViewsWithIds.put(R.id.ll_switch_camera, 21);
        sViewsWithIds.put(R.id.iv_switch_camera, 22);
        sViewsWithIds.put(R.id.ll_share, 23);
        sViewsWithIds.put(R.id.ll_heart, 24);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPushLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the largest slot index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPushLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object or child binding is tracked, so no field change
        // reaches onFieldChange.
        super(bindingComponent, root, 0
            , (HeartLayout) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[18]
            , (SwipeRefreshLayout) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TXCloudVideoView) bindings[1]
            );
        // Slot 0 holds the root, a RelativeLayout, whose tag is cleared before setRootTag stores
        // this binding on it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole layout; there is no child binding to
                // invalidate.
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
        // With no child binding, pending state depends on the mask alone.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // There are no variable fields, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the mask; the views stay as inflated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers are registered, so no change is ever reported as handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
