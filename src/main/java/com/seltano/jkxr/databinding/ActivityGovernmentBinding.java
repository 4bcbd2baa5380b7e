/*
 * Declares the typed view holder for the government screen layout: a back row, a tab strip and a
 * view pager, each exposed as a final field. The static inflate and bind methods either create the
 * view tree or take an existing one, and resolve to the concrete binding for that layout.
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

/**
 * Abstract: the superclass constructor and the binding logic are supplied by the concrete
 * subclass, which is created through inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityGovernmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null afterwards.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TabLayout tabGovernment;

  @NonNull
  public final ViewPager vpGovernment;

  /**
   * Only stores the views it is given; the caller decides which views fill which parameters and
   * how many local fields are observed.
   */
  protected ActivityGovernmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, TabLayout tabGovernment, ViewPager vpGovernment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tabGovernment = tabGovernment;
    this.vpGovernment = vpGovernment;
  }

  /**
   * Uses the default component; when attachToRoot is true, the view tree is added to root.
   */
  @NonNull
  public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here, or in the two-argument overload, with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGovernmentBinding>inflateInternal(inflater, R.layout.activity_government, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means layout parameters from the XML root are not resolved against a parent.
    return ViewDataBinding.<ActivityGovernmentBinding>inflateInternal(inflater, R.layout.activity_government, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ActivityGovernmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGovernmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_government.
    return (ActivityGovernmentBinding)bind(component, view, R.layout.activity_government);
  }
}
