/*
 * Declares the typed views of the activity_people_query layout and the static factories that build
 * its binding. Those views are a title binding, a people list and the list's refresh container.
 * Each factory without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * defers to the one that takes it. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_people_query. The fields are final and set once by the protected constructor.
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
public abstract class ActivityPeopleQueryBinding extends ViewDataBinding {
  /**
   * Binding of an included title layout; its own views are read through it.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvPeopleQuery;

  @NonNull
  public final SwipeRefreshLayout srlQuery;

  protected ActivityPeopleQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvPeopleQuery, SwipeRefreshLayout srlQuery) {
    // The base constructor runs first, so the fields below are still null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvPeopleQuery = rvPeopleQuery;
    this.srlQuery = srlQuery;
  }

  @NonNull
  public static ActivityPeopleQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only uses root for layout params, and a
    // null root gives neither.
    return ViewDataBinding.<ActivityPeopleQueryBinding>inflateInternal(inflater, R.layout.activity_people_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeopleQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPeopleQueryBinding>inflateInternal(inflater, R.layout.activity_people_query, null, false, component);
  }

  public static ActivityPeopleQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeopleQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPeopleQueryBinding)bind(component, view, R.layout.activity_people_query);
  }
}
