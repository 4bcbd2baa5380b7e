/*
 * Gives typed access to the fragment_new layout. It holds the layout's TabLayout and ViewPager as
 * final fields and offers static factories that inflate the layout or attach to an existing view
 * tree. The overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil's default component, and those twins call ViewDataBinding helpers with
 * R.layout.fragment_new, which decide the concrete subclass.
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
public abstract class FragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final ViewPager vpNews;

  /**
   * Both views are already located by the subclass when this runs. Because the fields are final,
   * they cannot be replaced afterwards.
   */
  protected FragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabNews, ViewPager vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabNews = tabNews;
    this.vpNews = vpNews;
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the root view's layout_ attributes be resolved against that parent even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, R.layout.fragment_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and its layout_ attributes are not
    // applied until the caller adds it somewhere.
    return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, R.layout.fragment_new, null, false, component);
  }

  public static FragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_new. The cast narrows the helper's
    // base-type result.
    return (FragmentNewBinding)bind(component, view, R.layout.fragment_new);
  }
}
