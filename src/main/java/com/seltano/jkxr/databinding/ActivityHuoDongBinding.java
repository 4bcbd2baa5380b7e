/*
 * Declares the typed view holder for the news-style tabbed screen: an included title binding, a
 * tab strip and a view pager as final fields. Static inflate and bind methods create or attach the
 * view tree of activity_huo_dong and resolve to the concrete binding.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltano.jkxr.R;

/**
 * The superclass constructor and rebind logic are supplied by the concrete subclass that inflate
 * or bind returns.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHuoDongBinding extends ViewDataBinding {
  /**
   * The included title is held as a nested binding.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final ViewPager vpNews;

  /**
   * Only stores the given objects; the subclass supplies the slot for each argument and the
   * observed field count.
   */
  protected ActivityHuoDongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, TabLayout tabNews, ViewPager vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tabNews = tabNews;
    this.vpNews = vpNews;
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; the attachToRoot flag controls whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with activity_huo_dong.
    return ViewDataBinding.<ActivityHuoDongBinding>inflateInternal(inflater, R.layout.activity_huo_dong, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHuoDongBinding>inflateInternal(inflater, R.layout.activity_huo_dong, null, false, component);
  }

  /**
   * Uses the default component for an already-inflated tree.
   */
  public static ActivityHuoDongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuoDongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_huo_dong.
    return (ActivityHuoDongBinding)bind(component, view, R.layout.activity_huo_dong);
  }
}
