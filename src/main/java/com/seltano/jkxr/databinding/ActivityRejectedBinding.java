/*
 * Holds typed references to the rejected-screen layout: the title binding and two text views, each
 * set once by the constructor from a subclass. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal with R.layout.activity_rejected. bind forwards the same way to ViewDataBinding's
 * bind.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityRejectedBinding extends ViewDataBinding {
  /**
   * The included title is kept as its own binding, not as a View.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextView tvCardRemark;

  @NonNull
  public final TextView tvResubmit;

  /**
   * Fields are assigned by parameter name, so callers must pass the views in exactly this order.
   */
  protected ActivityRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, TextView tvCardRemark, TextView tvResubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvCardRemark = tvCardRemark;
    this.tvResubmit = tvResubmit;
  }

  @NonNull
  public static ActivityRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityRejectedBinding>inflateInternal(inflater, R.layout.activity_rejected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ActivityRejectedBinding>inflateInternal(inflater, R.layout.activity_rejected, null, false, component);
  }

  public static ActivityRejectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRejectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_rejected.
    return (ActivityRejectedBinding)bind(component, view, R.layout.activity_rejected);
  }
}
