/*
 * Fills the video detail binding from a 23-slot array and keeps the included title binding in step
 * with it. The constructor casts each slot into the base fields, registers title as a child and
 * starts with a full rebind pending. Two dirty bits track work: 0x1 is set when title reports a
 * change for every property, and 0x2 by invalidateAll. executeBindings clears both and runs
 * title's pass, while hasPendingBindings and setLifecycleOwner also consult or forward to title.
 */
package com.seltano.jkxr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.jkxr.BR;
import com.seltano.jkxr.R;
import com.seltano.jkxr.view.FScrollView;
import com.seltano.jkxr.view.ScrollWebView;

public class ActivityVideoWebViewBindingImpl extends ActivityVideoWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the layout_title_web include, and slots 2 to 22 the views
        // matched by id; 23 must match the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_web"},
            new int[] {1},
            new int[] {R.layout.layout_title_web});
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the private constructor casts; for example, iv_collection at 19
        // becomes ivCollection, the first argument passed to the base class.
        sViewsWithIds.put(R.id.sl, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.tv_detail_title, 4);
        sViewsWithIds.put(R.id.tv_source, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_voice, 7);
        sViewsWithIds.put(R.id.web, 8);
        sViewsWithIds.put(R.id.tv_related, 9);
        sViewsWithIds.put(R.id.rv_related, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
        sViewsWithIds.put(R.id.rl_comments, 12);
        sViewsWithIds.put(R.id.rv_comment, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
        sViewsWithIds.put(R.id.ll_comments, 17);
        sViewsWithIds.put(R.id.ll_collection, 18);
        sViewsWithIds.put(R.id.iv_collection, 19);
        sViewsWithIds.put(R.id.ll_like, 20);
        sViewsWithIds.put(R.id.iv_like, 21);
        sViewsWithIds.put(R.id.ll_share, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVideoWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityVideoWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so the slots jump around (19, 21, 15, 18,
        // ...), and each cast must agree with the view type declared for that id in the layout.
        // Local field count 1 reserves id 0 for title.
        super(bindingComponent, root, 1
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[10]
            , (FScrollView) bindings[2]
            , (LayoutTitleWebBinding) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (IjkVideoView) bindings[3]
            , (View) bindings[14]
            , (ScrollWebView) bindings[8]
            );
        // Registering title as a child links its binding passes and change reports to this
        // binding.
        setContainedBinding(this.title);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending title bit (0x1) with the full-rebind bit
                // (0x2).
                mDirtyFlags = 0x2L;
        }
        // title is invalidated too, so the next pass refreshes both this binding and its child.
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
        // A pending pass in title keeps this binding reported as pending even when its own mask is
        // zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to the child, so both bindings observe one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the title binding, is registered; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutTitleWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitleWebBinding Title, int fieldId) {
        // Only BR._all marks title as dirty; a change to a single property reports no change.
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
            // The mask is cleared before title's pass, so a change arriving during
            // executeBindingsOn sets a new bit and survives.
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
