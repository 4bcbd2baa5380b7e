/*
 * Wires the publish-circle layout into the fields declared by ActivityPublishCircleBinding. The
 * static tables split eight slots into the root LinearLayout in slot 0, the included title bar
 * binding in slot 1, and six views located by id in slots 2 to 7. The constructor unpacks these
 * slots, links the included binding, tags the root and performs a full invalidation. After that,
 * mDirtyFlags tracks title bar changes and full invalidations under the instance lock.
 * executeBindings clears the flags and rebinds only the included title bar.
 */
package com.seltano.jkxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPublishCircleBindingImpl extends ActivityPublishCircleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight matches the slot count passed to mapBindings. The include in view 0 is
        // layout_title_bar_text, placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_text"},
            new int[] {1},
            new int[] {com.seltano.jkxr.R.layout.layout_title_bar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are numbered in layout order: et_content is slot 2 and ll_add is slot 7. The
        // casts in the constructor use the same numbers.
        sViewsWithIds.put(com.seltano.jkxr.R.id.et_content, 2);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_ask_num, 3);
        sViewsWithIds.put(com.seltano.jkxr.R.id.rv_img, 4);
        sViewsWithIds.put(com.seltano.jkxr.R.id.fl_video, 5);
        sViewsWithIds.put(com.seltano.jkxr.R.id.video, 6);
        sViewsWithIds.put(com.seltano.jkxr.R.id.ll_add, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPublishCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, llTitle with local field id 0. The casts that
        // follow must match the view types at those slots.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.seltano.jkxr.databinding.LayoutTitleBarTextBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Links llTitle to this binding so the included layout is handled as part of this one.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops any llTitle bit; invalidating llTitle below covers
                // its own state.
                mDirtyFlags = 0x2L;
        }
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
        // Reports pending work if either this binding or the included title bar still has some.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. Other ids return false, which tells
                // the caller nothing changed.
                return onChangeLlTitle((com.seltano.jkxr.databinding.LayoutTitleBarTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.jkxr.databinding.LayoutTitleBarTextBinding LlTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Uses OR so an earlier full-invalidation bit stays set alongside the
                        // title bar bit.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset happens under the lock and before the included rebind, so a change reported
            // mid-pass is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
