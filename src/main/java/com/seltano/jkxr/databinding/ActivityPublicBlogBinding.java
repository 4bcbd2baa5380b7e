/*
 * Declares the typed view handles for the activity_public_blog layout: the included title binding,
 * two lists and the pull-to-refresh container, each assigned once in the protected constructor.
 * Static inflate overloads build a new binding from the layout id, and bind overloads wrap an
 * existing view. Every overload without a component argument passes DataBindingUtil's default
 * component, and only the deprecated overloads take one explicitly.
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
import com.seltano.jkxr.view.MyRecyclerView;

public abstract class ActivityPublicBlogBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvBlog;

  @NonNull
  public final MyRecyclerView rvBook;

  @NonNull
  public final SwipeRefreshLayout srlPublicBlog;

  protected ActivityPublicBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvBlog, MyRecyclerView rvBook,
      SwipeRefreshLayout srlPublicBlog) {
    // _localFieldCount tells the base class how many observed local fields the concrete binding
    // tracks. ActivityPublicBlogBindingImpl passes 1, for llTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvBlog = rvBlog;
    this.rvBook = rvBook;
    this.srlPublicBlog = srlPublicBlog;
  }

  @NonNull
  public static ActivityPublicBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component. All inflation
    // therefore ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicBlogBinding>inflateInternal(inflater, R.layout.activity_public_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityPublicBlogBinding>inflateInternal(inflater, R.layout.activity_public_blog, null, false, component);
  }

  @NonNull
  public static ActivityPublicBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view. The cast to this type relies on
    // that id being activity_public_blog.
    return (ActivityPublicBlogBinding)bind(component, view, R.layout.activity_public_blog);
  }
}
