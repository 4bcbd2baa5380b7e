/*
 * Gives typed access to the views of the activity_subscribe_list layout: an included title binding
 * and two RecyclerViews. Static inflate overloads build the tree from
 * R.layout.activity_subscribe_list, and bind overloads wrap one already on screen. All go through
 * ViewDataBinding with DataBindingUtil's default component unless a deprecated form passes its
 * own. The final fields are set once by the protected constructor, which the concrete subclass
 * calls.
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
public abstract class ActivitySubscribeListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvSubscribe;

  /**
   * Both lists share the RecyclerView type, so the subclass must pass rvCountry and rvSubscribe in
   * this order. A swap would compile and fail silently.
   */
  protected ActivitySubscribeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvCountry, RecyclerView rvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvCountry = rvCountry;
    this.rvSubscribe = rvSubscribe;
  }

  @NonNull
  public static ActivitySubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. root may be null, and it is joined only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_subscribe_list; the generic argument gives the
    // typed result.
    return ViewDataBinding.<ActivitySubscribeListBinding>inflateInternal(inflater, R.layout.activity_subscribe_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ActivitySubscribeListBinding>inflateInternal(inflater, R.layout.activity_subscribe_list, null, false, component);
  }

  public static ActivitySubscribeListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (ActivitySubscribeListBinding)bind(component, view, R.layout.activity_subscribe_list);
  }
}
