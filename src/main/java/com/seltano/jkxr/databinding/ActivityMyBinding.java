/*
 * Holds the views of the activity_my layout as sixteen final fields: a head ImageView, two
 * TextViews, six LinearLayouts and seven RelativeLayouts. The constructor assigns each field once
 * from the views the concrete subclass passes in. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_my and casts the
 * result to this type, and the overloads without a component take DataBindingUtil's default one.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMyBinding extends ViewDataBinding {
  /**
   * Like every field here, this is assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final LinearLayout llMy;

  /**
   * The RelativeLayout fields are grouped by type and ordered alphabetically, and the constructor
   * parameters follow the same order.
   */
  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RelativeLayout rlDy;

  @NonNull
  public final RelativeLayout rlMyCollect;

  @NonNull
  public final RelativeLayout rlMyCoupons;

  @NonNull
  public final RelativeLayout rlMyLike;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in type-then-name order, so the subclass must pass views in exactly this
   * order; adding a view changes the signature and that call together.
   */
  protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llBack, LinearLayout llFans, LinearLayout llFollow,
      LinearLayout llInfo, LinearLayout llInvitation, LinearLayout llMy, RelativeLayout rlComments,
      RelativeLayout rlDy, RelativeLayout rlMyCollect, RelativeLayout rlMyCoupons,
      RelativeLayout rlMyLike, RelativeLayout rlSet, RelativeLayout rlTask, TextView tvInfo,
      TextView tvName) {
    // The parent stores the component, the root and the count of observable local fields first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llBack = llBack;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llInfo = llInfo;
    this.llInvitation = llInvitation;
    this.llMy = llMy;
    this.rlComments = rlComments;
    this.rlDy = rlDy;
    this.rlMyCollect = rlMyCollect;
    this.rlMyCoupons = rlMyCoupons;
    this.rlMyLike = rlMyLike;
    this.rlSet = rlSet;
    this.rlTask = rlTask;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, except that the component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false uses
    // root only for layout params.
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // parent until it is added.
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
  }

  public static ActivityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_my binds successfully; the general binding returned is
    // cast here.
    return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
  }
}
