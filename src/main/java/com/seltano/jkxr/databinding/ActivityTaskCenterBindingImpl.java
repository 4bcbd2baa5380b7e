/*
 * Binds the task-center screen's view tree to the typed fields of its abstract parent. mapBindings
 * fills an eleven-slot array: slot 0 is the root LinearLayout, slot 1 is the binding of the
 * included layout_title_web, and slots 2 to 10 are the ids listed in sViewsWithIds. A dirty-bit
 * long, guarded by the instance lock, records whether the include changed (bit 0) or everything
 * was invalidated (bit 1). executeBindings sets no view values here; it clears the bits and runs
 * the included binding's pending work.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.BR;
import com.seltano.jkxr.R;
import com.seltano.jkxr.view.CircleImageView;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven must equal the size passed to mapBindings in the public constructor. The include
        // tagged "layout_title_web" under root index 0 lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_web"},
            new int[] {1},
            new int[] {R.layout.layout_title_web});
        // The slot numbers here must line up with the array indices cast in the private
        // constructor. For example, R.id.rv_task goes into slot 10 and becomes the rvTask
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_integral, 3);
        sViewsWithIds.put(R.id.tv_day, 4);
        sViewsWithIds.put(R.id.fl_sign, 5);
        sViewsWithIds.put(R.id.rv_sign, 6);
        sViewsWithIds.put(R.id.ll_integral_rules, 7);
        sViewsWithIds.put(R.id.ll_integral_mall, 8);
        sViewsWithIds.put(R.id.ll_integral_draw, 9);
        sViewsWithIds.put(R.id.rv_task, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is passed straight on through this(), because instance fields
        // cannot be set before the superclass constructor has run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included title binding. Arguments follow the parent's
        // parameter order, so flSign takes slot 5 and ivHead takes slot 2.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[10]
            , (LayoutTitleWebBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Registers the title include as local field 0 so that its notifications are routed to
        // onFieldChange.
        setContainedBinding(this.title);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the mapping tag from the root layout. setRootTag then stores this binding on the
        // root so that a later bind() on it can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and requests the first
        // rebind, together with the include's own invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards bit 0 because a full pass covers the include anyway.
                // title.invalidateAll runs outside the lock.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title binding's pending state is reported as this binding's own.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutTitleWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitleWebBinding Title, int fieldId) {
        // Only BR._all from the include marks bit 0 and returns true. Any other field id returns
        // false without touching the flags.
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
        // No variable id is recognised, yet true is returned for every id and value, and nothing
        // is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before executeBindingsOn means a title change raised during that call sets
            // a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
