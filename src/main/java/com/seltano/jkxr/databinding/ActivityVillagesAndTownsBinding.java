/*
 * Declares typed access to the activity_villages_and_towns layout: an included title binding and
 * two RecyclerViews. All inflate overloads reach inflateInternal with this layout id, and the
 * short forms fill in the default binding component. bind wraps an existing tree and casts the
 * result to this type. References come in through the protected constructor and are held in final
 * fields.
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
public abstract class ActivityVillagesAndTownsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvCountryCun;

  /**
   * rvCountry and rvCountryCun share a type, so a subclass that passes them in swapped order still
   * compiles but binds each field to the other list.
   */
  protected ActivityVillagesAndTownsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvCountry, RecyclerView rvCountryCun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvCountry = rvCountry;
    this.rvCountryCun = rvCountryCun;
  }

  @NonNull
  public static ActivityVillagesAndTownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVillagesAndTownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityVillagesAndTownsBinding>inflateInternal(inflater, R.layout.activity_villages_and_towns, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVillagesAndTownsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVillagesAndTownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return ViewDataBinding.<ActivityVillagesAndTownsBinding>inflateInternal(inflater, R.layout.activity_villages_and_towns, null, false, component);
  }

  public static ActivityVillagesAndTownsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVillagesAndTownsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view built from activity_villages_and_towns.
    return (ActivityVillagesAndTownsBinding)bind(component, view, R.layout.activity_villages_and_towns);
  }
}
