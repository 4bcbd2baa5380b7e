/*
 * Declares typed fields for the short-video playback layout: a video player view, a comment list,
 * a comment text and submit control, and several containers. It also provides static entry points
 * for getting an instance. inflate creates the view tree from the layout and bind wraps a tree
 * that already exists. The non-deprecated overloads supply DataBindingUtil's default component,
 * and the deprecated overloads pass the layout resource to the base class.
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
public abstract class ActivityShortVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Despite its name, this field holds a RecyclerView, not a layout.
   */
  @NonNull
  public final RecyclerView rlComments;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Holds the player view from the video player library, cast at construction like the other
   * views.
   */
  @NonNull
  public final IjkVideoView video;

  /**
   * Receives the views already looked up and cast by the concrete binding; the count is the number
   * of observed local fields passed to the base class.
   */
  protected ActivityShortVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llComment, LinearLayout llCommentList, LinearLayout llDown,
      LinearLayout llShare, RecyclerView rlComments, TextView tvComment, TextView tvSubmit,
      IjkVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llComment = llComment;
    this.llCommentList = llCommentList;
    this.llDown = llDown;
    this.llShare = llShare;
    this.rlComments = rlComments;
    this.tvComment = tvComment;
    this.tvSubmit = tvSubmit;
    this.video = video;
  }

  @NonNull
  public static ActivityShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortVideoPlayBinding>inflateInternal(inflater, R.layout.activity_short_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityShortVideoPlayBinding>inflateInternal(inflater, R.layout.activity_short_video_play, null, false, component);
  }

  public static ActivityShortVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ActivityShortVideoPlayBinding)bind(component, view, R.layout.activity_short_video_play);
  }
}
