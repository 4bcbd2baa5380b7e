/*
 * Gives typed access to the fifteen views of the activity_login layout, along with the static
 * inflate and bind entry points. These views include two EditText inputs and three ImageViews.
 * Every overload ends at ViewDataBinding with the layout id activity_login. The concrete subclass
 * finds the views and hands them to the protected constructor, which stores each in a final field.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWeiChar;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Besides being a field, this is the layout's root view, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvYszv;

  /**
   * Fields are assigned in parameter order, which is alphabetical by field name rather than by
   * position in the layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, EditText etPassword, EditText etUsername, ImageView ivQq, ImageView ivWeiChar,
      ImageView ivWeibo, LinearLayout llAgreement, LinearLayout llBack, LinearLayout llLogin,
      TextView tvCodeLogin, TextView tvForget, TextView tvLogin, TextView tvProtocol,
      TextView tvRegister, TextView tvYszv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivQq = ivQq;
    this.ivWeiChar = ivWeiChar;
    this.ivWeibo = ivWeibo;
    this.llAgreement = llAgreement;
    this.llBack = llBack;
    this.llLogin = llLogin;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.tvYszv = tvYszv;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the caller's component to inflateInternal in place of the default one, with the same
   * attach behaviour as the three-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Delegates with the default component; the two-argument form casts the library's result to this
   * type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
