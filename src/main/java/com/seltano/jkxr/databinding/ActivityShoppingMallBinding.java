/*
 * Declares typed fields for the shopping mall layout's views, plus static ways to get an instance.
 * inflate builds a new view tree from the layout, and bind attaches to a tree that already exists.
 * Each overload without a component parameter passes DataBindingUtil's default component to its
 * deprecated counterpart, and the counterpart hands the layout resource to the base class.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityShoppingMallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TabLayout tabShop;

  @NonNull
  public final ViewPager vpShop;

  /**
   * Called by the concrete binding with views it has already looked up and cast. The count tells
   * the base class how many observed local fields it tracks.
   */
  protected ActivityShoppingMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llCoupon, TabLayout tabShop, ViewPager vpShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llCoupon = llCoupon;
    this.tabShop = tabShop;
    this.vpShop = vpShop;
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep the same meaning they have
    // for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingMallBinding>inflateInternal(inflater, R.layout.activity_shopping_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a window or parent itself.
    return ViewDataBinding.<ActivityShoppingMallBinding>inflateInternal(inflater, R.layout.activity_shopping_mall, null, false, component);
  }

  public static ActivityShoppingMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from this layout and casts it to this type.
    return (ActivityShoppingMallBinding)bind(component, view, R.layout.activity_shopping_mall);
  }
}
