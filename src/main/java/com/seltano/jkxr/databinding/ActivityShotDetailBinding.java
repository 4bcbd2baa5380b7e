/*
 * Declares typed fields for the short-video detail layout: an included title, author image and
 * name, time, tag and title texts, an image list, a video area, a like area with count, and a
 * comment list. It also provides static inflate and bind entry points that use the layout
 * resource. The overloads without a component parameter pass DataBindingUtil's default component
 * to the deprecated overloads, which reach the base class.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.R;
import com.seltano.jkxr.view.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityShotDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  /**
   * Holds the custom circular image view declared in this app's view package.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentList;

  /**
   * The included title is held as a child binding, not a view.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvDzNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as an ImageView despite the name; the constructor casts slot 9 to that type.
   */
  @NonNull
  public final ImageView video;

  /**
   * Arguments arrive in name order from the concrete binding, already cast, along with the count
   * of observed local fields for the base class.
   */
  protected ActivityShotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, CircleImageView ivHead, ImageView ivZan, LinearLayout llComment,
      LinearLayout llCommentList, LayoutTitleBinding llTitle, LinearLayout llZan,
      RecyclerView rvComment, RecyclerView rvImg, TextView tvDzNum, TextView tvName, TextView tvTag,
      TextView tvTime, TextView tvTitle, ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivHead = ivHead;
    this.ivZan = ivZan;
    this.llComment = llComment;
    this.llCommentList = llCommentList;
    this.llTitle = llTitle;
    this.llZan = llZan;
    this.rvComment = rvComment;
    this.rvImg = rvImg;
    this.tvDzNum = tvDzNum;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @NonNull
  public static ActivityShotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as they do for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShotDetailBinding>inflateInternal(inflater, R.layout.activity_shot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree.
    return ViewDataBinding.<ActivityShotDetailBinding>inflateInternal(inflater, R.layout.activity_shot_detail, null, false, component);
  }

  public static ActivityShotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view from this layout to this type.
    return (ActivityShotDetailBinding)bind(component, view, R.layout.activity_shot_detail);
  }
}
