/*
 * Concrete binding for the video-detail layout: the root LinearLayout holds the included web-title
 * layout and fifteen views found by id. mapBindings fills a seventeen-slot array from the two
 * static tables, the constructor casts each slot into the superclass's positional parameters, and
 * the included title binding becomes the only observed field. With no variables or expressions,
 * the dirty flags only record that the title binding needs a pass; each rebind clears them and
 * executes that binding, and invalidation, pending checks and the lifecycle owner are forwarded to
 * it.
 */
package com.seltano.jkxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included layout_title_web binding, and slots
        // 2 to 16 the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_web"},
            new int[] {1},
            new int[] {R.layout.layout_title_web});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.tv_detail_title, 4);
        sViewsWithIds.put(R.id.tv_source, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_voice, 7);
        sViewsWithIds.put(R.id.tv_comment, 8);
        sViewsWithIds.put(R.id.rv_comment, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
        sViewsWithIds.put(R.id.ll_comments, 11);
        sViewsWithIds.put(R.id.ll_collection, 12);
        sViewsWithIds.put(R.id.iv_collection, 13);
        sViewsWithIds.put(R.id.ll_like, 14);
        sViewsWithIds.put(R.id.iv_like, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Holds every bit until the constructor's invalidateAll sets 0x2; bit 0x1 records a change
     * from the title binding.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table; for example tv_detail_title is at 4, so bindings[4]
        // becomes tvDetailTitle, the twelfth view argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.seltano.jkxr.view.FScrollView) bindings[2]
            , (com.seltano.jkxr.databinding.LayoutTitleWebBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.dueeeke.videoplayer.player.IjkVideoView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding local field 0 so its notifications reach onFieldChange; it needs
        // title, which the superclass constructor assigns.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too makes the next pass refresh its views, not only
        // this binding's flags.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so anything it observes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.seltano.jkxr.databinding.LayoutTitleWebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.seltano.jkxr.databinding.LayoutTitleWebBinding Title, int fieldId) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Delegates to the included binding, since this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(title);
    }
}
