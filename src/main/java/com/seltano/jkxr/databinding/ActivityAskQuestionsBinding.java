package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAskQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LayoutTitleBarTextBinding llTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final TextView tvDepart;

  protected ActivityAskQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbNm, EditText etContent, EditText etName, EditText etPhone, EditText etTitle,
      LinearLayout llAdd, LinearLayout llChoose, LayoutTitleBarTextBinding llTitle,
      RecyclerView rvImg, TextView tvAskNum, TextView tvDepart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNm = cbNm;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.llAdd = llAdd;
    this.llChoose = llChoose;
    this.llTitle = llTitle;
    this.rvImg = rvImg;
    this.tvAskNum = tvAskNum;
    this.tvDepart = tvDepart;
  }

  @NonNull
  public static ActivityAskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskQuestionsBinding>inflateInternal(inflater, R.layout.activity_ask_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskQuestionsBinding>inflateInternal(inflater, R.layout.activity_ask_questions, null, false, component);
  }

  public static ActivityAskQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskQuestionsBinding)bind(component, view, R.layout.activity_ask_questions);
  }
}
