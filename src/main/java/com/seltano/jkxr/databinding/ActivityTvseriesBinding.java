/*
 * Declares typed access to the views of the activity_tvseries layout: a title include binding, a
 * series list, two text views and an IjkVideoView player. Every inflate overload ends in
 * inflateInternal with that layout id, and the shorter forms supply the default binding component.
 * bind attaches to a tree that is already inflated and casts the result to this type. A subclass
 * passes each view through the protected constructor, and final fields keep those references fixed
 * afterwards.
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

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTvseriesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final TextView tvTvTitle;

  @NonNull
  public final TextView tvTvType;

  @NonNull
  public final IjkVideoView video;

  protected ActivityTvseriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvSeries, TextView tvTvTitle, TextView tvTvType,
      IjkVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvSeries = rvSeries;
    this.tvTvTitle = tvTvTitle;
    this.tvTvType = tvTvType;
    this.video = video;
  }

  @NonNull
  public static ActivityTvseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTvseriesBinding>inflateInternal(inflater, R.layout.activity_tvseries, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvseriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached, and the
    // caller must add it to a container or window.
    return ViewDataBinding.<ActivityTvseriesBinding>inflateInternal(inflater, R.layout.activity_tvseries, null, false, component);
  }

  public static ActivityTvseriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvseriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_tvseries, since that layout id selects
    // which binding class is built.
    return (ActivityTvseriesBinding)bind(component, view, R.layout.activity_tvseries);
  }
}
