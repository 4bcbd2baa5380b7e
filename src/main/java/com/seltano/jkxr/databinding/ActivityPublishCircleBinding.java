/*
 * Holds typed references to the views of the activity_publish_circle layout, which has a text
 * field, a counter label, an image list, a video frame with its image view, an add row and an
 * included title bar. The protected constructor assigns every reference once. The static inflate
 * and bind overloads turn a layout inflation or an existing view into this type. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which take the component explicitly.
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

public abstract class ActivityPublishCircleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * The title bar is a nested binding, not a plain view. Its own views are reached through this
   * field.
   */
  @NonNull
  public final LayoutTitleBarTextBinding llTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final ImageView video;

  protected ActivityPublishCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, FrameLayout flVideo, LinearLayout llAdd,
      LayoutTitleBarTextBinding llTitle, RecyclerView rvImg, TextView tvAskNum, ImageView video) {
    // The base class sets up observation for _localFieldCount local fields. The concrete
    // ActivityPublishCircleBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flVideo = flVideo;
    this.llAdd = llAdd;
    this.llTitle = llTitle;
    this.rvImg = rvImg;
    this.tvAskNum = tvAskNum;
    this.video = video;
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to inflate activity_publish_circle and build the binding for its root.
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPublishCircleBinding>inflateInternal(inflater, R.layout.activity_publish_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<ActivityPublishCircleBinding>inflateInternal(inflater, R.layout.activity_publish_circle, null, false, component);
  }

  @NonNull
  public static ActivityPublishCircleBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the deprecated overload. Both bind paths end in
    // the same base call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the view.
    return (ActivityPublishCircleBinding)bind(component, view, R.layout.activity_publish_circle);
  }
}
