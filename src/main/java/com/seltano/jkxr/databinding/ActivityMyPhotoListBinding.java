/*
 * Holds typed references to the views of the activity_my_photo_list layout: a ViewPager, two
 * LinearLayouts and a TextView. They are final public fields, assigned once by the protected
 * constructor, so a subclass must locate the views and pass them in. The static inflate methods
 * build the tree from that layout, and the bind methods wrap a view that already exists. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the ones that
 * do.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMyPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imgViewPage;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvNum;

  /**
   * The view references are fixed for the life of the binding; _localFieldCount goes to
   * ViewDataBinding and tells it how many observed objects the subclass tracks.
   */
  protected ActivityMyPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager imgViewPage, LinearLayout llBack, LinearLayout llSave, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewPage = imgViewPage;
    this.llBack = llBack;
    this.llSave = llSave;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityMyPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhotoListBinding>inflateInternal(inflater, R.layout.activity_my_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree unattached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMyPhotoListBinding>inflateInternal(inflater, R.layout.activity_my_photo_list, null, false, component);
  }

  public static ActivityMyPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, so only a view
    // inflated from activity_my_photo_list yields this type.
    return (ActivityMyPhotoListBinding)bind(component, view, R.layout.activity_my_photo_list);
  }
}
