/*
 * Exposes activity_live through one final field, the TXCloudVideoView that displays the video. The
 * inflate overloads inflate the layout, and bind wraps an existing view; both supply
 * DataBindingUtil's default component when none is given. No included bindings or variables exist,
 * so the subclass watches no fields.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

@SuppressWarnings("unchecked")
public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final TXCloudVideoView videoView;

  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the reference is stored; no playback is started here.
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_live and returns its binding; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no parent layout params.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_live, since the binding is looked up by that
    // layout id.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
