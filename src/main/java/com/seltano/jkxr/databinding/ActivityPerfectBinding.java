/*
 * Typed holder for the activity_perfect layout: three EditTexts, three TextViews, and an included
 * title bar as a LayoutTitleBarBackBinding. All are final and assigned only by the protected
 * constructor. The static inflate methods build the tree from R.layout.activity_perfect, and the
 * bind methods wrap an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones with it.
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
public abstract class ActivityPerfectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetCodePhone;

  @NonNull
  public final TextView tvLogin;

  /**
   * The include is exposed as its own binding, so its views are reached through viewTitle's
   * fields.
   */
  @NonNull
  public final LayoutTitleBarBackBinding viewTitle;

  /**
   * Parameters run in alphabetical field order; the EditTexts and the TextViews share types, so a
   * swapped argument would compile unnoticed.
   */
  protected ActivityPerfectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etName, EditText etPassword, TextView tvCode, TextView tvGetCodePhone,
      TextView tvLogin, LayoutTitleBarBackBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etName = etName;
    this.etPassword = etPassword;
    this.tvCode = tvCode;
    this.tvGetCodePhone = tvGetCodePhone;
    this.tvLogin = tvLogin;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPerfectBinding>inflateInternal(inflater, R.layout.activity_perfect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; attaching getRoot() is left to the caller.
    return ViewDataBinding.<ActivityPerfectBinding>inflateInternal(inflater, R.layout.activity_perfect, null, false, component);
  }

  public static ActivityPerfectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_perfect for the framework to build this binding.
    return (ActivityPerfectBinding)bind(component, view, R.layout.activity_perfect);
  }
}
