/*
 * Holds the RecyclerView and SwipeRefreshLayout of the fragment_vote layout and offers static ways
 * to get them by inflating that layout or binding a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil's default component and delegates to the
 * one that takes it, which calls ViewDataBinding with R.layout.fragment_vote.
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
public abstract class FragmentVoteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNetToutiao;

  @NonNull
  public final SwipeRefreshLayout srlNetToutiao;

  /**
   * Subclasses pass rvNetToutiao before srlNetToutiao; _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  protected FragmentVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNetToutiao, SwipeRefreshLayout srlNetToutiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNetToutiao = rvNetToutiao;
    this.srlNetToutiao = srlNetToutiao;
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<FragmentVoteBinding>inflateInternal(inflater, R.layout.fragment_vote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentVoteBinding>inflateInternal(inflater, R.layout.fragment_vote, null, false, component);
  }

  public static FragmentVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_vote; the layout id tells the library which binding
    // to build.
    return (FragmentVoteBinding)bind(component, view, R.layout.fragment_vote);
  }
}
