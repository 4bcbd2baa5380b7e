/*
 * Exposes the time-shift layout's views as public final fields: two LinearLayouts, two
 * RecyclerViews, three TextViews and an IjkVideoView. Static inflate overloads create
 * R.layout.activity_time_shift, and bind overloads wrap a root view that already exists. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated counterpart, which calls ViewDataBinding. The protected constructor is how the
 * concrete subclass hands over the views it found.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTimeShiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IjkVideoView video;

  /**
   * Parameters are in alphabetical field order, and the subclass maps its array slots onto them.
   * _localFieldCount must equal the observables the subclass registers.
   */
  protected ActivityTimeShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llShare, RecyclerView rvLive, RecyclerView rvWeek,
      TextView tvLive, TextView tvLiveName, TextView tvTitle, IjkVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llShare = llShare;
    this.rvLive = rvLive;
    this.rvWeek = rvWeek;
    this.tvLive = tvLive;
    this.tvLiveName = tvLiveName;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @NonNull
  public static ActivityTimeShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root, when given, provides layout parameters, and attachToRoot
    // true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and returns the binding attached to the new root.
    return ViewDataBinding.<ActivityTimeShiftBinding>inflateInternal(inflater, R.layout.activity_time_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityTimeShiftBinding>inflateInternal(inflater, R.layout.activity_time_shift, null, false, component);
  }

  public static ActivityTimeShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_time_shift layout. The layout id chooses the
    // binding class to build.
    return (ActivityTimeShiftBinding)bind(component, view, R.layout.activity_time_shift);
  }
}
