/*
 * Gives typed access to the fragment_notice layout by holding its RecyclerView and
 * SwipeRefreshLayout as final fields and supplying static factories. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to deprecated overloads. Those overloads call ViewDataBinding helpers with
 * R.layout.fragment_notice, which choose the concrete binding returned.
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
public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final SwipeRefreshLayout srlNews;

  /**
   * Receives the two views the subclass already found. The final fields keep them for as long as
   * the binding exists.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotice, SwipeRefreshLayout srlNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotice = rvNotice;
    this.srlNews = srlNews;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root lets the layout's root attributes be
    // resolved even when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must attach the returned root view, and the root's layout_
    // attributes are not resolved at inflation time.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_notice. The helper's base-type result is
    // cast to this class.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
