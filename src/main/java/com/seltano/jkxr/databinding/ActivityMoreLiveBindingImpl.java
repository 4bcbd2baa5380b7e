/*
 * Ties the views of a LinearLayout-rooted screen to ActivityMoreLiveBinding: an included title
 * binding, a SwipeRefreshLayout and a RecyclerView. The public constructor has mapBindings walk
 * the view tree into a four-slot array, and the private constructor hands those slots to the base
 * class. Pending work is tracked as bits in mDirtyFlags, always read and written while
 * synchronized on this. invalidateAll and title changes set bits, and executeBindings clears them
 * and forwards to the title binding, which is where all binding work happens.
 */
package com.seltano.jkxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

public class ActivityMoreLiveBindingImpl extends ActivityMoreLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title, and 2 and 3 the views found by id.
        // setIncludes(0, ...) places the include directly inside the slot-0 view and stores its
        // binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.seltano.jkxr.R.layout.layout_title});
        // Views located by id instead of by layout tag. These slot numbers must match the indices
        // the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_wonderful, 2);
        sViewsWithIds.put(R.id.rv_wonderful_, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMoreLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMoreLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // binding. Slot 3 is the RecyclerView and slot 2 the SwipeRefreshLayout, the reverse of
        // the argument order.
        super(bindingComponent, root, 1
            , (com.seltano.jkxr.databinding.LayoutTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The slot is filled, so the root's layout tag is cleared. setRootTag below then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.llTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-layout bit. Assignment discards any other pending bits
                // instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and true is returned for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.jkxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(LayoutTitleBinding LlTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps other pending bits. Returning true tells the base class that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving mid-pass sets them
            // again and causes another pass.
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
