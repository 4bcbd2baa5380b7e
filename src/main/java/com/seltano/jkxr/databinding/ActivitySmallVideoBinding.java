/*
 * Gives typed access to the eight views of the activity_small_video layout: two LinearLayouts, a
 * RecyclerView inside a SwipeRefreshLayout, and four TextViews. The static inflate and bind
 * overloads all hand R.layout.activity_small_video to ViewDataBinding. Where the caller gives no
 * component, they use DataBindingUtil's default. The concrete subclass they return assigns the
 * final fields once, through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySmallVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvShortVideo;

  @NonNull
  public final SwipeRefreshLayout srlShortVideo;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in name order, not layout order. Each one must receive the view the subclass
   * found for that name, because two views share the LinearLayout type and four share TextView, so
   * a mix-up would still compile.
   */
  protected ActivitySmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llRight, RecyclerView rvShortVideo,
      SwipeRefreshLayout srlShortVideo, TextView tvPlayNum, TextView tvRight, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llRight = llRight;
    this.rvShortVideo = rvShortVideo;
    this.srlShortVideo = srlShortVideo;
    this.tvPlayNum = tvPlayNum;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout parameters and the caller
    // attaches the view. With it true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes an explicit component instead of the default. The component may be
    // null.
    return ViewDataBinding.<ActivitySmallVideoBinding>inflateInternal(inflater, R.layout.activity_small_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form below. That form inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout parameters come from no container. The caller
    // attaches the returned root.
    return ViewDataBinding.<ActivitySmallVideoBinding>inflateInternal(inflater, R.layout.activity_small_video, null, false, component);
  }

  public static ActivitySmallVideoBinding bind(@NonNull View view) {
    // Binds a view that already exists, for example one inflated elsewhere, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding type from R.layout.activity_small_video, which is why the cast to
    // this class holds.
    return (ActivitySmallVideoBinding)bind(component, view, R.layout.activity_small_video);
  }
}
