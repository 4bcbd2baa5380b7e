/*
 * Gives typed access to the activity_live_play layout, whose only exposed member is the binding of
 * its included title layout. It also provides the static inflate and bind entry points. All
 * overloads resolve to the layout id activity_live_play and return the concrete subclass, which
 * supplies the nested binding to the constructor.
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
public abstract class ActivityLivePlayBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout_title, so its views are reached through llTitle's own
   * fields rather than directly on this class.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  protected ActivityLivePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the caller's component to inflateInternal in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlayBinding>inflateInternal(inflater, R.layout.activity_live_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlayBinding>inflateInternal(inflater, R.layout.activity_live_play, null, false, component);
  }

  /**
   * Delegates with the default component; the two-argument form casts the library's result to this
   * type.
   */
  public static ActivityLivePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLivePlayBinding)bind(component, view, R.layout.activity_live_play);
  }
}
