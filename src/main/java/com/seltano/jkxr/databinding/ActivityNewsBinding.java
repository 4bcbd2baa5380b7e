/*
 * Typed holder for the activity_news layout: the included title layout as a nested
 * LayoutTitleBinding, a TabLayout and a NoScrollViewPager, all fixed by the protected constructor.
 * The inflate and bind factories resolve R.layout.activity_news. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() before delegating, and a subclass supplies the
 * actual views.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.seltano.jkxr.R;
import com.seltano.jkxr.view.NoScrollViewPager;

@SuppressWarnings("unchecked")
public abstract class ActivityNewsBinding extends ViewDataBinding {
  /**
   * The include is exposed as its own binding rather than as a View, so its views are reached
   * through llTitle's fields.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final NoScrollViewPager vpNews;

  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, TabLayout tabNews, NoScrollViewPager vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tabNews = tabNews;
    this.vpNews = vpNews;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is attached nowhere until the caller adds
    // it.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_news, because the layout id picks which binding
    // the framework builds.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
