/*
 * Gives typed access to the views of the activity_six_platforms layout: an included title-bar
 * binding, a TabLayout and a ViewPager. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, keyed by R.layout.activity_six_platforms. Where the caller passes no
 * component, DataBindingUtil's default component is used. The object returned is a concrete
 * subclass, which fills the three final fields through the protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class ActivitySixPlatformsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final ViewPager vpNews;

  /**
   * The subclass passes in views it has already found, so the fields are final and are set only
   * here. _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivitySixPlatformsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, TabLayout tabNews, ViewPager vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tabNews = tabNews;
    this.vpNews = vpNews;
  }

  @NonNull
  public static ActivitySixPlatformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the default component. It follows the usual LayoutInflater
    // rule: with attachToRoot true the new root is added to root, and with it false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySixPlatformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_six_platforms and returns the binding for it. The
    // generic argument fixes the static return type, so callers need no cast.
    return ViewDataBinding.<ActivitySixPlatformsBinding>inflateInternal(inflater, R.layout.activity_six_platforms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySixPlatformsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySixPlatformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form passes a null parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivitySixPlatformsBinding>inflateInternal(inflater, R.layout.activity_six_platforms, null, false, component);
  }

  public static ActivitySixPlatformsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySixPlatformsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the binding type is chosen from the layout id given here, which
    // names this class.
    return (ActivitySixPlatformsBinding)bind(component, view, R.layout.activity_six_platforms);
  }
}
