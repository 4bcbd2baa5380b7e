/*
 * Concrete binding for the short-video detail layout. It maps the inflated tree into a
 * sixteen-slot array, casts fourteen views with ids plus the included title binding into the
 * parent's fields, and keeps the root layout. The title binding is registered as an observed
 * child. One long of dirty bits, guarded by synchronizing on this binding, records a full refresh
 * (0x2) or a title change (0x1). Invalidation, pending checks, lifecycle owner and each binding
 * pass are forwarded to the title child, so the two update together.
 */
package com.seltano.jkxr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.BR;
import com.seltano.jkxr.R;
import com.seltano.jkxr.view.CircleImageView;

public class ActivityShotDetailBindingImpl extends ActivityShotDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root 0, title include 1, and fourteen views with ids at 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The title layout is included under the root (index 0) and lands in slot 1, matching the
        // LayoutTitleBinding cast in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rv_img, 7);
        sViewsWithIds.put(R.id.fl_video, 8);
        sViewsWithIds.put(R.id.video, 9);
        sViewsWithIds.put(R.id.ll_zan, 10);
        sViewsWithIds.put(R.id.iv_zan, 11);
        sViewsWithIds.put(R.id.tv_dz_num, 12);
        sViewsWithIds.put(R.id.ll_comment_list, 13);
        sViewsWithIds.put(R.id.rv_comment, 14);
        sViewsWithIds.put(R.id.ll_comment, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityShotDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view mapping fills the array from both static tables; each cast below must use the
        // same index the tables assign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShotDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding. Arguments follow name order, not slot
        // order, so for example flVideo comes from slot 8 and ivHead from slot 2.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[8]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LayoutTitleBinding) bindings[1]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[9]
            );
        // Registers the title under local id 0 so that its changes reach onFieldChange.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the view mapping used on the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child's own flags are separate, so it is invalidated explicitly.
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the title child has any.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both bindings use one lifecycle.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets bit 0x1 and returns true so the base class schedules a
     * rebind; any other field id returns false. For example, flags of 0x2 become 0x3.
     */
    private boolean onChangeLlTitle(LayoutTitleBinding LlTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared here, so the id and value are not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so anything flagged during the child's pass survives
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
