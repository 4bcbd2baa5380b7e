/*
 * Abstract binding for the activity_register layout. It exposes three EditTexts, two TextViews and
 * the embedded title bar's binding as final fields that the constructor assigns once. The static
 * inflate and bind factories either inflate R.layout.activity_register or wrap a view that is
 * already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass to the deprecated overloads, which do the work
 * through ViewDataBinding.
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
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * Parameters are in alphabetical order of field name; a subclass has to cast its bindings slots
   * to match this order. _localFieldCount is the number of observed fields it tracks.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPassword, EditText etPhone, LayoutTitleBinding llTitle,
      TextView tvCode, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llTitle = llTitle;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_register into root (attaching only if
    // attachToRoot is true) and returns the binding typed as this class.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the inflated view unattached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
