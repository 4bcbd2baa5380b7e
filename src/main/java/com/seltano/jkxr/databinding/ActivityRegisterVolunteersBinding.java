/*
 * Holds typed references to the views of the volunteer registration layout and offers static ways
 * to obtain them. The constructor stores each view once in a final field, and a subclass supplies
 * the views. The inflate overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated overloads, which call inflateInternal with
 * R.layout.activity_register_volunteers. bind forwards the same way to ViewDataBinding's bind with
 * that layout id.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityRegisterVolunteersBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAdress;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etGroup;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The included title layout is kept as its own binding rather than as a plain View.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RadioButton rbM;

  @NonNull
  public final RadioButton rbW;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCyzk;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final TextView tvZzmm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve. Arguments are
   * assigned by parameter name, so the subclass must pass the views in this exact order, and the
   * compiler does not catch two same-typed views that are swapped.
   */
  protected ActivityRegisterVolunteersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAdress, EditText etCardNum, EditText etGroup, EditText etName, EditText etPhone,
      LayoutTitleBinding llTitle, RadioButton rbM, RadioButton rbW, RecyclerView rvType,
      TextView tvCyzk, TextView tvOk, TextView tvXl, TextView tvZzmm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdress = etAdress;
    this.etCardNum = etCardNum;
    this.etGroup = etGroup;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llTitle = llTitle;
    this.rbM = rbM;
    this.rbW = rbW;
    this.rvType = rvType;
    this.tvCyzk = tvCyzk;
    this.tvOk = tvOk;
    this.tvXl = tvXl;
    this.tvZzmm = tvZzmm;
  }

  @NonNull
  public static ActivityRegisterVolunteersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterVolunteersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRegisterVolunteersBinding>inflateInternal(inflater, R.layout.activity_register_volunteers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterVolunteersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterVolunteersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root view stands alone.
    return ViewDataBinding.<ActivityRegisterVolunteersBinding>inflateInternal(inflater, R.layout.activity_register_volunteers, null, false, component);
  }

  public static ActivityRegisterVolunteersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterVolunteersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_register_volunteers.
    return (ActivityRegisterVolunteersBinding)bind(component, view, R.layout.activity_register_volunteers);
  }
}
