/*
 * Gives typed access to the views of the activity_speak layout: an included title binding, four
 * EditTexts and four TextViews. Static inflate overloads create the tree from
 * R.layout.activity_speak, and bind overloads wrap a view that already exists. Both paths go
 * through ViewDataBinding and use DataBindingUtil's default component unless the deprecated forms
 * pass one. The protected constructor is the only place the final fields are assigned.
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
public abstract class ActivitySpeakBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtOrderNoteText;

  @NonNull
  public final EditText etAdress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Arguments arrive in name order; the subclass maps each from its slot. Four parameters share
   * the EditText type, so passing the wrong slot would still compile but bind the wrong field.
   */
  protected ActivitySpeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtOrderNoteText, EditText etAdress, EditText etName, EditText etPhone,
      LayoutTitleBinding llTitle, TextView tvAskNum, TextView tvConfirm, TextView tvType,
      TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtOrderNoteText = edtOrderNoteText;
    this.etAdress = etAdress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llTitle = llTitle;
    this.tvAskNum = tvAskNum;
    this.tvConfirm = tvConfirm;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ActivitySpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot follow LayoutInflater: root may be null,
    // and it is joined only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_speak and returns it typed as this class through
    // the generic argument.
    return ViewDataBinding.<ActivitySpeakBinding>inflateInternal(inflater, R.layout.activity_speak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySpeakBinding>inflateInternal(inflater, R.layout.activity_speak, null, false, component);
  }

  public static ActivitySpeakBinding bind(@NonNull View view) {
    // Binds the given view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (ActivitySpeakBinding)bind(component, view, R.layout.activity_speak);
  }
}
