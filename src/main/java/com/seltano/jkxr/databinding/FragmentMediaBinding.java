/*
 * Typed handle for the fragment_media layout, exposing an ImageView, a RecyclerView, a
 * SwipeRefreshLayout and llTitle, which is itself a binding for an included title-bar layout
 * rather than a plain view. The static inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal with
 * R.layout.fragment_media. The bind methods instead wrap a view that already holds that layout.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LayoutTitleBarBackBinding llTitle;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final SwipeRefreshLayout srlMedia;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the implementation
   * passes 1, for llTitle.
   */
  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, LayoutTitleBarBackBinding llTitle, RecyclerView rvMedia,
      SwipeRefreshLayout srlMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.llTitle = llTitle;
    this.rvMedia = rvMedia;
    this.srlMedia = srlMedia;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root gets no layout parameters from
    // a parent and must be added by the caller.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
