/*
 * Typed entry point for the top_incold layout. Its fields expose a RollPagerView banner, two
 * RecyclerViews, two LinearLayout containers and a TextView. A binding is obtained either by
 * inflating the layout through the static inflate methods or by attaching to an existing view
 * through bind. The forms without a component fetch DataBindingUtil's default component and pass
 * through to the deprecated forms. Those forms give R.layout.top_incold to ViewDataBinding, which
 * builds the concrete binding that fills these fields.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.jkxr.R;

public abstract class TopIncoldBinding extends ViewDataBinding {
    @NonNull
    public final RollPagerView bannerPractice;
    @NonNull
    public final LinearLayout llLast;
    @NonNull
    public final LinearLayout llMoreNew;
    @NonNull
    public final RecyclerView rvIcon;
    @NonNull
    public final RecyclerView rvLast;
    @NonNull
    public final TextView tvNew;
    /**
     * Only stores the views it is given. Finding them in the tree is the subclass's job, and the
     * field count goes on to ViewDataBinding.
     */
    protected TopIncoldBinding(Object _bindingComponent, View _root, int _localFieldCount, RollPagerView bannerPractice,
        LinearLayout llLast, LinearLayout llMoreNew, RecyclerView rvIcon, RecyclerView rvLast, TextView tvNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPractice = bannerPractice;
        this.llLast = llLast;
        this.llMoreNew = llMoreNew;
        this.rvIcon = rvIcon;
        this.rvLast = rvLast;
        this.tvNew = tvNew;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static TopIncoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopIncoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses which concrete binding inflateInternal creates, and that binding
        // is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.top_incold, root, attachToRoot, component);
    }
    @NonNull
    public static TopIncoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopIncoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the result has no parent until the caller adds it.
        return ViewDataBinding.<TopIncoldBinding>inflateInternal(inflater, R.layout.top_incold, null, false, component);
    }
    /**
     * For a view already inflated from top_incold; the cast in the next overload depends on that.
     */
    public static TopIncoldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopIncoldBinding bind(@NonNull View view, @Nullable Object component) {
        return (TopIncoldBinding)bind(component, view, R.layout.top_incold);
    }
}
