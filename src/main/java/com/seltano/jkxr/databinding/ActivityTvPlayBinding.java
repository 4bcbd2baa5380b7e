/*
 * Exposes the TV-play layout's parts as public final fields. The included title layout appears as
 * its own LayoutTitleBinding, next to a RecyclerView, a SwipeRefreshLayout and an IjkVideoView.
 * Static inflate overloads create R.layout.activity_tv_play, and bind overloads wrap a root that
 * is already inflated. Overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated versions that call ViewDataBinding.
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

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTvPlayBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SwipeRefreshLayout swLive;

  @NonNull
  public final IjkVideoView video;

  /**
   * A subclass passes the views it found and the nested binding for the include. _localFieldCount
   * must count that include if the subclass observes it.
   */
  protected ActivityTvPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvLive, SwipeRefreshLayout swLive, IjkVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvLive = rvLive;
    this.swLive = swLive;
    this.video = video;
  }

  @NonNull
  public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root, if given, supplies layout parameters, and attachToRoot
    // true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout id and returns the binding for the new root.
    return ViewDataBinding.<ActivityTvPlayBinding>inflateInternal(inflater, R.layout.activity_tv_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the root.
    return ViewDataBinding.<ActivityTvPlayBinding>inflateInternal(inflater, R.layout.activity_tv_play, null, false, component);
  }

  public static ActivityTvPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_tv_play layout. The layout id selects which binding
    // class is built.
    return (ActivityTvPlayBinding)bind(component, view, R.layout.activity_tv_play);
  }
}
