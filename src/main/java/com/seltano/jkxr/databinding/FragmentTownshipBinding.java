/*
 * Holds the TabLayout and ViewPager of the fragment_township layout and offers static ways to get
 * them by inflating that layout or binding a view already inflated from it. Each overload without
 * a component argument passes DataBindingUtil's default component on to the overload that takes
 * one, which calls ViewDataBinding with R.layout.fragment_township.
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
public abstract class FragmentTownshipBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabTownship;

  @NonNull
  public final ViewPager vpTownship;

  /**
   * Subclasses pass tabTownship before vpTownship; _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  protected FragmentTownshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabTownship, ViewPager vpTownship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTownship = tabTownship;
    this.vpTownship = vpTownship;
  }

  @NonNull
  public static FragmentTownshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTownshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<FragmentTownshipBinding>inflateInternal(inflater, R.layout.fragment_township, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTownshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTownshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the binding's root itself.
    return ViewDataBinding.<FragmentTownshipBinding>inflateInternal(inflater, R.layout.fragment_township, null, false, component);
  }

  public static FragmentTownshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTownshipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_township; the layout id selects the binding
    // the library builds.
    return (FragmentTownshipBinding)bind(component, view, R.layout.fragment_township);
  }
}
