/*
 * Gives typed access to the activity_push_shot layout: input fields, media views and an included
 * title binding typed LayoutTitleBarTextBinding. The inflate overloads reach inflateInternal with
 * this layout, and bind resolves an existing view to its binding.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

@SuppressWarnings("unchecked")
public abstract class ActivityPushShotBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * A child binding for an included layout, not a view; the views inside that layout are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBarTextBinding llTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAskNum;

  /**
   * Typed as ImageView and kept separate from the flVideo frame.
   */
  @NonNull
  public final ImageView video;

  protected ActivityPushShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, FrameLayout flVideo, LinearLayout llAdd,
      LayoutTitleBarTextBinding llTitle, RecyclerView rvImg, TextView tvAskNum, ImageView video) {
    // Only the observer count goes to the base class; the eight views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flVideo = flVideo;
    this.llAdd = llAdd;
    this.llTitle = llTitle;
    this.rvImg = rvImg;
    this.tvAskNum = tvAskNum;
    this.video = video;
  }

  @NonNull
  public static ActivityPushShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushShotBinding>inflateInternal(inflater, R.layout.activity_push_shot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached.
    return ViewDataBinding.<ActivityPushShotBinding>inflateInternal(inflater, R.layout.activity_push_shot, null, false, component);
  }

  public static ActivityPushShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushShotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be inflated from activity_push_shot.
    return (ActivityPushShotBinding)bind(component, view, R.layout.activity_push_shot);
  }
}
