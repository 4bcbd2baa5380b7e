/*
 * Connects the public blog layout to its typed fields. Static tables describe five binding slots:
 * the root LinearLayout, an included title layout in slot 1, and the refresh container and two
 * lists found by id. mapBindings fills these slots once, and the private constructor casts them
 * into the base class fields. A single dirty-flag word, guarded by the instance lock, records
 * changes reported by the included llTitle binding and full invalidations. Each invalidation,
 * pending check, lifecycle change and binding pass is repeated on llTitle.
 */
package com.seltano.jkxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPublicBlogBindingImpl extends ActivityPublicBlogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root LinearLayout, whose layout_title include fills slot 1.
        // Slots 2 to 4 come from the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.seltano.jkxr.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltano.jkxr.R.id.srl_public_blog, 2);
        sViewsWithIds.put(com.seltano.jkxr.R.id.rv_blog, 3);
        sViewsWithIds.put(com.seltano.jkxr.R.id.rv_book, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublicBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPublicBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // srlPublicBlog is last here but reads slot 2.
        super(bindingComponent, root, 1
            , (com.seltano.jkxr.databinding.LayoutTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.seltano.jkxr.view.MyRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // so the binding can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call narrows them to 0x2,
        // invalidates llTitle and requests the first rebind.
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
        // Pending work in the included title counts as pending here, even when this binding's own
        // flags are clear.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included binding the same lifecycle owner as this one, since the
        // base call only affects this binding.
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
                return onChangeLlTitle((com.seltano.jkxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.jkxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Reached only for local field 0 with field id 0. Other ids fall through
                        // to false, so no rebind is marked.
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
            // Clearing before executeBindingsOn means a change arriving while llTitle rebinds sets
            // a fresh bit rather than being lost.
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
