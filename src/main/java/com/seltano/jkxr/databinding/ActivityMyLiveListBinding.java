/*
 * Holds typed references to the activity_my_live_list layout: the title binding, a RecyclerView
 * and its SwipeRefreshLayout. The inflate and bind overloads all end in ViewDataBinding calls with
 * R.layout.activity_my_live_list. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so a caller normally passes only an inflater or an
 * existing root view.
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
public abstract class ActivityMyLiveListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a View.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SwipeRefreshLayout srlLive;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves one observed slot for the title
   * binding.
   */
  protected ActivityMyLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvLive, SwipeRefreshLayout srlLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvLive = rvLive;
    this.srlLive = srlLive;
  }

  @NonNull
  public static ActivityMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view has no
    // parent.
    return ViewDataBinding.<ActivityMyLiveListBinding>inflateInternal(inflater, R.layout.activity_my_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<ActivityMyLiveListBinding>inflateInternal(inflater, R.layout.activity_my_live_list, null, false, component);
  }

  public static ActivityMyLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_my_live_list layout.
    return (ActivityMyLiveListBinding)bind(component, view, R.layout.activity_my_live_list);
  }
}
