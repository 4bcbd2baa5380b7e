/*
 * Gives typed access to the fragment_new_img layout through final fields for its RecyclerView and
 * SwipeRefreshLayout, plus static factories. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.fragment_new_img. The overloads without a component
 * argument supply DataBindingUtil's default component, and the overloads that take one are
 * deprecated and typed as a plain Object.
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
public abstract class FragmentNewImgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout srlNews;

  /**
   * The parameter order, RecyclerView and then SwipeRefreshLayout, differs from the slot order the
   * subclass uses. The subclass therefore passes slot 2 first.
   */
  protected FragmentNewImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNews, SwipeRefreshLayout srlNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNews = rvNews;
    this.srlNews = srlNews;
  }

  @NonNull
  public static FragmentNewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root's layout_ attributes are resolved against it. attachToRoot
    // decides whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewImgBinding>inflateInternal(inflater, R.layout.fragment_new_img, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and it has no parent to
    // resolve its layout_ attributes against.
    return ViewDataBinding.<FragmentNewImgBinding>inflateInternal(inflater, R.layout.fragment_new_img, null, false, component);
  }

  public static FragmentNewImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of the shared helper. The view is expected to be the root of this
    // layout.
    return (FragmentNewImgBinding)bind(component, view, R.layout.fragment_new_img);
  }
}
