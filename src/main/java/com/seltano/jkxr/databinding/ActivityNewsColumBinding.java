/*
 * Typed holder for the activity_news_colum layout with two views: the included title layout as a
 * LayoutTitleBinding, and a RecyclerView. Both are final and set only through the protected
 * constructor. The static inflate and bind methods resolve R.layout.activity_news_colum and
 * default the component to DataBindingUtil.getDefaultComponent() when none is passed.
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
public abstract class ActivityNewsColumBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvPeopleQuery;

  /**
   * _localFieldCount is handed to ViewDataBinding; a subclass that observes the included binding
   * counts it here.
   */
  protected ActivityNewsColumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvPeopleQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvPeopleQuery = rvPeopleQuery;
  }

  @NonNull
  public static ActivityNewsColumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsColumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsColumBinding>inflateInternal(inflater, R.layout.activity_news_colum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsColumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsColumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the tree comes back detached.
    return ViewDataBinding.<ActivityNewsColumBinding>inflateInternal(inflater, R.layout.activity_news_colum, null, false, component);
  }

  public static ActivityNewsColumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsColumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the layout this id names for the framework to return
    // this type.
    return (ActivityNewsColumBinding)bind(component, view, R.layout.activity_news_colum);
  }
}
