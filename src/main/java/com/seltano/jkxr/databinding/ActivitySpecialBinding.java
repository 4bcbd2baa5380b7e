/*
 * Gives typed access to the views of the activity_special layout: an included title binding, a
 * RecyclerView and a SwipeRefreshLayout. The inflate overloads create the tree from
 * R.layout.activity_special, and the bind overloads wrap one that already exists. Both pass the
 * default DataBindingUtil component unless a deprecated form supplies another. The concrete
 * subclass sets the final fields through the protected constructor.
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
public abstract class ActivitySpecialBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final SwipeRefreshLayout srlSpecial;

  /**
   * The subclass supplies each view after casting it from its slot. _localFieldCount is how many
   * observed slots the base class allots.
   */
  protected ActivitySpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvSpecial, SwipeRefreshLayout srlSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvSpecial = rvSpecial;
    this.srlSpecial = srlSpecial;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true the result is placed under root; with it
    // false root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the layout id; the generic argument gives the typed
    // result.
    return ViewDataBinding.<ActivitySpecialBinding>inflateInternal(inflater, R.layout.activity_special, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent form; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySpecialBinding>inflateInternal(inflater, R.layout.activity_special, null, false, component);
  }

  public static ActivitySpecialBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class bind builds, which is why this cast holds.
    return (ActivitySpecialBinding)bind(component, view, R.layout.activity_special);
  }
}
