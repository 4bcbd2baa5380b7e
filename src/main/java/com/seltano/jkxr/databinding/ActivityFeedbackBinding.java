/*
 * Gives typed access to the activity_feedback layout: three text inputs, two text views and the
 * binding of the included title layout. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate, so the
 * deprecated overloads are the ones that reach the base class. A subclass passes the found views
 * to the protected constructor in the order of its parameters.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAsk;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Binding of the included title layout, held alongside the views rather than as a view.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final TextView tvOk;

  /**
   * The views arrive in parameter order (etAsk, etName, etPhone, llTitle, tvAskNum, tvOk), not in
   * layout order, and are stored as they are.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAsk, EditText etName, EditText etPhone, LayoutTitleBinding llTitle,
      TextView tvAskNum, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAsk = etAsk;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llTitle = llTitle;
    this.tvAskNum = tvAskNum;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot follow LayoutInflater
    // rules.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, returning a binding whose root is not attached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the layout id and casts the result.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
