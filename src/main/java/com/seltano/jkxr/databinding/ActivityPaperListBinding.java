/*
 * Provides typed fields for the activity_paper_list layout and static factories that create its
 * binding. Here the title is a LayoutTitleBarBackBinding, not the LayoutTitleBinding used by the
 * other layouts in this package. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to those taking one. Those inflate
 * R.layout.activity_paper_list via ViewDataBinding.inflateInternal or bind an existing tree.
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
public abstract class ActivityPaperListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBackBinding llTitle;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final SwipeRefreshLayout srlMedia;

  /**
   * Protected, so only a subclass that has already located the views can build an instance.
   */
  protected ActivityPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBackBinding llTitle, RecyclerView rvMedia, SwipeRefreshLayout srlMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvMedia = rvMedia;
    this.srlMedia = srlMedia;
  }

  @NonNull
  public static ActivityPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the component parameter of the overload below is marked
    // nullable for that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperListBinding>inflateInternal(inflater, R.layout.activity_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperListBinding>inflateInternal(inflater, R.layout.activity_paper_list, null, false, component);
  }

  public static ActivityPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, so the view has to come from activity_paper_list.
    return (ActivityPaperListBinding)bind(component, view, R.layout.activity_paper_list);
  }
}
