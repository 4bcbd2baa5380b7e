/*
 * Holds typed references to the views of the news screen layout, among them a title binding, a
 * RecyclerView inside a SwipeRefreshLayout, and a CollapsibleTextView. The inflate and bind
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component, which build the binding for R.layout.activity_cun_news through ViewDataBinding. The
 * subclass sets each final field once when it is constructed.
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
import com.seltano.jkxr.view.CollapsibleTextView;

public abstract class ActivityCunNewsBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title layout rather than a View.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout srlNews;

  @NonNull
  public final CollapsibleTextView tvContent;

  /**
   * Arguments arrive in field order; the subclass passes 1 for _localFieldCount, the slot used to
   * observe llTitle.
   */
  protected ActivityCunNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvNews, SwipeRefreshLayout srlNews,
      CollapsibleTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvNews = rvNews;
    this.srlNews = srlNews;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityCunNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCunNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root supplies layout parameters
    // and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityCunNewsBinding>inflateInternal(inflater, R.layout.activity_cun_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCunNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCunNewsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivityCunNewsBinding>inflateInternal(inflater, R.layout.activity_cun_news, null, false, component);
  }

  public static ActivityCunNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCunNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base class builds for view; the result is cast to this
    // type.
    return (ActivityCunNewsBinding)bind(component, view, R.layout.activity_cun_news);
  }
}
