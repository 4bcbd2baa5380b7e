/*
 * Gives typed access to three views of the fragment_vote_rules layout: a RecyclerView, a
 * SwipeRefreshLayout and an Html5WebView. The static factories lead to one of two library calls.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and each
 * bind overload ends in ViewDataBinding.bind. A concrete subclass finds the views and passes them
 * to the protected constructor. Callers then read the public final fields instead of searching the
 * view tree.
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
import com.seltano.jkxr.view.Html5WebView;

@SuppressWarnings("unchecked")
public abstract class FragmentVoteRulesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNetToutiao;

  @NonNull
  public final SwipeRefreshLayout srlNetToutiao;

  @NonNull
  public final Html5WebView web;

  /**
   * The subclass must pass the views in this parameter order, which differs from their slot order
   * in its lookup array.
   */
  protected FragmentVoteRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNetToutiao, SwipeRefreshLayout srlNetToutiao, Html5WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNetToutiao = rvNetToutiao;
    this.srlNetToutiao = srlNetToutiao;
    this.web = web;
  }

  @NonNull
  public static FragmentVoteRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new hierarchy to root. With a null root
    // there is no parent to attach to.
    return ViewDataBinding.<FragmentVoteRulesBinding>inflateInternal(inflater, R.layout.fragment_vote_rules, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoteRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentVoteRulesBinding>inflateInternal(inflater, R.layout.fragment_vote_rules, null, false, component);
  }

  public static FragmentVoteRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoteRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast relies on the lookup returning a binding
    // built for fragment_vote_rules.
    return (FragmentVoteRulesBinding)bind(component, view, R.layout.fragment_vote_rules);
  }
}
