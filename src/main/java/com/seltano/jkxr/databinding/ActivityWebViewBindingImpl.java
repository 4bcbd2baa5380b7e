/*
 * Builds the concrete binding for the web-view screen. A static table maps twenty view ids to
 * slots 2 to 21, and mapBindings walks the inflated tree to fill a 22-slot array. The private
 * constructor then casts each slot into the matching parent field. No variables are bound, so the
 * class tracks only a dirty-flag word and the included title binding. It keeps that binding in
 * step for invalidation, pending checks, lifecycle owner and rebinding. The constructor finishes
 * by calling invalidateAll, which queues the first binding pass.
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

import com.seltano.jkxr.BR;
import com.seltano.jkxr.R;
import com.seltano.jkxr.view.FScrollView;
import com.seltano.jkxr.view.ScrollWebView;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots: root in 0, included title in 1, and the twenty views with ids in 2 to
        // 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The view in slot 0 includes layout_title_web, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_web"},
            new int[] {1},
            new int[] {R.layout.layout_title_web});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order below, not the alphabetical order of the parent's fields.
        // For example, R.id.web is put at 7 and read back as (ScrollWebView) bindings[7], the last
        // constructor argument.
        sViewsWithIds.put(R.id.sl, 2);
        sViewsWithIds.put(R.id.tv_detail_title, 3);
        sViewsWithIds.put(R.id.tv_source, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_voice, 6);
        sViewsWithIds.put(R.id.web, 7);
        sViewsWithIds.put(R.id.tv_related, 8);
        sViewsWithIds.put(R.id.rv_related, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
        sViewsWithIds.put(R.id.rl_comments, 11);
        sViewsWithIds.put(R.id.rv_comment, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
        sViewsWithIds.put(R.id.ll_comments, 16);
        sViewsWithIds.put(R.id.ll_collection, 17);
        sViewsWithIds.put(R.id.iv_collection, 18);
        sViewsWithIds.put(R.id.ll_like, 19);
        sViewsWithIds.put(R.id.iv_like, 20);
        sViewsWithIds.put(R.id.ll_share, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 passed here must agree with the IncludedLayouts size and the highest slot, 21,
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding, which onFieldChange sees as id 0. The casts
        // that follow reorder the slots into the parent's alphabetical argument list; for example,
        // ivCollection comes from slot 18 and ivLike from slot 20.
        super(bindingComponent, root, 1
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[9]
            , (FScrollView) bindings[2]
            , (LayoutTitleWebBinding) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (View) bindings[13]
            , (ScrollWebView) bindings[7]
            );
        // Makes title a contained binding of this one before invalidateAll touches it.
        setContainedBinding(this.title);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is no longer needed once mapBindings has located slot 0 with it.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the whole-binding flag, which replaces whatever was
                // there, including the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title too, so both are marked for the next pass.
        title.invalidateAll();
        // Queues executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every write to mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state is checked outside the lock. A true result there makes this
        // method true even when the local flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so both follow one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The only local field id, matching the single observed field given to the
            // constructor.
            case 0 :
                return onChangeTitle((LayoutTitleWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitleWebBinding Title, int fieldId) {
        // For example, a BR._all change from title turns flags 0 into 0x1 and returns true. Any
        // other fieldId returns false and leaves the flags as they were.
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
        // Returns true whatever variableId is given, with no field set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that lands while the child rebinds sets a flag again
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        // Executes the included title binding's pending work within this pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
