/*
 * Declares the typed view holder for the hot-people list screen: an included title layout, a list
 * and the swipe-refresh container around it. Static inflate and bind methods create or attach the
 * view tree for that layout and resolve to its concrete binding.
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

/**
 * The superclass constructor and binding logic come from the concrete subclass, which is obtained
 * through inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHotPeopleListBinding extends ViewDataBinding {
  /**
   * The included title is held as its own binding, not as a plain view.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  /**
   * Assigned once in the constructor, with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final SwipeRefreshLayout srlPeople;

  /**
   * Only stores what it is given; the subclass chooses the slot for each argument and the local
   * field count.
   */
  protected ActivityHotPeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvPeople, SwipeRefreshLayout srlPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvPeople = rvPeople;
    this.srlPeople = srlPeople;
  }

  @NonNull
  public static ActivityHotPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path resolves to activity_hot_people_list through inflateInternal.
    return ViewDataBinding.<ActivityHotPeopleListBinding>inflateInternal(inflater, R.layout.activity_hot_people_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotPeopleListBinding>inflateInternal(inflater, R.layout.activity_hot_people_list, null, false, component);
  }

  /**
   * Wraps an existing view tree using the default component.
   */
  public static ActivityHotPeopleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotPeopleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_hot_people_list.
    return (ActivityHotPeopleListBinding)bind(component, view, R.layout.activity_hot_people_list);
  }
}
