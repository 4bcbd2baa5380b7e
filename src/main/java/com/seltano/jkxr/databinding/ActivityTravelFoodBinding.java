/*
 * Exposes four views of the travel-food layout as public final fields: a back LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and a title TextView. Static inflate overloads create
 * R.layout.activity_travel_food, and bind overloads attach to an inflated root. Overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions
 * that take one, which call ViewDataBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTravelFoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rvShopping;

  @NonNull
  public final SwipeRefreshLayout srlFood;

  @NonNull
  public final TextView tvTitle;

  /**
   * Used only by the concrete subclass, which passes the views it located. _localFieldCount is the
   * number of fields it observes.
   */
  protected ActivityTravelFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, RecyclerView rvShopping, SwipeRefreshLayout srlFood, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rvShopping = rvShopping;
    this.srlFood = srlFood;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTravelFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives layout parameters, and when attachToRoot is true the inflated tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation of the layout id to ViewDataBinding, which returns the binding for the
    // new root.
    return ViewDataBinding.<ActivityTravelFoodBinding>inflateInternal(inflater, R.layout.activity_travel_food, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityTravelFoodBinding>inflateInternal(inflater, R.layout.activity_travel_food, null, false, component);
  }

  public static ActivityTravelFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_travel_food tree. The layout id picks the binding
    // class.
    return (ActivityTravelFoodBinding)bind(component, view, R.layout.activity_travel_food);
  }
}
