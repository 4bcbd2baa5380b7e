/*
 * Gives typed access to the views of the activity_suggestion_detail layout: an included title
 * binding, a RecyclerView and seven TextViews. The inflate overloads create the tree from
 * R.layout.activity_suggestion_detail, and the bind overloads wrap a view that already exists. All
 * route through ViewDataBinding and use DataBindingUtil's default component unless a deprecated
 * form supplies one. The concrete subclass fills the final fields once through the protected
 * constructor.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySuggestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGfName;

  @NonNull
  public final TextView tvGfTime;

  @NonNull
  public final TextView tvGfcontent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in name order. Seven share the TextView type, so each must receive the view
   * found for its own id; a wrong slot would compile and show text in the wrong place.
   */
  protected ActivitySuggestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvImg, TextView tvContent, TextView tvGfName,
      TextView tvGfTime, TextView tvGfcontent, TextView tvName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvGfName = tvGfName;
    this.tvGfTime = tvGfTime;
    this.tvGfcontent = tvGfcontent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. root may be null, and attachToRoot decides whether the result is
    // added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_suggestion_detail; the generic argument fixes the
    // return type.
    return ViewDataBinding.<ActivitySuggestionDetailBinding>inflateInternal(inflater, R.layout.activity_suggestion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the caller attaches the returned root itself.
    return ViewDataBinding.<ActivitySuggestionDetailBinding>inflateInternal(inflater, R.layout.activity_suggestion_detail, null, false, component);
  }

  public static ActivitySuggestionDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects this binding class, so the cast holds.
    return (ActivitySuggestionDetailBinding)bind(component, view, R.layout.activity_suggestion_detail);
  }
}
