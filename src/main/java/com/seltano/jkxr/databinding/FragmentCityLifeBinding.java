/*
 * Binds the fragment_city_life layout to rvCityLife, srlCityLife and tvPush. The inflate overloads
 * create the tree and the bind overloads wrap one that already exists. Either way, ViewDataBinding
 * builds the concrete subclass, which finds the three views and sets the final fields once. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCityLifeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCityLife;

  @NonNull
  public final SwipeRefreshLayout srlCityLife;

  @NonNull
  public final TextView tvPush;

  /**
   * Stores the three views in parameter order after giving the root and local field count to
   * ViewDataBinding.
   */
  protected FragmentCityLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCityLife, SwipeRefreshLayout srlCityLife, TextView tvPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCityLife = rvCityLife;
    this.srlCityLife = srlCityLife;
    this.tvPush = tvPush;
  }

  @NonNull
  public static FragmentCityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned unattached and root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCityLifeBinding>inflateInternal(inflater, R.layout.fragment_city_life, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<FragmentCityLifeBinding>inflateInternal(inflater, R.layout.fragment_city_life, null, false, component);
  }

  public static FragmentCityLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_city_life.
    return (FragmentCityLifeBinding)bind(component, view, R.layout.fragment_city_life);
  }
}
