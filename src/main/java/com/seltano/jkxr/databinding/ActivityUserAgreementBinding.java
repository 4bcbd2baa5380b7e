/*
 * Declares the typed handle for the user-agreement layout: public final references to the included
 * title binding and a WebView, set once by the protected constructor. The static inflate overloads
 * inflate R.layout.activity_user_agreement and return its binding, and the bind overloads attach a
 * binding to a view tree already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final WebView web;
    protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding llTitle
        , WebView web
    ) {
        // _localFieldCount sizes the superclass's table of observed fields; the implementation
        // passes 1, for the included title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.web = web;
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached, so the caller must add the
        // returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
    }
    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserAgreementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
    }
}
