/*
 * Binds the settings screen's layout. The constructor maps the inflated view tree into an array of
 * views, passes those views to the parent type's fields and registers the included title layout as
 * a child binding. A long of dirty bits records whether a full refresh or a title change is
 * pending, and every access to it synchronizes on this binding. invalidateAll sets that state and
 * schedules a rebind, and executeBindings clears it and then runs the title binding's own pass.
 * The child binding also gets the same lifecycle owner and is checked for pending work, so the two
 * act as one unit.
 */
package com.seltano.jkxr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seltano.jkxr.BR;
import com.seltano.jkxr.R;

public class ActivitySetupBindingImpl extends ActivitySetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 counts every mapped slot: the root at 0, the included title at 1 and the 17
        // views with ids at 2 through 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The title layout sits inside the root view (index 0) and is stored at slot 1, which is
        // why the constructor casts bindings[1] to the title binding type.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_jpush, 2);
        sViewsWithIds.put(R.id.rl_text_size, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.rl_cache, 5);
        sViewsWithIds.put(R.id.tv_cache, 6);
        sViewsWithIds.put(R.id.rl_uodate, 7);
        sViewsWithIds.put(R.id.tv_version, 8);
        sViewsWithIds.put(R.id.rl_feed_back, 9);
        sViewsWithIds.put(R.id.rl_about, 10);
        sViewsWithIds.put(R.id.rl_protocol, 11);
        sViewsWithIds.put(R.id.rl_yszc, 12);
        sViewsWithIds.put(R.id.tv_complaints, 13);
        sViewsWithIds.put(R.id.tv_complaints_phone, 14);
        sViewsWithIds.put(R.id.rl_email, 15);
        sViewsWithIds.put(R.id.tv_email, 16);
        sViewsWithIds.put(R.id.rl_cancellation, 17);
        sViewsWithIds.put(R.id.tv_login_out, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the title binding registered below
        // takes local id 0, which matches case 0 in onFieldChange. Each cast picks its slot by the
        // index given in sViewsWithIds, so that table and these casts must change together.
        super(bindingComponent, root, 1
            , (LayoutTitleBinding) bindings[1]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[12]
            , (Switch) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Registers the title binding as a child, so that its changes reach onFieldChange under
        // local id 0.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which the view mapping used, so that only the binding tag set on
        // the next line remains.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by the
        // single full-refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; the title child keeps its own flags and is
                // invalidated separately.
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
        // Pending work in the title child counts as pending here, even when this binding's own
        // flags are zero.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which lets the base
     * class schedule a rebind; any other field id returns false. For example, flags of 0x2 after
     * invalidateAll become 0x3 after such a change.
     */
    private boolean onChangeLlTitle(LayoutTitleBinding LlTitle, int fieldId) {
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
        // No variables are declared on this binding, so the id and value are not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child pass, so a change flagged during that pass stays
            // set for a later one.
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
