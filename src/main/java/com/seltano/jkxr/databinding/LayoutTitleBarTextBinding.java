/*
 * Gives typed access to four views of the layout_title_bar_text layout: two LinearLayouts, llBack
 * and llRight, and two TextViews, tvRight and tvTitle. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_title_bar_text. Both bind overloads reach
 * ViewDataBinding.bind. A concrete subclass looks up the four views and hands them to the
 * protected constructor. Callers then work with the fields instead of searching the view tree.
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
public abstract class LayoutTitleBarTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is llBack, llRight, tvRight, tvTitle. The subclass reads these from slots 1,
   * 3, 4 and 2, so order must be kept by name, not by slot.
   */
  protected LayoutTitleBarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llRight = llRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTitleBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the result to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<LayoutTitleBarTextBinding>inflateInternal(inflater, R.layout.layout_title_bar_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so getRoot() must be added to a container by the caller.
    return ViewDataBinding.<LayoutTitleBarTextBinding>inflateInternal(inflater, R.layout.layout_title_bar_text, null, false, component);
  }

  public static LayoutTitleBarTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of an inflated layout_title_bar_text hierarchy, or the cast fails.
    return (LayoutTitleBarTextBinding)bind(component, view, R.layout.layout_title_bar_text);
  }
}
