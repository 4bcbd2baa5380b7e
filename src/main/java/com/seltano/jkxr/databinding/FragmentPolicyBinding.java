/*
 * Gives typed access to the fragment_policy layout, holding its RecyclerView and
 * SwipeRefreshLayout as final fields alongside static inflate and bind factories. The overloads
 * without a component argument add DataBindingUtil's default component and call the deprecated
 * overloads. Those overloads pass R.layout.fragment_policy to ViewDataBinding helpers, which
 * decide the concrete binding returned.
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
public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final SwipeRefreshLayout srlPolicy;

  /**
   * Stores the views the subclass located before calling this. Since the fields are final, they
   * cannot be swapped later.
   */
  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPolicy, SwipeRefreshLayout srlPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPolicy = rvPolicy;
    this.srlPolicy = srlPolicy;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing root lets the layout's root attributes be resolved
    // against that parent even when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root, and its layout_ attributes are
    // not resolved against a parent here.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  public static FragmentPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_policy. The base-type result of the helper
    // is cast to this class.
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
