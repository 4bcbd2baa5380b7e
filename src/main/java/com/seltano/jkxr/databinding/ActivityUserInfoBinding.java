/*
 * Declares the typed handle for the user-info layout, exposing as public final fields a
 * CircleImageView, the included title binding, two RadioButtons, eight RelativeLayouts and five
 * TextViews. The protected constructor receives each view already located and stores it, so field
 * and parameter order must stay aligned with the casts the implementation passes in. The static
 * inflate overloads inflate R.layout.activity_user_info and return its binding, while the bind
 * overloads attach a binding to a view tree already inflated from that layout. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.seltano.jkxr.view.CircleImageView ivHead;
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final android.widget.RadioButton rbM;
    @NonNull
    public final android.widget.RadioButton rbW;
    @NonNull
    public final android.widget.RelativeLayout rlAdress;
    @NonNull
    public final android.widget.RelativeLayout rlHeadImg;
    @NonNull
    public final android.widget.RelativeLayout rlInfo;
    @NonNull
    public final android.widget.RelativeLayout rlMobile;
    @NonNull
    public final android.widget.RelativeLayout rlNickName;
    @NonNull
    public final android.widget.RelativeLayout rlQuyu;
    @NonNull
    public final android.widget.RelativeLayout rlRealName;
    @NonNull
    public final android.widget.RelativeLayout rlSex;
    @NonNull
    public final android.widget.TextView tvAdress;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvJj;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvQuyu;
    /**
     * Several parameters share a type, so swapping two TextView or RelativeLayout arguments still
     * compiles but stores the wrong view in a field.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.seltano.jkxr.view.CircleImageView ivHead
        , LayoutTitleBinding llTitle
        , android.widget.RadioButton rbM
        , android.widget.RadioButton rbW
        , android.widget.RelativeLayout rlAdress
        , android.widget.RelativeLayout rlHeadImg
        , android.widget.RelativeLayout rlInfo
        , android.widget.RelativeLayout rlMobile
        , android.widget.RelativeLayout rlNickName
        , android.widget.RelativeLayout rlQuyu
        , android.widget.RelativeLayout rlRealName
        , android.widget.RelativeLayout rlSex
        , android.widget.TextView tvAdress
        , android.widget.TextView tvInfo
        , android.widget.TextView tvJj
        , android.widget.TextView tvNickName
        , android.widget.TextView tvQuyu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llTitle = llTitle;
        this.rbM = rbM;
        this.rbW = rbW;
        this.rlAdress = rlAdress;
        this.rlHeadImg = rlHeadImg;
        this.rlInfo = rlInfo;
        this.rlMobile = rlMobile;
        this.rlNickName = rlNickName;
        this.rlQuyu = rlQuyu;
        this.rlRealName = rlRealName;
        this.rlSex = rlSex;
        this.tvAdress = tvAdress;
        this.tvInfo = tvInfo;
        this.tvJj = tvJj;
        this.tvNickName = tvNickName;
        this.tvQuyu = tvQuyu;
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses a parent for layout parameters and whether the inflated root is
        // attached to it right away.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, by way of the deprecated overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull android.view.View view) {
        // For a view tree that already exists, such as one set as an activity's content view,
        // rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.activity_user_info, and the result is narrowed to this
        // type by the cast.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
