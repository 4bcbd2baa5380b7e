/*
 * Binds the fragment_country layout to two RecyclerViews, rvCountry and rvCountryCun. The inflate
 * overloads create the tree and the bind overloads wrap an existing one. Either way,
 * ViewDataBinding supplies a concrete subclass that finds both views and sets the final fields
 * once in its constructor. The overloads without a component use DataBindingUtil's default
 * component.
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

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvCountryCun;

  /**
   * Stores the two lists in parameter order after passing the root and local field count to
   * ViewDataBinding.
   */
  protected FragmentCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCountry, RecyclerView rvCountryCun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountry = rvCountry;
    this.rvCountryCun = rvCountryCun;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the tree stays detached and root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, null, false, component);
  }

  public static FragmentCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from fragment_country.
    return (FragmentCountryBinding)bind(component, view, R.layout.fragment_country);
  }
}
