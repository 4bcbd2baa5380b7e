/*
 * Exposes three views of the phone-check layout, an EditText, a LinearLayout and a TextView, as
 * public final fields. It provides static factories that inflate
 * R.layout.activity_three_check_phone, or that wrap an already inflated root, and returns the
 * concrete subclass. The overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityThreeCheckPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvRight;

  /**
   * The subclass supplies the views it located. _localFieldCount is the number of observed fields
   * it registers, which is zero for this layout's subclass.
   */
  protected ActivityThreeCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, LinearLayout llBack, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.llBack = llBack;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ActivityThreeCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. A non-null root lends
    // layout parameters, and attachToRoot decides whether the new tree becomes root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThreeCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id through ViewDataBinding, which returns the binding for the new root.
    return ViewDataBinding.<ActivityThreeCheckPhoneBinding>inflateInternal(inflater, R.layout.activity_three_check_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThreeCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThreeCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned tree is detached until the caller
    // places it.
    return ViewDataBinding.<ActivityThreeCheckPhoneBinding>inflateInternal(inflater, R.layout.activity_three_check_phone, null, false, component);
  }

  public static ActivityThreeCheckPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThreeCheckPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_three_check_phone tree. The layout id selects
    // the binding class that is created.
    return (ActivityThreeCheckPhoneBinding)bind(component, view, R.layout.activity_three_check_phone);
  }
}
