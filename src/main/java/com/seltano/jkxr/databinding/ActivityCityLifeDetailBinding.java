/*
 * Declares the views of the activity_city_life_detail layout that callers reach through this
 * binding: the included title binding, a RecyclerView and four TextViews. The static inflate and
 * bind methods all lead to ViewDataBinding's inflateInternal or bind with that layout id. The
 * overloads that take no component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that accept one.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCityLifeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes views that the subclass has already pulled out of its bindings array, in this parameter
   * order. _localFieldCount is passed on so the base class can size its tracking of observed
   * fields.
   */
  protected ActivityCityLifeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvImg, TextView tvContent, TextView tvDate,
      TextView tvDetailTitle, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDetailTitle = tvDetailTitle;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityCityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityLifeDetailBinding>inflateInternal(inflater, R.layout.activity_city_life_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityLifeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on. That overload inflates with a null parent and attachToRoot
    // false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityLifeDetailBinding>inflateInternal(inflater, R.layout.activity_city_life_detail, null, false, component);
  }

  public static ActivityCityLifeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityLifeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout type.
    return (ActivityCityLifeDetailBinding)bind(component, view, R.layout.activity_city_life_detail);
  }
}
