/*
 * Builds the music list screen's binding by resolving 24 views, among them an LrcView, a SeekBar,
 * a RecyclerView and a SwipeRefreshLayout, and passing them to the ActivityMusicListBinding
 * constructor. A static table gives each id a slot from 1 to 24, mapBindings fills a 25-entry
 * array from the inflated tree with the root RelativeLayout in slot 0, and the private constructor
 * casts each slot. The layout declares no variables or expressions, so mDirtyFlags only tracks
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it without binding
 * anything, and hasPendingBindings reads it.
 */
package com.seltano.jkxr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;
import com.seltano.jkxr.view.lrcview.LrcView;

public class ActivityMusicListBindingImpl extends ActivityMusicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table drives mapBindings.
        sIncludes = null;
        // Slot numbers follow the order of the puts below; each slot is read back with a fixed
        // cast in the private constructor, so reordering ids here means changing those casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_bg_imgv, 1);
        sViewsWithIds.put(R.id.rl_music, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.music_title_tv, 4);
        sViewsWithIds.put(R.id.music_artist_tv, 5);
        sViewsWithIds.put(R.id.music_relativelayout, 6);
        sViewsWithIds.put(R.id.music_disc_imagv, 7);
        sViewsWithIds.put(R.id.music_needle_imag, 8);
        sViewsWithIds.put(R.id.lrc_view, 9);
        sViewsWithIds.put(R.id.music_linlayout, 10);
        sViewsWithIds.put(R.id.music_current_tv, 11);
        sViewsWithIds.put(R.id.music_seekbar, 12);
        sViewsWithIds.put(R.id.music_total_tv, 13);
        sViewsWithIds.put(R.id.llplay, 14);
        sViewsWithIds.put(R.id.music_play_btn_loop_img, 15);
        sViewsWithIds.put(R.id.music_prev_imgv, 16);
        sViewsWithIds.put(R.id.music_pause_imgv, 17);
        sViewsWithIds.put(R.id.music_next_imgv, 18);
        sViewsWithIds.put(R.id.ll_music_list_btn, 19);
        sViewsWithIds.put(R.id.music_play_btn_list, 20);
        sViewsWithIds.put(R.id.ll_music_list, 21);
        sViewsWithIds.put(R.id.ll_down, 22);
        sViewsWithIds.put(R.id.srl_music, 23);
        sViewsWithIds.put(R.id.rl_music_list, 24);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: the root in slot 0 plus 24 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMusicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // slot 3 (ll_back), then slots 22, 21, 19 and 14. Each cast must match the type of the
        // view carrying that id in the layout, or a ClassCastException is thrown while the binding
        // is built.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[14]
            , (LrcView) bindings[9]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[6]
            , (SeekBar) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[24]
            , (SwipeRefreshLayout) bindings[23]
            );
        // Slot 0 is the root; its tag is cleared before setRootTag marks the root with this
        // binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with the single
                // flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id reports success and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever taken.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
