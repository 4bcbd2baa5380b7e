/*
 * Exposes the title binding and the department list of the activity_organ layout as final fields
 * and provides static factories for the binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the ones with an explicit component. Those either
 * inflate R.layout.activity_organ through ViewDataBinding.inflateInternal or bind a tree already
 * inflated from it.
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

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityOrganBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, so its views are reached through it rather than directly.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvDepartment;

  protected ActivityOrganBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvDepartment = rvDepartment;
  }

  @NonNull
  public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganBinding>inflateInternal(inflater, R.layout.activity_organ, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganBinding>inflateInternal(inflater, R.layout.activity_organ, null, false, component);
  }

  public static ActivityOrganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_organ tree for the returned binding to be of this
    // type.
    return (ActivityOrganBinding)bind(component, view, R.layout.activity_organ);
  }
}
