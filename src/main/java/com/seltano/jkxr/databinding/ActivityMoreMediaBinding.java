/*
 * Exposes the views of the activity_more_media layout as public final fields: a title-bar binding,
 * a RecyclerView and a SwipeRefreshLayout. Its static factories inflate or bind that layout
 * through ViewDataBinding, which builds the concrete subclass and fills these fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMoreMediaBinding extends ViewDataBinding {
  /**
   * A binding of the included back-title-bar layout, not a View, so that layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBarBackBinding llTitle;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final SwipeRefreshLayout srlMedia;

  /**
   * _localFieldCount tells the base class how many observed fields to track.
   * ActivityMoreMediaBindingImpl passes 1, for the title binding.
   */
  protected ActivityMoreMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBackBinding llTitle, RecyclerView rvMedia, SwipeRefreshLayout srlMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvMedia = rvMedia;
    this.srlMedia = srlMedia;
  }

  @NonNull
  public static ActivityMoreMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot follow the usual LayoutInflater meaning. The layout id fixes
    // which layout is inflated and which subclass comes back.
    return ViewDataBinding.<ActivityMoreMediaBinding>inflateInternal(inflater, R.layout.activity_more_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the returned root view is not attached to any
    // hierarchy.
    return ViewDataBinding.<ActivityMoreMediaBinding>inflateInternal(inflater, R.layout.activity_more_media, null, false, component);
  }

  public static ActivityMoreMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityMoreMediaBinding)bind(component, view, R.layout.activity_more_media);
  }
}
