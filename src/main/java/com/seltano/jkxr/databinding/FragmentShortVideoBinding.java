/*
 * Holds the RecyclerView and SwipeRefreshLayout of the fragment_short_video layout and offers
 * static ways to get them, either by inflating that layout or by binding a view already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and delegates to the overload that takes one, which calls into ViewDataBinding with
 * R.layout.fragment_short_video.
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
public abstract class FragmentShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShortVideo;

  @NonNull
  public final SwipeRefreshLayout srlShortVideo;

  /**
   * Subclasses pass the views in this order; _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  protected FragmentShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShortVideo, SwipeRefreshLayout srlShortVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShortVideo = rvShortVideo;
    this.srlShortVideo = srlShortVideo;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the binding's root to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, null, false, component);
  }

  public static FragmentShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_short_video; the layout id selects which
    // binding the library builds.
    return (FragmentShortVideoBinding)bind(component, view, R.layout.fragment_short_video);
  }
}
