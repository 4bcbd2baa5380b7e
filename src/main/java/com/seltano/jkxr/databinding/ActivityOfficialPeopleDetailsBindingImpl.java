/*
 * Concrete binding for activity_official_people_details. mapBindings fills a 13-slot array from
 * the static tables: the root LinearLayout in slot 0, the included layout_title's binding in slot
 * 1, and eleven views with ids in slots 2 to 12. The private constructor casts each slot into the
 * parent's parameter order. The included title is the single observed object: invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach into it, and its BR._all changes set flag 0x1
 * here. executeBindings clears this binding's flags before running the child's pass, and no
 * expressions are bound to the other views.
 */
package com.seltano.jkxr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.BR;
import com.seltano.jkxr.R;

public class ActivityOfficialPeopleDetailsBindingImpl extends ActivityOfficialPeopleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the parent's parameter order, and the constructor maps between
        // them: iv_photo in slot 2 is the first argument, while rv_news in slot 12 is the fourth.
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.tv_position, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.tv_news, 5);
        sViewsWithIds.put(R.id.sv_info, 6);
        sViewsWithIds.put(R.id.tv_personal_profile, 7);
        sViewsWithIds.put(R.id.tv_responsibilities, 8);
        sViewsWithIds.put(R.id.tv_resume, 9);
        sViewsWithIds.put(R.id.ll_news, 10);
        sViewsWithIds.put(R.id.srl_news, 11);
        sViewsWithIds.put(R.id.rv_news, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOfficialPeopleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus one include plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialPeopleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for llTitle, which is registered as field 0 just below; it comes from
        // slot 1 and is the third argument.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (LayoutTitleBinding) bindings[1]
            , (RecyclerView) bindings[12]
            , (SwipeRefreshLayout) bindings[11]
            , (ScrollView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        setContainedBinding(this.llTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 signals a full rebind; the child is invalidated too, so both layers redo
                // their bindings on the next pass.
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
        // The include is asked only after this binding's own flags came back zero.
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
    private boolean onChangeLlTitle(LayoutTitleBinding LlTitle, int fieldId) {
        // For example, mDirtyFlags 0x2 with a BR._all change becomes 0x3 and true is returned; any
        // other id returns false and leaves the flags as they were.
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
        // Flags are reset before the child's pass, so a change reported during that pass sets
        // fresh flags that survive it.
        executeBindingsOn(llTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
