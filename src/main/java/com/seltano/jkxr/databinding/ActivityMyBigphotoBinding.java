/*
 * Holds the views of the activity_my_bigphoto layout: a ScaleImageView and a LinearLayout, exposed
 * as final fields set once in the constructor. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_my_bigphoto and
 * casts the result to this type; the overloads without a component take DataBindingUtil's default
 * one.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;
import com.seltano.jkxr.view.ScaleImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityMyBigphotoBinding extends ViewDataBinding {
  /**
   * Typed as the project's ScaleImageView, so its own methods can be called without a cast.
   */
  @NonNull
  public final ScaleImageView bigImg;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Stores the two views in the order the concrete subclass passes them.
   */
  protected ActivityMyBigphotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleImageView bigImg, LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.llBack = llBack;
  }

  @NonNull
  public static ActivityMyBigphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only difference from the four-argument overload is the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBigphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMyBigphotoBinding>inflateInternal(inflater, R.layout.activity_my_bigphoto, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBigphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBigphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root where needed.
    return ViewDataBinding.<ActivityMyBigphotoBinding>inflateInternal(inflater, R.layout.activity_my_bigphoto, null, false, component);
  }

  public static ActivityMyBigphotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBigphotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_bigphoto inflation, or the cast fails.
    return (ActivityMyBigphotoBinding)bind(component, view, R.layout.activity_my_bigphoto);
  }
}
