/*
 * Gives typed access to the views of the activity_webshop layout and provides static factories to
 * inflate it or bind an existing tree. The overloads without a component get DataBindingUtil's
 * default component and pass it on. The remaining overloads hand R.layout.activity_webshop to
 * ViewDataBinding, which produces the concrete binding. The constructor stores five views and one
 * included title binding.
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

import com.jude.rollviewpager.RollPagerView;
import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityWebshopBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_title, so the title views sit behind this object rather than
   * being fields here.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvTuijian;

  @NonNull
  public final RecyclerView rvWebShop;

  @NonNull
  public final SwipeRefreshLayout srlShop;

  @NonNull
  public final RollPagerView vpShop;

  /**
   * The arguments arrive alphabetically by field name and are stored one to one. A subclass must
   * keep that order, or views land in the wrong fields.
   */
  protected ActivityWebshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvHot, RecyclerView rvTuijian, RecyclerView rvWebShop,
      SwipeRefreshLayout srlShop, RollPagerView vpShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvHot = rvHot;
    this.rvTuijian = rvTuijian;
    this.rvWebShop = rvWebShop;
    this.srlShop = srlShop;
    this.vpShop = vpShop;
  }

  @NonNull
  public static ActivityWebshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new tree out of root; root still informs its layout parameters.
    return ViewDataBinding.<ActivityWebshopBinding>inflateInternal(inflater, R.layout.activity_webshop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no container contributes layout parameters.
    return ViewDataBinding.<ActivityWebshopBinding>inflateInternal(inflater, R.layout.activity_webshop, null, false, component);
  }

  public static ActivityWebshopBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebshopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_webshop and casts the library's result to this
    // type.
    return (ActivityWebshopBinding)bind(component, view, R.layout.activity_webshop);
  }
}
