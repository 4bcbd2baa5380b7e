/*
 * Exposes typed fields for the activity_live_video layout, along with the static inflate and bind
 * entry points. The layout has the same fields as the look-back binding plus tvPraise. Each
 * overload reaches ViewDataBinding with the layout id activity_live_video. The concrete subclass
 * fills the protected constructor with views and the nested title binding found in the tree.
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

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  /**
   * Nested binding of the included layout_title; its views are reached through this object's own
   * fields, not directly on this binding.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SwipeRefreshLayout srlChat;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLiveIntroduction;

  /**
   * The one field this layout has that the look-back binding lacks; the subclass fills it from
   * slot 11.
   */
  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final IjkVideoView video;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Parameters follow field order, which is alphabetical here rather than slot order, so the
   * subclass handles the mapping from slots to arguments.
   */
  protected ActivityLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, LayoutTitleBinding llTitle, RecyclerView rvChat, SwipeRefreshLayout srlChat,
      TextView tvChat, TextView tvIntroduction, TextView tvLiveIntroduction, TextView tvPraise,
      TextView tvSubmit, IjkVideoView video, LinearLayout webLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.llTitle = llTitle;
    this.rvChat = rvChat;
    this.srlChat = srlChat;
    this.tvChat = tvChat;
    this.tvIntroduction = tvIntroduction;
    this.tvLiveIntroduction = tvLiveIntroduction;
    this.tvPraise = tvPraise;
    this.tvSubmit = tvSubmit;
    this.video = video;
    this.webLayout = webLayout;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveVideoBinding>inflateInternal(inflater, R.layout.activity_live_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment of the returned root to the caller.
   */
  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveVideoBinding>inflateInternal(inflater, R.layout.activity_live_video, null, false, component);
  }

  public static ActivityLiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type; the component is passed through unchanged and may be
   * null.
   */
  @Deprecated
  public static ActivityLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveVideoBinding)bind(component, view, R.layout.activity_live_video);
  }
}
