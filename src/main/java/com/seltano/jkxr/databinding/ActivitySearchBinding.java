/*
 * Holds typed references to the search screen's views, each set once by the constructor from a
 * subclass; there are no nested bindings. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.activity_search to inflateInternal. bind forwards the same way to ViewDataBinding's
 * bind.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llSearchList;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * rvSearch and rvTag are distinct lists; the subclass fills them from different slots, 10 and 7.
   */
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SwipeRefreshLayout srlSearch;

  @NonNull
  public final TextView tvBack;

  /**
   * Fields are assigned by parameter name, so the subclass must pass the views in this order. It
   * passes 0 local fields because nothing is observed.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivCancel, ImageView ivDel, LinearLayout llDel,
      LinearLayout llSearchList, LinearLayout llVoice, RecyclerView rvSearch, RecyclerView rvTag,
      SwipeRefreshLayout srlSearch, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.llSearchList = llSearchList;
    this.llVoice = llVoice;
    this.rvSearch = rvSearch;
    this.rvTag = rvTag;
    this.srlSearch = srlSearch;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is unattached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating a new one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
