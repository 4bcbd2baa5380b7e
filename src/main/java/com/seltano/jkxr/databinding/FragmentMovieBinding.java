/*
 * Typed handle for the fragment_movie layout with a single RecyclerView field, rvMovie. The static
 * inflate overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * deprecated overloads, which inflate R.layout.fragment_movie via inflateInternal. The bind
 * methods wrap a view that already holds that layout.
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
public abstract class FragmentMovieBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMovie;

  /**
   * rvMovie is handed in by the subclass and stays fixed, since the field is final.
   */
  protected FragmentMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMovie = rvMovie;
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through; when it is true and root is non-null, the inflated
    // tree is added to root.
    return ViewDataBinding.<FragmentMovieBinding>inflateInternal(inflater, R.layout.fragment_movie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieBinding>inflateInternal(inflater, R.layout.fragment_movie, null, false, component);
  }

  public static FragmentMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library build the binding for fragment_movie; the result is cast to
   * this type.
   */
  @Deprecated
  public static FragmentMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMovieBinding)bind(component, view, R.layout.fragment_movie);
  }
}
