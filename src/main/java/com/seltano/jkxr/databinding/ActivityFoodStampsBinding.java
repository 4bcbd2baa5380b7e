/*
 * Gives typed access to the activity_food_stamps layout: a swipe-to-refresh container, a
 * RecyclerView, an empty-state LinearLayout and the binding of the included title layout. The
 * inflate overloads load the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which make the base-class call.
 * Field values come from a subclass through the protected constructor.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFoodStampsBinding extends ViewDataBinding {
  /**
   * LinearLayout that the layout names as its empty view; nothing in the binding toggles it.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SwipeRefreshLayout srlShop;

  /**
   * The base call takes the observed-field count; the fields are assigned after it, in the order
   * received.
   */
  protected ActivityFoodStampsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, LayoutTitleBinding llTitle, RecyclerView rvShop,
      SwipeRefreshLayout srlShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llTitle = llTitle;
    this.rvShop = rvShop;
    this.srlShop = srlShop;
  }

  @NonNull
  public static ActivityFoodStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root guides layout parameters and attachToRoot decides whether the new tree is added to it,
    // as with LayoutInflater.
    return ViewDataBinding.<ActivityFoodStampsBinding>inflateInternal(inflater, R.layout.activity_food_stamps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodStampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree stands alone.
    return ViewDataBinding.<ActivityFoodStampsBinding>inflateInternal(inflater, R.layout.activity_food_stamps, null, false, component);
  }

  public static ActivityFoodStampsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodStampsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the activity_food_stamps layout id; the cast assumes
    // the view came from that layout.
    return (ActivityFoodStampsBinding)bind(component, view, R.layout.activity_food_stamps);
  }
}
