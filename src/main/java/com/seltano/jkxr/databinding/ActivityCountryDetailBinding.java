/*
 * Declares the views of the activity_country_detail layout that callers reach through this
 * binding: the included title binding, a RecyclerView and a SwipeRefreshLayout. The static inflate
 * and bind methods all end in ViewDataBinding's inflateInternal or bind with that layout id.
 * Non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCountryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final SwipeRefreshLayout srlCountry;

  /**
   * Stores views that the subclass constructor has already located. The field count goes to the
   * base class, which tracks that many observed fields.
   */
  protected ActivityCountryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvCountry, SwipeRefreshLayout srlCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvCountry = rvCountry;
    this.srlCountry = srlCountry;
  }

  @NonNull
  public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_country_detail into root, adding the result only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCountryDetailBinding>inflateInternal(inflater, R.layout.activity_country_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryDetailBinding>inflateInternal(inflater, R.layout.activity_country_detail, null, false, component);
  }

  public static ActivityCountryDetailBinding bind(@NonNull View view) {
    // Uses the default component and then delegates to the deprecated overload, which casts the
    // binding found for view to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountryDetailBinding)bind(component, view, R.layout.activity_country_detail);
  }
}
