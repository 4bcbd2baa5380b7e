/*
 * Holds typed references to the views of the activity_my_coupons layout and provides static
 * factories that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_my_coupons, and both bind overloads end in the library's bind with the same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or a view.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMyCouponsBinding extends ViewDataBinding {
  /**
   * The constructor assigns these fields once from views the subclass has already looked up, and
   * they are never reassigned.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFoodStamps;

  /**
   * Unlike the other fields, llTitle is the binding object of the included title layout, not a
   * View, so its own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final LinearLayout llTravelTicket;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final SwipeRefreshLayout srlCoupons;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass passes 1,
   * for the title binding.
   */
  protected ActivityMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, LinearLayout llFoodStamps, LayoutTitleBinding llTitle,
      LinearLayout llTravelTicket, RecyclerView rvCoupons, SwipeRefreshLayout srlCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llFoodStamps = llFoodStamps;
    this.llTitle = llTitle;
    this.llTravelTicket = llTravelTicket;
    this.rvCoupons = rvCoupons;
    this.srlCoupons = srlCoupons;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view comes back
   * without a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponsBinding>inflateInternal(inflater, R.layout.activity_my_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view gets no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityMyCouponsBinding>inflateInternal(inflater, R.layout.activity_my_coupons, null, false, component);
  }

  public static ActivityMyCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_my_coupons layout.
    return (ActivityMyCouponsBinding)bind(component, view, R.layout.activity_my_coupons);
  }
}
