/*
 * Gives typed access to the fragment_department layout's RecyclerView and SwipeRefreshLayout and
 * gathers the static ways of obtaining its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind, so callers get the concrete subclass without naming it. The overloads that
 * take no component fill in DataBindingUtil's default component.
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
public abstract class FragmentDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final SwipeRefreshLayout srlDepartment;

  /**
   * Called only by subclasses, which pass views they have already found; the constructor just
   * stores them in the final fields.
   */
  protected FragmentDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDepartment, SwipeRefreshLayout srlDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDepartment = rvDepartment;
    this.srlDepartment = srlDepartment;
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepartmentBinding>inflateInternal(inflater, R.layout.fragment_department, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentDepartmentBinding>inflateInternal(inflater, R.layout.fragment_department, null, false, component);
  }

  public static FragmentDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view.
    return (FragmentDepartmentBinding)bind(component, view, R.layout.fragment_department);
  }
}
