/*
 * Gives typed access to two views of the fragment_work_tel layout: the RecyclerView rvTel and the
 * SwipeRefreshLayout swTel. Every inflate overload resolves to ViewDataBinding.inflateInternal
 * with this layout's id. Both bind overloads resolve to ViewDataBinding.bind. The concrete
 * subclass locates the views and passes them to the protected constructor, and callers read the
 * final fields from then on.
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
public abstract class FragmentWorkTelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTel;

  @NonNull
  public final SwipeRefreshLayout swTel;

  /**
   * Assigns each view exactly once. The subclass passes rvTel from slot 2 and swTel from slot 1,
   * so argument order does not follow slot order.
   */
  protected FragmentWorkTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTel, SwipeRefreshLayout swTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTel = rvTel;
    this.swTel = swTel;
  }

  @NonNull
  public static FragmentWorkTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so most callers never deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkTelBinding>inflateInternal(inflater, R.layout.fragment_work_tel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is detached until the caller adds getRoot()
    // somewhere.
    return ViewDataBinding.<FragmentWorkTelBinding>inflateInternal(inflater, R.layout.fragment_work_tel, null, false, component);
  }

  public static FragmentWorkTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkTelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated fragment_work_tel layout. The cast depends on
    // the lookup producing that binding type.
    return (FragmentWorkTelBinding)bind(component, view, R.layout.fragment_work_tel);
  }
}
