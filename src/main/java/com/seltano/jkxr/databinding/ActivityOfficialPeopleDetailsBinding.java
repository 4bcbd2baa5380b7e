/*
 * Typed holder for the activity_official_people_details layout, exposing twelve final fields. They
 * are an ImageView, six TextViews, a ScrollView, a LinearLayout, a SwipeRefreshLayout, a
 * RecyclerView, and the included title layout as a LayoutTitleBinding. The protected constructor
 * is the only place they are assigned. The static inflate and bind methods resolve
 * R.layout.activity_official_people_details, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones with it.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityOfficialPeopleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llNews;

  /**
   * The include is exposed as a binding, so its own views are read through llTitle's fields.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout srlNews;

  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvPersonalProfile;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvResponsibilities;

  @NonNull
  public final TextView tvResume;

  /**
   * Parameters run in alphabetical field order, so callers must match positions exactly; six share
   * the TextView type, and a swapped pair would still compile.
   */
  protected ActivityOfficialPeopleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, LinearLayout llNews, LayoutTitleBinding llTitle, RecyclerView rvNews,
      SwipeRefreshLayout srlNews, ScrollView svInfo, TextView tvInfo, TextView tvNews,
      TextView tvPersonalProfile, TextView tvPosition, TextView tvResponsibilities, TextView tvResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.llNews = llNews;
    this.llTitle = llTitle;
    this.rvNews = rvNews;
    this.srlNews = srlNews;
    this.svInfo = svInfo;
    this.tvInfo = tvInfo;
    this.tvNews = tvNews;
    this.tvPersonalProfile = tvPersonalProfile;
    this.tvPosition = tvPosition;
    this.tvResponsibilities = tvResponsibilities;
    this.tvResume = tvResume;
  }

  @NonNull
  public static ActivityOfficialPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficialPeopleDetailsBinding>inflateInternal(inflater, R.layout.activity_official_people_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficialPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent; the caller attaches getRoot() where needed.
    return ViewDataBinding.<ActivityOfficialPeopleDetailsBinding>inflateInternal(inflater, R.layout.activity_official_people_details, null, false, component);
  }

  public static ActivityOfficialPeopleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficialPeopleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding class from the layout id, so the view must come from
    // activity_official_people_details.
    return (ActivityOfficialPeopleDetailsBinding)bind(component, view, R.layout.activity_official_people_details);
  }
}
