/*
 * Gives typed access to the views of the activity_poi_map layout, whose only named member is the
 * included title binding. Each inflate and bind overload ends in the base class's inflateInternal
 * or bind with this same layout resource, so the object returned is the concrete binding that the
 * lookup creates for that layout.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPoiMapBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  protected ActivityPoiMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
  }

  @NonNull
  public static ActivityPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoiMapBinding>inflateInternal(inflater, R.layout.activity_poi_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPoiMapBinding>inflateInternal(inflater, R.layout.activity_poi_map, null, false, component);
  }

  public static ActivityPoiMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_poi_map.
    return (ActivityPoiMapBinding)bind(component, view, R.layout.activity_poi_map);
  }
}
