/*
 * Declares the views of the activity_choose_dp layout that callers reach through this binding: the
 * included title binding, a RecyclerView, a SwipeRefreshLayout and a TextView. Every static
 * inflate and bind method ends in ViewDataBinding's inflateInternal or bind with that layout id.
 * The overloads without a component fill in DataBindingUtil's default component, and the overloads
 * without a parent inflate with a null parent and attachToRoot false.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityChooseDpBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final SwipeRefreshLayout srlChoose;

  @NonNull
  public final TextView tvOk;

  /**
   * Receives views that the subclass constructor has already located. _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected ActivityChooseDpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvChoose, SwipeRefreshLayout srlChoose, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvChoose = rvChoose;
    this.srlChoose = srlChoose;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityChooseDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is added to root only when attachToRoot is true; otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityChooseDpBinding>inflateInternal(inflater, R.layout.activity_choose_dp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseDpBinding>inflateInternal(inflater, R.layout.activity_choose_dp, null, false, component);
  }

  public static ActivityChooseDpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseDpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the activity_choose_dp layout id and casts it to this
    // type.
    return (ActivityChooseDpBinding)bind(component, view, R.layout.activity_choose_dp);
  }
}
