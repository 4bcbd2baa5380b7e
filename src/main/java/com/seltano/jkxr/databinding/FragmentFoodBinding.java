/*
 * Exposes the fragment_food layout's rvShopping list and srlFood refresh view as final fields and
 * supplies static inflate and bind factories. The overloads without a component add
 * DataBindingUtil's default and forward. The rest pass this layout id to ViewDataBinding, which
 * returns the concrete binding.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFoodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShopping;

  @NonNull
  public final SwipeRefreshLayout srlFood;

  /**
   * Stores the views the subclass found by id; nothing here looks them up.
   */
  protected FragmentFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShopping, SwipeRefreshLayout srlFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShopping = rvShopping;
    this.srlFood = srlFood;
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<FragmentFoodBinding>inflateInternal(inflater, R.layout.fragment_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodBinding>inflateInternal(inflater, R.layout.fragment_food, null, false, component);
  }

  public static FragmentFoodBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_food tree rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFoodBinding)bind(component, view, R.layout.fragment_food);
  }
}
