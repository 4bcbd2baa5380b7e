/*
 * Binds the activity_zt_detail layout to five typed view fields. There are two ways in: the static
 * inflate overloads build a new view tree from the layout, and the bind overloads wrap a tree that
 * already exists. Both paths go through ViewDataBinding, which produces a concrete subclass that
 * finds the views and passes them to the constructor. Overloads without a component argument
 * supply DataBindingUtil's default component, so callers usually need only the shorter forms. The
 * fields are final, so they are set once and keep pointing at the same views.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityZtDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZt;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llVillage;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout srlNews;

  /**
   * Receives views the subclass has already found in the tree and stores them in the order given;
   * the local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityZtDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZt, LinearLayout llBack, LinearLayout llVillage, RecyclerView rvNews,
      SwipeRefreshLayout srlNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZt = ivZt;
    this.llBack = llBack;
    this.llVillage = llVillage;
    this.rvNews = rvNews;
    this.srlNews = srlNews;
  }

  @NonNull
  public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is not added to root; root then only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityZtDetailBinding>inflateInternal(inflater, R.layout.activity_zt_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root view carries no layout parameters until a
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityZtDetailBinding>inflateInternal(inflater, R.layout.activity_zt_detail, null, false, component);
  }

  public static ActivityZtDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZtDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_zt_detail, since bind looks the
    // binding up by that layout id.
    return (ActivityZtDetailBinding)bind(component, view, R.layout.activity_zt_detail);
  }
}
