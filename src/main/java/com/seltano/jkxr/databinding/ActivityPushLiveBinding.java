/*
 * Gives typed access to the activity_push_live layout: a video view, a comment list with a refresh
 * container, and many image, text and container views. Here llTitle is a plain LinearLayout, not
 * an included binding. Every inflate and bind overload ends in inflateInternal or bind with this
 * layout resource, and the constructor only copies its twenty-four view arguments into final
 * fields.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;
import com.seltano.jkxr.view.HeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

@SuppressWarnings("unchecked")
public abstract class ActivityPushLiveBinding extends ViewDataBinding {
  /**
   * HeartLayout is an app view type; this field is only a typed reference to it.
   */
  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCam;

  @NonNull
  public final ImageView ivCloseCamera;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final LinearLayout llFlip;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStartLive;

  @NonNull
  public final LinearLayout llSwitchCamera;

  /**
   * A plain container, so this layout exposes no title binding.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView pusherTvNetErrorWarning;

  @NonNull
  public final RecyclerView rlComments;

  @NonNull
  public final SwipeRefreshLayout srlChat;

  @NonNull
  public final TextView tvPraiseQuantity;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTvTitle and tvTitle are separate views with different ids.
   */
  @NonNull
  public final TextView tvTvTitle;

  /**
   * Typed with the imported video view class; nothing in this class configures it.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  protected ActivityPushLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeartLayout heartLayout, ImageView ivAdd, ImageView ivBack, ImageView ivCam,
      ImageView ivCloseCamera, ImageView ivHead, ImageView ivSwitchCamera, LinearLayout llCommentList,
      LinearLayout llFlip, LinearLayout llHead, LinearLayout llHeart, LinearLayout llShare,
      LinearLayout llStartLive, LinearLayout llSwitchCamera, LinearLayout llTitle,
      TextView pusherTvNetErrorWarning, RecyclerView rlComments, SwipeRefreshLayout srlChat,
      TextView tvPraiseQuantity, TextView tvStart, TextView tvSubmit, TextView tvTitle,
      TextView tvTvTitle, TXCloudVideoView videoView) {
    // The concrete binding for this layout passes zero here, since there are no included bindings
    // to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.heartLayout = heartLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCam = ivCam;
    this.ivCloseCamera = ivCloseCamera;
    this.ivHead = ivHead;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llCommentList = llCommentList;
    this.llFlip = llFlip;
    this.llHead = llHead;
    this.llHeart = llHeart;
    this.llShare = llShare;
    this.llStartLive = llStartLive;
    this.llSwitchCamera = llSwitchCamera;
    this.llTitle = llTitle;
    this.pusherTvNetErrorWarning = pusherTvNetErrorWarning;
    this.rlComments = rlComments;
    this.srlChat = srlChat;
    this.tvPraiseQuantity = tvPraiseQuantity;
    this.tvStart = tvStart;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTvTitle = tvTvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushLiveBinding>inflateInternal(inflater, R.layout.activity_push_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no layout params derived
    // from a parent.
    return ViewDataBinding.<ActivityPushLiveBinding>inflateInternal(inflater, R.layout.activity_push_live, null, false, component);
  }

  public static ActivityPushLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_push_live for the cast to hold.
    return (ActivityPushLiveBinding)bind(component, view, R.layout.activity_push_live);
  }
}
