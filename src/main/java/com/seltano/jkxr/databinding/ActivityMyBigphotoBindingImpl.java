/*
 * Builds the big-photo screen's binding: a two-entry id table plus the root gives a 3-slot array,
 * which mapBindings fills from the inflated tree, and the private constructor casts slots 1 and 2
 * into the parent's ScaleImageView and LinearLayout fields. Slot 0 holds the root RelativeLayout.
 * With no variables or expressions, the one dirty flag only marks a pending rebind: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.seltano.jkxr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;
import com.seltano.jkxr.view.ScaleImageView;

public class ActivityMyBigphotoBindingImpl extends ActivityMyBigphotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // big_img takes slot 1 and ll_back slot 2; the constructor's casts depend on these
        // numbers.
        sViewsWithIds.put(R.id.big_img, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMyBigphotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyBigphotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields to track.
        super(bindingComponent, root, 0
            , (ScaleImageView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // The root's tag is cleared, and setRootTag then records this binding on it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the scheduled rebind sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared; every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are always rejected.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
