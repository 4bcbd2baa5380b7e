/*
 * Holds typed references to the settings screen's views: the included title binding plus row
 * layouts, a switch and text views, each stored once by the constructor from a subclass. The
 * inflate overloads without a component add DataBindingUtil's default component and forward to
 * deprecated overloads that pass R.layout.activity_setup to inflateInternal. bind forwards the
 * same way to ViewDataBinding's bind.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySetupBinding extends ViewDataBinding {
  /**
   * The included title is kept as its own binding, not as a View.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final RelativeLayout rlTextSize;

  @NonNull
  public final RelativeLayout rlUodate;

  @NonNull
  public final RelativeLayout rlYszc;

  /**
   * Typed as the framework android.widget.Switch, so code that reads it gets the platform switch
   * API.
   */
  @NonNull
  public final Switch swJpush;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvComplaints;

  @NonNull
  public final TextView tvComplaintsPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes eighteen views plus the base arguments. Fields are assigned by parameter name, so the
   * subclass must pass each view in this exact order, and the compiler would not catch two
   * same-typed views, such as two RelativeLayouts, being swapped.
   */
  protected ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RelativeLayout rlAbout, RelativeLayout rlCache,
      RelativeLayout rlCancellation, RelativeLayout rlEmail, RelativeLayout rlFeedBack,
      RelativeLayout rlProtocol, RelativeLayout rlTextSize, RelativeLayout rlUodate,
      RelativeLayout rlYszc, Switch swJpush, TextView tvCache, TextView tvComplaints,
      TextView tvComplaintsPhone, TextView tvEmail, TextView tvLoginOut, TextView tvSize,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rlAbout = rlAbout;
    this.rlCache = rlCache;
    this.rlCancellation = rlCancellation;
    this.rlEmail = rlEmail;
    this.rlFeedBack = rlFeedBack;
    this.rlProtocol = rlProtocol;
    this.rlTextSize = rlTextSize;
    this.rlUodate = rlUodate;
    this.rlYszc = rlYszc;
    this.swJpush = swJpush;
    this.tvCache = tvCache;
    this.tvComplaints = tvComplaints;
    this.tvComplaintsPhone = tvComplaintsPhone;
    this.tvEmail = tvEmail;
    this.tvLoginOut = tvLoginOut;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, R.layout.activity_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is unattached.
    return ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, R.layout.activity_setup, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one, using the default component.
   */
  public static ActivitySetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_setup.
    return (ActivitySetupBinding)bind(component, view, R.layout.activity_setup);
  }
}
