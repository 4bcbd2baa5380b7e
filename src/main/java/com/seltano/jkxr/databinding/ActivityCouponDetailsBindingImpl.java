/*
 * Concrete binding for the coupon details layout: when built, it walks the inflated tree once,
 * fills a twelve-slot array and hands those slots to the parent constructor. The layout has no
 * binding variables, so its only pending work is passing rebinds on to the included title binding.
 * Dirty state is kept in mDirtyFlags and guarded by synchronizing on this object: invalidateAll
 * and title change notices set bits, hasPendingBindings reads them, and executeBindings clears
 * them before running the title binding.
 */
package com.seltano.jkxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.BR;

public class ActivityCouponDetailsBindingImpl extends ActivityCouponDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the inner LinearLayout that contains the include, so the
        // title is registered under parent slot 1 with its binding in slot 2; the id'd views take
        // slots 3 to 11, giving 12 in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.seltano.jkxr.R.layout.layout_title});
        // Maps each view id to the slot mapBindings should store that view in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_classify_name, 3);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_name, 4);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_service_time, 5);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_describe, 6);
        sViewsWithIds.put(com.seltano.jkxr.R.id.iv_preferential_img, 7);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_store_name, 8);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_store_product, 9);
        sViewsWithIds.put(com.seltano.jkxr.R.id.ll_play_phone, 10);
        sViewsWithIds.put(com.seltano.jkxr.R.id.btn_receive, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCouponDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 passed to mapBindings must equal the slot total set up in the static block,
        // or the casts below read the wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given in sViewsWithIds: btn_receive was put at 11, so
        // bindings[11] becomes btnReceive. The 1 is the local field count for llTitle.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.seltano.jkxr.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registers llTitle as local field 0, so its change notices reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this unnamed view for mapBindings now that it is held in a
        // field; the same is done for the inner LinearLayout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later bind on the same root finds this object.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here;
        // invalidateAll narrows it to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock; the title binding is asked only after the lock is
        // released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so nothing is stored and true is returned for every
        // variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title binding gets the same owner so any observers in it follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, llTitle, is observed; any other id returns false, meaning no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.jkxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.jkxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; a change to a
        // single field of the title binding returns false and is left to that binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the flags, so they are simply reset; executeBindingsOn then runs
            // the title binding's pending work.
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
