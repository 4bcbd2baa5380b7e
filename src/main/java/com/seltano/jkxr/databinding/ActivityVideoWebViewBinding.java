/*
 * Declares typed access to the video detail screen in activity_video_web_view: a player, a web
 * view inside a scroll container, related and comment lists, several text views and a bottom bar
 * of collection, like, comment and share controls. title holds the binding of an included layout
 * rather than a view. The inflate overloads all reach inflateInternal with this layout id, the
 * short forms use the default component, and bind wraps an existing tree.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.view.FScrollView;
import com.seltano.jkxr.view.ScrollWebView;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final FScrollView sl;

  /**
   * title is a child binding, not a view; its views are reached through that binding's own fields
   * or its root.
   */
  @NonNull
  public final LayoutTitleWebBinding title;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvRelated;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final IjkVideoView video;

  /**
   * viewBottom is typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final ScrollWebView web;

  /**
   * Parameters follow alphabetical field order, not screen order; seven TextView parameters sit
   * side by side, so a subclass that swaps two of them still compiles but binds the wrong views.
   */
  protected ActivityVideoWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, ImageView ivLike, LinearLayout llBottom, LinearLayout llCollection,
      LinearLayout llComments, LinearLayout llLike, LinearLayout llShare, RelativeLayout rlComments,
      RecyclerView rvComment, RecyclerView rvRelated, FScrollView sl, LayoutTitleWebBinding title,
      TextView tvComment, TextView tvDate, TextView tvDetailTitle, TextView tvRelated,
      TextView tvSource, TextView tvSubmit, TextView tvVoice, IjkVideoView video, View viewBottom,
      ScrollWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivLike = ivLike;
    this.llBottom = llBottom;
    this.llCollection = llCollection;
    this.llComments = llComments;
    this.llLike = llLike;
    this.llShare = llShare;
    this.rlComments = rlComments;
    this.rvComment = rvComment;
    this.rvRelated = rvRelated;
    this.sl = sl;
    this.title = title;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDetailTitle = tvDetailTitle;
    this.tvRelated = tvRelated;
    this.tvSource = tvSource;
    this.tvSubmit = tvSubmit;
    this.tvVoice = tvVoice;
    this.video = video;
    this.viewBottom = viewBottom;
    this.web = web;
  }

  @NonNull
  public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate forms end here or in the parentless variant below, and both tie the result
    // to activity_video_web_view.
    return ViewDataBinding.<ActivityVideoWebViewBinding>inflateInternal(inflater, R.layout.activity_video_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a detached tree for the caller to place.
    return ViewDataBinding.<ActivityVideoWebViewBinding>inflateInternal(inflater, R.layout.activity_video_web_view, null, false, component);
  }

  public static ActivityVideoWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_video_web_view; any other layout produces a
    // different binding class.
    return (ActivityVideoWebViewBinding)bind(component, view, R.layout.activity_video_web_view);
  }
}
