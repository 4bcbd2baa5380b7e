/*
 * Declares typed access to the activity_village_news layout: an included title binding and a news
 * RecyclerView inside a SwipeRefreshLayout. Each inflate overload ends in inflateInternal with
 * this layout id, and the short forms supply the default binding component. bind wraps a tree that
 * is already inflated and casts the result to this type. A subclass supplies the three references
 * through the protected constructor, and they stay fixed afterwards.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVillageNewsBinding extends ViewDataBinding {
  /**
   * llTitle is a child binding for an included layout, not a view.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout srlNews;

  protected ActivityVillageNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvNews, SwipeRefreshLayout srlNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvNews = rvNews;
    this.srlNews = srlNews;
  }

  @NonNull
  public static ActivityVillageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVillageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root as it is inflated; with false, root only
    // informs layout parameters.
    return ViewDataBinding.<ActivityVillageNewsBinding>inflateInternal(inflater, R.layout.activity_village_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVillageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVillageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree comes back detached.
    return ViewDataBinding.<ActivityVillageNewsBinding>inflateInternal(inflater, R.layout.activity_village_news, null, false, component);
  }

  public static ActivityVillageNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVillageNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_village_news.
    return (ActivityVillageNewsBinding)bind(component, view, R.layout.activity_village_news);
  }
}
