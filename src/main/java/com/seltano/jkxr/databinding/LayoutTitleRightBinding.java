/*
 * Exposes the four named views of layout_title_right as final public fields and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Every overload
 * without a component argument supplies DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload passes the layout id to ViewDataBinding.inflateInternal, or
 * to ViewDataBinding.bind for an existing view. The returned object is a concrete subclass that
 * locates the views, so these fields are set once in the constructor and never reassigned.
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

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class LayoutTitleRightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; each view argument lands in the field of
   * the same name, in the order the subclass passes them.
   */
  protected LayoutTitleRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llRight = llRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTitleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutTitleRightBinding>inflateInternal(inflater, R.layout.layout_title_right, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<LayoutTitleRightBinding>inflateInternal(inflater, R.layout.layout_title_right, null, false, component);
  }

  public static LayoutTitleRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_title_right, because that layout id is what
    // ViewDataBinding.bind is given.
    return (LayoutTitleRightBinding)bind(component, view, R.layout.layout_title_right);
  }
}
