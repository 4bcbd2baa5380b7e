/*
 * Exposes the back container, the title RelativeLayout and the title text of layout_title_theme as
 * final public fields. Its static factories inflate that layout or bind a view already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and delegates to a deprecated overload. That overload passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The title bar itself, rlTitle, is a
 * named child field rather than only the root, so callers can reach it directly, for example to
 * restyle it.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class LayoutTitleThemeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding untouched; the fields keep the view references they
   * are given for the binding's lifetime.
   */
  protected LayoutTitleThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout parameters, and the view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<LayoutTitleThemeBinding>inflateInternal(inflater, R.layout.layout_title_theme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutTitleThemeBinding>inflateInternal(inflater, R.layout.layout_title_theme, null, false, component);
  }

  public static LayoutTitleThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_title_theme, the layout id passed to
    // ViewDataBinding.bind.
    return (LayoutTitleThemeBinding)bind(component, view, R.layout.layout_title_theme);
  }
}
