/*
 * Concrete binding for the news layout: the constructor maps the inflated tree into a five-slot
 * array and gives the typed views to the parent constructor. With no binding variables, its
 * pending work is only the included title binding's. mDirtyFlags, guarded by synchronizing on this
 * object, is set by invalidateAll and title change notices, read by hasPendingBindings and cleared
 * by executeBindings before the title binding runs.
 */
package com.seltano.jkxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.BR;

public class ActivityCunNewsBindingImpl extends ActivityCunNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which holds the include directly, so the title binding
        // takes slot 1; the three id'd views take slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.seltano.jkxr.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_content, 2);
        sViewsWithIds.put(com.seltano.jkxr.R.id.srl_news, 3);
        sViewsWithIds.put(com.seltano.jkxr.R.id.rv_news, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCunNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the slots prepared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCunNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: tv_content was put at 2, so bindings[2] becomes tvContent,
        // and rv_news at 4 becomes rvNews.
        super(bindingComponent, root, 1
            , (com.seltano.jkxr.databinding.LayoutTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.seltano.jkxr.view.CollapsibleTextView) bindings[2]
            );
        // Makes llTitle local field 0, whose notices reach onFieldChange.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings now that it is held in a field.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on it returns this object.
        setRootTag(root);
        // mDirtyFlags is all ones after field initialization; this narrows it to 0x2 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the no-variable entry meaning a full rebind; the title binding is
                // invalidated alongside.
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the title binding is asked after it is released.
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
        // Returns true for every variableId without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the title binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.jkxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.jkxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and requests a rebind; single-field changes
        // return false.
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
            // The flags drive no expressions here, so they are only reset before the title binding
            // runs.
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
