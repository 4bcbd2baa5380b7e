/*
 * Exposes activity_life_video_play as two final fields: a LinearLayout back control and an
 * IjkVideoView player. The inflate overloads inflate the layout, and bind wraps an already
 * inflated view; both fill in DataBindingUtil's default component when none is passed. Neither
 * field holds an included binding, so the subclass watches nothing.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityLifeVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  /**
   * An IjkVideoView from the dueeeke video player library, placed in the layout as an ordinary
   * view.
   */
  @NonNull
  public final IjkVideoView video;

  protected ActivityLifeVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, IjkVideoView video) {
    // Only the two view references are stored; no player is set up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.video = video;
  }

  @NonNull
  public static ActivityLifeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_life_video_play and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityLifeVideoPlayBinding>inflateInternal(inflater, R.layout.activity_life_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return ViewDataBinding.<ActivityLifeVideoPlayBinding>inflateInternal(inflater, R.layout.activity_life_video_play, null, false, component);
  }

  public static ActivityLifeVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_life_video_play.
    return (ActivityLifeVideoPlayBinding)bind(component, view, R.layout.activity_life_video_play);
  }
}
