/*
 * Abstract binding for the activity_real_name_confirm layout. It exposes a submit Button, two
 * EditTexts, two LinearLayouts, two TextViews and the embedded title bar's binding as final fields
 * set once by the constructor. Static inflate and bind factories create or wrap the layout. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and pass to
 * the deprecated overloads.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityRealNameConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final LinearLayout llAddF;

  @NonNull
  public final LinearLayout llAddZ;

  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvZ;

  /**
   * Parameters are in alphabetical order of field name; the subclass casts its bindings slots to
   * match this order.
   */
  protected ActivityRealNameConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etCardName, EditText etCardNum, LinearLayout llAddF,
      LinearLayout llAddZ, LayoutTitleBinding llTitle, TextView tvF, TextView tvZ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCardName = etCardName;
    this.etCardNum = etCardNum;
    this.llAddF = llAddF;
    this.llAddZ = llAddZ;
    this.llTitle = llTitle;
    this.tvF = tvF;
    this.tvZ = tvZ;
  }

  @NonNull
  public static ActivityRealNameConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_real_name_confirm into root (attaching only if
    // attachToRoot is true) and returns the typed binding.
    return ViewDataBinding.<ActivityRealNameConfirmBinding>inflateInternal(inflater, R.layout.activity_real_name_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the inflated view unattached.
    return ViewDataBinding.<ActivityRealNameConfirmBinding>inflateInternal(inflater, R.layout.activity_real_name_confirm, null, false, component);
  }

  public static ActivityRealNameConfirmBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_real_name_confirm.
    return (ActivityRealNameConfirmBinding)bind(component, view, R.layout.activity_real_name_confirm);
  }
}
