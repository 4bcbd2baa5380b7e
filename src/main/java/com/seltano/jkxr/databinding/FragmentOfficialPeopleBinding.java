/*
 * Gives typed access to the fragment_official_people layout through final fields for its
 * RecyclerView and SwipeRefreshLayout. Static factories either inflate the layout or attach to a
 * view tree already built from it. The overloads without a component argument supply
 * DataBindingUtil's default component to deprecated overloads, which call ViewDataBinding helpers
 * with R.layout.fragment_official_people to obtain the concrete binding.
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
public abstract class FragmentOfficialPeopleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final SwipeRefreshLayout srlOfficial;

  /**
   * The subclass looks up both views first. This constructor only stores them in final fields, so
   * they stay fixed afterwards.
   */
  protected FragmentOfficialPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPeople, SwipeRefreshLayout srlOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPeople = rvPeople;
    this.srlOfficial = srlOfficial;
  }

  @NonNull
  public static FragmentOfficialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root resolves the root view's layout_ attributes against that parent.
    // attachToRoot then controls whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfficialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficialPeopleBinding>inflateInternal(inflater, R.layout.fragment_official_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfficialPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfficialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // and its layout_ attributes are not resolved here.
    return ViewDataBinding.<FragmentOfficialPeopleBinding>inflateInternal(inflater, R.layout.fragment_official_people, null, false, component);
  }

  public static FragmentOfficialPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfficialPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_official_people. The result of the shared helper is
    // cast down to this class.
    return (FragmentOfficialPeopleBinding)bind(component, view, R.layout.fragment_official_people);
  }
}
