/*
 * Holds typed references to three views of the fragment_government layout, a LinearLayout llRight,
 * a RecyclerView and a SwipeRefreshLayout, plus the static factories that build the binding.
 * Inflation goes through ViewDataBinding.inflateInternal and binding of an existing view through
 * ViewDataBinding.bind, both keyed by this layout id. Overloads without a component use
 * DataBindingUtil's default.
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
public abstract class FragmentGovernmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvLife;

  @NonNull
  public final SwipeRefreshLayout srlLife;

  /**
   * Subclasses must pass the views in this order, llRight, rvLife, srlLife, whatever their slot
   * numbers are.
   */
  protected FragmentGovernmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRight, RecyclerView rvLife, SwipeRefreshLayout srlLife) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRight = llRight;
    this.rvLife = rvLife;
    this.srlLife = srlLife;
  }

  @NonNull
  public static FragmentGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGovernmentBinding>inflateInternal(inflater, R.layout.fragment_government, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the root returned by getRoot.
    return ViewDataBinding.<FragmentGovernmentBinding>inflateInternal(inflater, R.layout.fragment_government, null, false, component);
  }

  public static FragmentGovernmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGovernmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the given view.
    return (FragmentGovernmentBinding)bind(component, view, R.layout.fragment_government);
  }
}
