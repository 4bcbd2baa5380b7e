/*
 * Holds typed references to the views of the map marker screen: a title binding, a Baidu MapView,
 * and a bottom sheet with an image, texts and a RecyclerView. Factories without a component
 * forward to the deprecated overloads with DataBindingUtil's default component, which build the
 * binding for R.layout.activity_dot_mark through ViewDataBinding. The subclass sets every final
 * field once in its constructor.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.seltano.jkxr.R;

public abstract class ActivityDotMarkBinding extends ViewDataBinding {
  /**
   * Container of the image, texts and list below the map; the subclass takes it from the slot
   * mapped to bottom_sheet.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listItem;

  /**
   * Nested binding for the included title layout, not a View.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  /**
   * The Baidu map SDK's view; this class only holds the reference and calls none of its lifecycle
   * methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Arguments come in field order; the subclass passes 1 for _localFieldCount, the slot used to
   * observe llTitle.
   */
  protected ActivityDotMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomSheet, ImageView imageView, RecyclerView listItem,
      LayoutTitleBinding llTitle, MapView mapView, TextView tvAddress, TextView tvIntro,
      TextView tvName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.imageView = imageView;
    this.listItem = listItem;
    this.llTitle = llTitle;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ActivityDotMarkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDotMarkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root supplies layout parameters
    // and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityDotMarkBinding>inflateInternal(inflater, R.layout.activity_dot_mark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDotMarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDotMarkBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityDotMarkBinding>inflateInternal(inflater, R.layout.activity_dot_mark, null, false, component);
  }

  public static ActivityDotMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDotMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base class builds for view; the result is cast to
    // this type.
    return (ActivityDotMarkBinding)bind(component, view, R.layout.activity_dot_mark);
  }
}
