/*
 * Concrete binding for the user-info layout: the root LinearLayout holds the included title layout
 * plus sixteen views found by id. mapBindings fills an eighteen-slot array from the two static
 * tables, the private constructor casts each slot to the superclass parameter of the matching type
 * and position, and the included title binding becomes the single observed field. There are no
 * variables or expressions, so the dirty flags only track whether the title binding needs work;
 * every rebind clears them and runs that binding, and invalidation, pending checks and the
 * lifecycle owner are forwarded to it.
 */
package com.seltano.jkxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 the included title binding, 2 to 17 the views
        // registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head_img, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.rl_nick_name, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.rl_info, 6);
        sViewsWithIds.put(R.id.tv_jj, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.rl_sex, 9);
        sViewsWithIds.put(R.id.rb_m, 10);
        sViewsWithIds.put(R.id.rb_w, 11);
        sViewsWithIds.put(R.id.rl_mobile, 12);
        sViewsWithIds.put(R.id.rl_real_name, 13);
        sViewsWithIds.put(R.id.rl_quyu, 14);
        sViewsWithIds.put(R.id.tv_quyu, 15);
        sViewsWithIds.put(R.id.rl_adress, 16);
        sViewsWithIds.put(R.id.tv_adress, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the ids registered above; for example rl_adress was put at 16,
        // so bindings[16] is cast to RelativeLayout and passed as rlAdress, the fifth view
        // argument.
        super(bindingComponent, root, 1
            , (com.seltano.jkxr.view.CircleImageView) bindings[3]
            , (com.seltano.jkxr.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences llTitle, which is only assigned inside the
        // superclass constructor.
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
        // Reports pending while any own bit is set, including the initial all-ones value, or while
        // the title binding still has work.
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

    /**
     * localFieldId 0 is the title binding registered by setContainedBinding; with only one
     * observed field, any other id falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.jkxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.jkxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted without storing anything and the
        // method reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
    }
}
