/*
 * Declares typed handles for the activity_push_list layout: an included title binding, a
 * RecyclerView and the SwipeRefreshLayout around it, each assigned once in the protected
 * constructor. Static inflate overloads create a binding by inflating the layout id, and bind
 * overloads attach one to an existing view. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it
 * explicitly.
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

public abstract class ActivityPushListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvPush;

  @NonNull
  public final SwipeRefreshLayout srlPush;

  protected ActivityPushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvPush, SwipeRefreshLayout srlPush) {
    // _localFieldCount tells the base class how many observed local fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvPush = rvPush;
    this.srlPush = srlPush;
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_push_list through the base class. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPushListBinding>inflateInternal(inflater, R.layout.activity_push_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityPushListBinding>inflateInternal(inflater, R.layout.activity_push_list, null, false, component);
  }

  @NonNull
  public static ActivityPushListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built. The cast to this type depends on the view
    // coming from activity_push_list.
    return (ActivityPushListBinding)bind(component, view, R.layout.activity_push_list);
  }
}
