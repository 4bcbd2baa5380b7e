/*
 * Gives typed access to the views of the activity_coupon_code layout: an image view, two text
 * views and the binding of the included title layout. The inflate overloads load that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of two base-class calls. A
 * subclass fills the final fields through the protected constructor.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCouponCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCouponCode;

  /**
   * A nested binding for the included title layout rather than a plain view.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvStoreName;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass shown passes 1,
   * for the title binding.
   */
  protected ActivityCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCouponCode, LayoutTitleBinding llTitle, TextView tvCouponCode, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponCode = ivCouponCode;
    this.llTitle = llTitle;
    this.tvCouponCode = tvCouponCode;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponCodeBinding>inflateInternal(inflater, R.layout.activity_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated on its own and not attached to any
    // view group.
    return ViewDataBinding.<ActivityCouponCodeBinding>inflateInternal(inflater, R.layout.activity_coupon_code, null, false, component);
  }

  public static ActivityCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is handed to the base bind call, which resolves the binding for that view and
    // layout; the result is cast to this type.
    return (ActivityCouponCodeBinding)bind(component, view, R.layout.activity_coupon_code);
  }
}
