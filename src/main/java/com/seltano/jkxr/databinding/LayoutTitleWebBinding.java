/*
 * Typed entry point for the web title bar layout. Its fields expose the back button, the "more"
 * button and the title text. Its static methods give a binding either by inflating
 * layout_title_web or by attaching to a view that is already inflated. The forms without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated forms, which
 * pass the layout id to ViewDataBinding.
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

import com.seltano.jkxr.R;

public abstract class LayoutTitleWebBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final TextView tvTitle;
    /**
     * Subclasses pass in views they have already found in the tree. This constructor only stores
     * them and forwards the local field count to ViewDataBinding.
     */
    protected LayoutTitleWebBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBack,
        LinearLayout llMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llMore = llMore;
        this.tvTitle = tvTitle;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * parameters.
     */
    @NonNull
    public static LayoutTitleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTitleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_web, root, attachToRoot, component);
    }
    /**
     * With no parent given, inflateInternal receives null and false, so the inflated view stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutTitleWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTitleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTitleWebBinding>inflateInternal(inflater, R.layout.layout_title_web, null, false, component);
    }
    /**
     * Expects a view that was inflated from layout_title_web, because the result is cast to this
     * binding type.
     */
    public static LayoutTitleWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTitleWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTitleWebBinding)bind(component, view, R.layout.layout_title_web);
    }
}
