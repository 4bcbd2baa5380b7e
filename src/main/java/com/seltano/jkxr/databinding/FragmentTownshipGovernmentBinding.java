/*
 * Holds the two RecyclerViews of the fragment_township_government layout and offers static ways to
 * get them, either by inflating that layout or by binding a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the overload taking one, which calls ViewDataBinding with
 * R.layout.fragment_township_government.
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
public abstract class FragmentTownshipGovernmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvCountryCun;

  /**
   * Subclasses pass rvCountry before rvCountryCun; both are RecyclerViews, so swapping them would
   * not be caught by type.
   */
  protected FragmentTownshipGovernmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCountry, RecyclerView rvCountryCun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountry = rvCountry;
    this.rvCountryCun = rvCountryCun;
  }

  @NonNull
  public static FragmentTownshipGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTownshipGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<FragmentTownshipGovernmentBinding>inflateInternal(inflater, R.layout.fragment_township_government, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTownshipGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTownshipGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the binding's root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentTownshipGovernmentBinding>inflateInternal(inflater, R.layout.fragment_township_government, null, false, component);
  }

  public static FragmentTownshipGovernmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTownshipGovernmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_township_government; the layout id picks
    // the binding the library builds.
    return (FragmentTownshipGovernmentBinding)bind(component, view, R.layout.fragment_township_government);
  }
}
