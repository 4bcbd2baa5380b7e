/*
 * Gives typed access to the fragment_service layout. It holds three final fields: a nested
 * LayoutTitleThemeBinding object rather than a plain view, a RecyclerView and a TabLayout. Static
 * factories inflate the layout or attach to an existing view tree; those without a component
 * argument add DataBindingUtil's default component and forward to deprecated overloads. The
 * deprecated overloads call ViewDataBinding helpers with R.layout.fragment_service, which choose
 * the concrete binding.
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

import com.google.android.material.tabs.TabLayout;
import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleThemeBinding llTitle;

  @NonNull
  public final RecyclerView rvHomeType;

  @NonNull
  public final TabLayout tablayout;

  /**
   * The subclass supplies the nested title binding along with the two views. llTitle is a binding
   * object, so callers reach the title's own views through its fields.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleThemeBinding llTitle, RecyclerView rvHomeType, TabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvHomeType = rvHomeType;
    this.tablayout = tablayout;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root resolves the root view's layout_ attributes against that parent, whether or
    // not attachToRoot adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or attaching, the caller must add the returned root view, and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_service. The cast narrows the helper's
    // ViewDataBinding result to this class.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
