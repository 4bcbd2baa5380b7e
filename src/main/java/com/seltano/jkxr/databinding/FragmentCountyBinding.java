/*
 * Declares typed view fields for the fragment_county layout, a RecyclerView and a
 * SwipeRefreshLayout, and the static ways to get a binding for it. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in ViewDataBinding.bind.
 * Callers therefore receive the concrete subclass built for the layout.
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
public abstract class FragmentCountyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCounty;

  @NonNull
  public final SwipeRefreshLayout srlCounty;

  /**
   * The views arrive already found by the subclass and are stored once; the local field count goes
   * straight to ViewDataBinding.
   */
  protected FragmentCountyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCounty, SwipeRefreshLayout srlCounty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCounty = rvCounty;
    this.srlCounty = srlCounty;
  }

  @NonNull
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountyBinding>inflateInternal(inflater, R.layout.fragment_county, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentCountyBinding>inflateInternal(inflater, R.layout.fragment_county, null, false, component);
  }

  public static FragmentCountyBinding bind(@NonNull View view) {
    // Binding an already inflated view avoids a second inflation; the view must come from
    // fragment_county.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCountyBinding)bind(component, view, R.layout.fragment_county);
  }
}
