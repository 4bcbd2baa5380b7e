/*
 * Concrete binding for the map marker layout: the constructor walks the inflated tree once, fills
 * a ten-slot array and passes the typed views to the parent constructor. There are no binding
 * variables, so the only pending work is the included title binding's. mDirtyFlags, guarded by
 * synchronizing on this object, is set by invalidateAll and by title change notices, read by
 * hasPendingBindings and cleared by executeBindings before the title binding runs.
 */
package com.seltano.jkxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.BR;

public class ActivityDotMarkBindingImpl extends ActivityDotMarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which contains the include, so the title binding is
        // slot 1; the eight id'd views fill slots 2 to 9, ten slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.seltano.jkxr.R.layout.layout_title});
        // Maps each view id to its slot; mapBindings stores each view found with one of these ids
        // at that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltano.jkxr.R.id.mapView, 2);
        sViewsWithIds.put(com.seltano.jkxr.R.id.bottom_sheet, 3);
        sViewsWithIds.put(com.seltano.jkxr.R.id.image_view, 4);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_name, 5);
        sViewsWithIds.put(com.seltano.jkxr.R.id.list_item, 6);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_address, 7);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_tag, 8);
        sViewsWithIds.put(com.seltano.jkxr.R.id.tv_intro, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDotMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal the slots laid out in the static block, or the casts below read
        // wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDotMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: mapView was put at 2, so bindings[2] becomes mapView, and
        // bottom_sheet at 3 becomes bottomSheet. A mismatched index casts the wrong view and
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.seltano.jkxr.databinding.LayoutTitleBinding) bindings[1]
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Makes llTitle local field 0, so its notices reach onFieldChange with that id.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that marked the root for mapBindings now that it is held in a field.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on it finds this object.
        setRootTag(root);
        // Field initialization left mDirtyFlags at all ones; invalidateAll narrows it to 0x2 and
        // schedules the first pass.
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
        // Own bits are read under the lock; the title binding is only asked after the lock is
        // released.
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
        // The layout has no variables; every variableId gets true and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title binding receives the same owner so it follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, llTitle, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.jkxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.jkxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true; changes to a single field
        // of the title binding are ignored here.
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
            // No expressions depend on these bits, so they are just reset before the title binding
            // executes.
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
