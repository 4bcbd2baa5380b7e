/*
 * Binds the fragment_business layout to rvBusiness and srlBusiness. The inflate overloads create
 * the tree and the bind overloads wrap an existing one, and ViewDataBinding supplies the concrete
 * subclass for both. That subclass locates the two views and sets the final fields in its
 * constructor. The overloads that take no component pass DataBindingUtil's default component.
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
public abstract class FragmentBusinessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final SwipeRefreshLayout srlBusiness;

  /**
   * Passes the root and local field count to ViewDataBinding, then keeps the two views in the
   * given order.
   */
  protected FragmentBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBusiness, SwipeRefreshLayout srlBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBusiness = rvBusiness;
    this.srlBusiness = srlBusiness;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBusinessBinding>inflateInternal(inflater, R.layout.fragment_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent-derived layout parameters.
    return ViewDataBinding.<FragmentBusinessBinding>inflateInternal(inflater, R.layout.fragment_business, null, false, component);
  }

  public static FragmentBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view that came from fragment_business, because bind resolves the binding by
    // that layout id.
    return (FragmentBusinessBinding)bind(component, view, R.layout.fragment_business);
  }
}
