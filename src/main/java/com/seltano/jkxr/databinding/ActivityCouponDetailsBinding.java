/*
 * Holds typed references to the views of the coupon details layout and gives static factories that
 * either inflate that layout or wrap a view that is already inflated. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which use R.layout.activity_coupon_details to build the binding through
 * ViewDataBinding. A concrete subclass sets every final field once, in its constructor, so callers
 * never see a field unset.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

public abstract class ActivityCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReceive;

  @NonNull
  public final ImageView ivPreferentialImg;

  @NonNull
  public final LinearLayout llPlayPhone;

  /**
   * Unlike the other fields this is a nested binding for the included title layout, not a View;
   * the title's own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreProduct;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 1, used for llTitle. View arguments must come in the same order as the fields they fill.
   */
  protected ActivityCouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReceive, ImageView ivPreferentialImg, LinearLayout llPlayPhone,
      LayoutTitleBinding llTitle, TextView tvClassifyName, TextView tvDescribe, TextView tvName,
      TextView tvServiceTime, TextView tvStoreName, TextView tvStoreProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.ivPreferentialImg = ivPreferentialImg;
    this.llPlayPhone = llPlayPhone;
    this.llTitle = llTitle;
    this.tvClassifyName = tvClassifyName;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvServiceTime = tvServiceTime;
    this.tvStoreName = tvStoreName;
    this.tvStoreProduct = tvStoreProduct;
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; with attachToRoot
    // true the new root is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityCouponDetailsBinding>inflateInternal(inflater, R.layout.activity_coupon_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDetailsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and
    // without parent layout parameters.
    return ViewDataBinding.<ActivityCouponDetailsBinding>inflateInternal(inflater, R.layout.activity_coupon_details, null, false, component);
  }

  public static ActivityCouponDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, tells the base class which binding type to build for view; the
    // result is then cast back to this type.
    return (ActivityCouponDetailsBinding)bind(component, view, R.layout.activity_coupon_details);
  }
}
