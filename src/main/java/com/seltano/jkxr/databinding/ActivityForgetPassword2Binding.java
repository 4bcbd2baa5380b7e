/*
 * Gives typed access to the activity_forget_password2 layout: a password input, a message text, a
 * confirm text view and the binding of the included title layout. Static inflate overloads load
 * the layout through ViewDataBinding.inflateInternal, and bind overloads attach to a view that is
 * already inflated. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which makes the single
 * base-class call. A subclass supplies the views through the protected constructor.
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
public abstract class ActivityForgetPassword2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  /**
   * Nested binding for the included title layout, not a view.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  /**
   * Fields are final and set once, after the base class records the component, root and
   * observed-field count.
   */
  protected ActivityForgetPassword2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, LayoutTitleBinding llTitle, TextView tvMsg, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.llTitle = llTitle;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_forget_password2 under the given root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityForgetPassword2Binding>inflateInternal(inflater, R.layout.activity_forget_password2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated layout gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityForgetPassword2Binding>inflateInternal(inflater, R.layout.activity_forget_password2, null, false, component);
  }

  public static ActivityForgetPassword2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPassword2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind call pick the binding for this view; the result is cast
    // without a check here.
    return (ActivityForgetPassword2Binding)bind(component, view, R.layout.activity_forget_password2);
  }
}
