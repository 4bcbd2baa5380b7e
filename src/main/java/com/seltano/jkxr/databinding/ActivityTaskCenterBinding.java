/*
 * Exposes the task-center layout's views as public final fields, and offers static entry points
 * that either inflate R.layout.activity_task_center or attach to a view that is already inflated.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one, and that overload calls into
 * ViewDataBinding. The concrete subclass fills the fields through the protected constructor. The
 * included title web layout appears as its own binding in the title field rather than as a plain
 * view.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.R;
import com.seltano.jkxr.view.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llIntegralDraw;

  @NonNull
  public final LinearLayout llIntegralMall;

  @NonNull
  public final LinearLayout llIntegralRules;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final LayoutTitleWebBinding title;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvIntegral;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * sets how many observed fields the superclass tracks, and it must equal the number of
   * observables the subclass registers.
   */
  protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSign, CircleImageView ivHead, LinearLayout llIntegralDraw,
      LinearLayout llIntegralMall, LinearLayout llIntegralRules, RecyclerView rvSign,
      RecyclerView rvTask, LayoutTitleWebBinding title, TextView tvDay, TextView tvIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSign = flSign;
    this.ivHead = ivHead;
    this.llIntegralDraw = llIntegralDraw;
    this.llIntegralMall = llIntegralMall;
    this.llIntegralRules = llIntegralRules;
    this.rvSign = rvSign;
    this.rvTask = rvTask;
    this.title = title;
    this.tvDay = tvDay;
    this.tvIntegral = tvIntegral;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it supplies layout parameters, and when attachToRoot is also true the
    // inflated tree is added to it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the given component and returns the binding
    // created for the resulting root view.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree. The caller adds it itself, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  public static ActivityTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_task_center layout. The layout id tells
    // ViewDataBinding which binding class to build for it.
    return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
  }
}
