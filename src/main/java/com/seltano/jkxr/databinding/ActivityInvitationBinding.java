/*
 * Exposes the activity_invitation layout, whose only field is the binding of its included title
 * layout. The inflate overloads inflate the layout, and bind wraps a view that is already
 * inflated. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms that take one.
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
public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleWebBinding title;

  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleWebBinding title) {
    // The subclass passes 1 as the local field count, for its watch on title.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_integral_rules' sibling layout activity_invitation and returns its
    // binding; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is created without parent layout params.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_invitation layout id, so the cast only holds for views
    // of that layout.
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
