/*
 * Binds the prosperity screen layout to typed view fields. A static table maps eight binding slots
 * to the root LinearLayout, an included title-and-share layout and six views found by id, and the
 * constructor casts each slot into a base class field. The included llTitle binding is the only
 * observed local field. Its changes and full invalidations are tracked in mDirtyFlags under the
 * instance lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also forward to llTitle, so the included layout is invalidated, reported and rebound along with
 * this one.
 */
package com.seltano.jkxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProsperityBindingImpl extends ActivityProsperityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count passed to mapBindings. setIncludes records that the view
        // in slot 0, the root, holds the layout_title_share include, and that its binding goes in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_share"},
            new int[] {1},
            new int[] {com.seltano.jkxr.R.layout.layout_title_share});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 receive the views with these ids. The constructor reads each slot back by
        // the same index, so renumbering here must be matched there.
        sViewsWithIds.put(com.seltano.jkxr.R.id.rl_prosperity, 2);
        sViewsWithIds.put(com.seltano.jkxr.R.id.iv_img, 3);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_title, 4);
        sViewsWithIds.put(com.seltano.jkxr.R.id.ll_main, 5);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tab_news, 6);
        sViewsWithIds.put(com.seltano.jkxr.R.id.vp_news, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProsperityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an array of eight entries, indexed
        // as in the static tables. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProsperityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only llTitle, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.seltano.jkxr.databinding.LayoutTitleShareBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It replaces them with bit 0x2
        // and schedules the first rebind.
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
                return onChangeLlTitle((com.seltano.jkxr.databinding.LayoutTitleShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.jkxr.databinding.LayoutTitleShareBinding LlTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from llTitle sets bit 0x1. Any other field id returns
                        // false and leaves the flags unchanged.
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
            // Flags are cleared under the lock before the included binding runs. A change reported
            // during that run then sets its bit again instead of being wiped.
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
