/*
 * Builds the concrete home_top_incold binding. The public constructor asks mapBindings to walk the
 * inflated tree and fill a thirty-slot array, using the static table that maps each view id to a
 * slot. The private constructor casts the slots into the twenty-nine parent fields plus the root
 * LinearLayout, tags the root with this binding and requests one rebind. The binding holds no
 * variables and writes no view. executeBindings clears the single dirty bit, and
 * hasPendingBindings reports whether that bit is still set.
 */
package com.seltano.jkxr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.view.paging.MyPageIndicator;
import com.seltano.jkxr.view.paging.PageGridView;
import com.superluo.textbannerlibrary.TextBannerView;

public class HomeTopIncoldBindingImpl extends HomeTopIncoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 29 with 0 kept for the root. R.id.ll_left is slot 1 and
        // R.id.rv_live_people is slot 29. Each slot number must match the index cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.ll_center, 2);
        sViewsWithIds.put(R.id.ll_right, 3);
        sViewsWithIds.put(R.id.vp_home, 4);
        sViewsWithIds.put(R.id.pagingGridView2, 5);
        sViewsWithIds.put(R.id.pageindicator, 6);
        sViewsWithIds.put(R.id.tv_banner, 7);
        sViewsWithIds.put(R.id.tv_more_new, 8);
        sViewsWithIds.put(R.id.rv_home_news, 9);
        sViewsWithIds.put(R.id.tv_more_live, 10);
        sViewsWithIds.put(R.id.ll_live, 11);
        sViewsWithIds.put(R.id.iv_live, 12);
        sViewsWithIds.put(R.id.ll_status, 13);
        sViewsWithIds.put(R.id.iv_status, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.tv_live_name, 16);
        sViewsWithIds.put(R.id.tv_more_techan, 17);
        sViewsWithIds.put(R.id.rv_shopping, 18);
        sViewsWithIds.put(R.id.ll_more_zt, 19);
        sViewsWithIds.put(R.id.vp_zt, 20);
        sViewsWithIds.put(R.id.rv_zt, 21);
        sViewsWithIds.put(R.id.tv_more_huodong, 22);
        sViewsWithIds.put(R.id.ll_hd, 23);
        sViewsWithIds.put(R.id.iv_hd, 24);
        sViewsWithIds.put(R.id.tv_hd_title, 25);
        sViewsWithIds.put(R.id.tv_hd_soure, 26);
        sViewsWithIds.put(R.id.tv_hd_date, 27);
        sViewsWithIds.put(R.id.tv_more_hot, 28);
        sViewsWithIds.put(R.id.rv_live_people, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeTopIncoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one root slot plus the 29 table entries. Any added id needs a new slot and a
        // larger count, or bindings[30] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HomeTopIncoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. ivHd comes first and
        // reads bindings[24] (R.id.iv_hd). llLeft reads bindings[1], and vpZt comes last and reads
        // bindings[20]. A mismatched index would cause a ClassCastException or put the wrong view
        // of the same type into a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[24]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (MyPageIndicator) bindings[6]
            , (PageGridView) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[21]
            , (TextBannerView) bindings[7]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[16]
            , (TextView) bindings[28]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (RollPagerView) bindings[4]
            , (RollPagerView) bindings[20]
            );
        // Slot 0 is the layout root, and the cast requires it to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's plain tag after mapBindings has used it. setRootTag on the next line
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the one pending pass and schedules it, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment happens under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings clears the bit, and again after
                // each invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as accepted without storing anything.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view is changed, so a rebind never alters what callers set
            // on the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever tracked and every change
        // is ignored.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
