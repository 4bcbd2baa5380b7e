/*
 * Holds the RecyclerView and SwipeRefreshLayout of the fragment_suggestione layout and offers
 * static ways to get them, either by inflating that layout or by binding an already inflated view.
 * Each overload lacking a component argument supplies DataBindingUtil's default component and
 * delegates to the one that takes it, which calls ViewDataBinding with
 * R.layout.fragment_suggestione.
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
public abstract class FragmentSuggestioneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTousu;

  @NonNull
  public final SwipeRefreshLayout srlSuggestione;

  /**
   * Subclasses pass rvTousu before srlSuggestione; _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  protected FragmentSuggestioneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTousu, SwipeRefreshLayout srlSuggestione) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTousu = rvTousu;
    this.srlSuggestione = srlSuggestione;
  }

  @NonNull
  public static FragmentSuggestioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<FragmentSuggestioneBinding>inflateInternal(inflater, R.layout.fragment_suggestione, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestioneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the binding's
    // root in a hierarchy.
    return ViewDataBinding.<FragmentSuggestioneBinding>inflateInternal(inflater, R.layout.fragment_suggestione, null, false, component);
  }

  public static FragmentSuggestioneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestioneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_suggestione; the layout id tells the library which
    // binding to build.
    return (FragmentSuggestioneBinding)bind(component, view, R.layout.fragment_suggestione);
  }
}
