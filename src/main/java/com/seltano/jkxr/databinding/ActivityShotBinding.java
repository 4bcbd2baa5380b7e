/*
 * Declares typed fields for the short-video list layout: an included title, a pull-to-refresh
 * container, a list and a text view. It also provides static inflate and bind entry points. The
 * overloads without a component parameter forward DataBindingUtil's default component to the
 * deprecated overloads, which pass the layout resource to the base class.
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
public abstract class ActivityShotBinding extends ViewDataBinding {
  /**
   * The included title is exposed as its own binding, not as a view; its views are reached through
   * that binding.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvShortVideo;

  @NonNull
  public final SwipeRefreshLayout srlShortVideo;

  @NonNull
  public final TextView tvPush;

  /**
   * Called by the concrete binding with the child binding and views already cast; the count of
   * observed local fields goes to the base class.
   */
  protected ActivityShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvShortVideo, SwipeRefreshLayout srlShortVideo,
      TextView tvPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvShortVideo = rvShortVideo;
    this.srlShortVideo = srlShortVideo;
    this.tvPush = tvPush;
  }

  @NonNull
  public static ActivityShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<ActivityShotBinding>inflateInternal(inflater, R.layout.activity_shot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree for the caller to place.
    return ViewDataBinding.<ActivityShotBinding>inflateInternal(inflater, R.layout.activity_shot, null, false, component);
  }

  public static ActivityShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShotBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view from this layout to this type.
    return (ActivityShotBinding)bind(component, view, R.layout.activity_shot);
  }
}
