/*
 * Declares the typed view holder for the activity detail screen: an image, an included title
 * binding and thirteen text views, all as final fields set once in the constructor. Static inflate
 * and bind methods create or attach the activity_huo_dong_detail view tree and resolve to the
 * concrete binding, which decides which inflated view fills each parameter.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

/**
 * Abstract; construction goes through inflate or bind, which return the concrete subclass.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHuoDongDetailBinding extends ViewDataBinding {
  /**
   * Image view for the detail page, never null after construction.
   */
  @NonNull
  public final ImageView ivHuodong;

  /**
   * The included title is kept as a nested binding, not as a plain view.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  /**
   * Field names such as tvAdress and tvData match the view ids as spelled.
   */
  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvGroup;

  /**
   * A text view like the others; nothing here attaches a click handler.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are taken in field order (image, title, then the text views by name), not by slot;
   * the subclass must pass each view in this exact position or the wrong text view lands in a
   * field.
   */
  protected ActivityHuoDongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHuodong, LayoutTitleBinding llTitle, TextView tvAdress, TextView tvApplyNum,
      TextView tvCall, TextView tvContent, TextView tvData, TextView tvGroup, TextView tvOk,
      TextView tvPeople, TextView tvPhone, TextView tvTheme, TextView tvTitle, TextView tvTotalNum,
      TextView tvType) {
    // The local field count passed on decides how many observed objects the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHuodong = ivHuodong;
    this.llTitle = llTitle;
    this.tvAdress = tvAdress;
    this.tvApplyNum = tvApplyNum;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvGroup = tvGroup;
    this.tvOk = tvOk;
    this.tvPeople = tvPeople;
    this.tvPhone = tvPhone;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityHuoDongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuoDongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path resolves to activity_huo_dong_detail through inflateInternal.
    return ViewDataBinding.<ActivityHuoDongDetailBinding>inflateInternal(inflater, R.layout.activity_huo_dong_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuoDongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuoDongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHuoDongDetailBinding>inflateInternal(inflater, R.layout.activity_huo_dong_detail, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component.
   */
  public static ActivityHuoDongDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuoDongDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_huo_dong_detail.
    return (ActivityHuoDongDetailBinding)bind(component, view, R.layout.activity_huo_dong_detail);
  }
}
