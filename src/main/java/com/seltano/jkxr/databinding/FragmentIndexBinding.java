/*
 * Exposes four views of the fragment_index layout, two LinearLayouts, a TabLayout and a ViewPager,
 * as final fields, together with static factories for the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both given
 * R.layout.fragment_index. The forms without a component pass DataBindingUtil's default.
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
public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final ViewPager vpNews;

  /**
   * Subclasses pass the views in the order llCenter, llRight, tabNews, vpNews; the local field
   * count goes unchanged to ViewDataBinding.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCenter, LinearLayout llRight, TabLayout tabNews, ViewPager vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCenter = llCenter;
    this.llRight = llRight;
    this.tabNews = tabNews;
    this.vpNews = vpNews;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the binding's root itself.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created for the view.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
