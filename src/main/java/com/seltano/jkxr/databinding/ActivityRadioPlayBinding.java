/*
 * Abstract binding for the activity_radio_play layout. It exposes the layout_visua LinearLayout
 * and the embedded title bar's binding as final fields set once by the constructor. Static inflate
 * and bind factories create or wrap the layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass to the deprecated ones.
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

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityRadioPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutVisua;

  @NonNull
  public final LayoutTitleBinding llTitle;

  /**
   * The subclass passes the views already cast from its bindings array, in this parameter order.
   */
  protected ActivityRadioPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutVisua, LayoutTitleBinding llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutVisua = layoutVisua;
    this.llTitle = llTitle;
  }

  @NonNull
  public static ActivityRadioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_radio_play into root (attaching only if
    // attachToRoot is true) and returns the typed binding.
    return ViewDataBinding.<ActivityRadioPlayBinding>inflateInternal(inflater, R.layout.activity_radio_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the inflated view unattached.
    return ViewDataBinding.<ActivityRadioPlayBinding>inflateInternal(inflater, R.layout.activity_radio_play, null, false, component);
  }

  public static ActivityRadioPlayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadioPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_radio_play.
    return (ActivityRadioPlayBinding)bind(component, view, R.layout.activity_radio_play);
  }
}
