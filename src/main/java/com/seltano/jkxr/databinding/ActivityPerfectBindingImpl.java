/*
 * Concrete binding for activity_perfect, with an included layout_title_bar_back whose binding is
 * held as viewTitle. mapBindings fills an 8-slot array: the root LinearLayout in 0, the include in
 * 1, and six views with ids in 2 to 7. The private constructor casts them into the parent's
 * alphabetical parameter order. viewTitle is the one observed object, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on it, and a
 * whole-binding change it reports marks flag 0x1 here.
 */
package com.seltano.jkxr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seltano.jkxr.BR;
import com.seltano.jkxr.R;

public class ActivityPerfectBindingImpl extends ActivityPerfectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in the root (index 0), fills slot 1 and inflates
        // R.layout.layout_title_bar_back.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_back"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar_back});
        sViewsWithIds = new SparseIntArray();
        // The constructor reorders these slots: tv_get_code_phone is slot 2 but the fifth
        // argument, and et_code is slot 5 but the first.
        sViewsWithIds.put(R.id.tv_get_code_phone, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPerfectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the include plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (LayoutTitleBarBackBinding) bindings[1]
            );
        // Registers viewTitle as local field 0, the single field counted in the super call.
        setContainedBinding(this.viewTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind; viewTitle is invalidated as well so the whole tree
                // rebinds together.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((LayoutTitleBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(LayoutTitleBarBackBinding ViewTitle, int fieldId) {
        // For example, flags 0 and a BR._all change give 0x1 and true; any other id gives false.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pass after this binding's flags are zeroed.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
