/*
 * Holds the views of the activity_more_live layout: the nested title binding plus a RecyclerView
 * inside a SwipeRefreshLayout, all exposed as final fields. Each static inflate or bind overload
 * passes R.layout.activity_more_live to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and casts the result to this type, with the two-argument forms using DataBindingUtil's default
 * component.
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
public abstract class ActivityMoreLiveBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view: the title's own views are reached through it, and it keeps
   * its own pending state apart from this binding's.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvWonderful;

  @NonNull
  public final SwipeRefreshLayout srlWonderful;

  /**
   * Only stores the three references it is passed; the concrete subclass resolves them from the
   * inflated tree and supplies them in this parameter order.
   */
  protected ActivityMoreLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvWonderful, SwipeRefreshLayout srlWonderful) {
    // The parent records the component, the root and the count of observable local fields before
    // the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvWonderful = rvWonderful;
    this.srlWonderful = srlWonderful;
  }

  @NonNull
  public static ActivityMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root merely lends layout params or also receives the inflated
    // view as a child.
    return ViewDataBinding.<ActivityMoreLiveBinding>inflateInternal(inflater, R.layout.activity_more_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is left to add the returned
    // root to a container.
    return ViewDataBinding.<ActivityMoreLiveBinding>inflateInternal(inflater, R.layout.activity_more_live, null, false, component);
  }

  public static ActivityMoreLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_more_live inflation for the cast to succeed.
    return (ActivityMoreLiveBinding)bind(component, view, R.layout.activity_more_live);
  }
}
