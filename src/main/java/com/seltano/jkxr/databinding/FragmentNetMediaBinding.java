/*
 * Gives typed access to the fragment_net_media layout. It exposes the layout's RecyclerView as a
 * final field and offers static factories that either inflate the layout or attach to a view tree
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated twins, and those twins call ViewDataBinding helpers with
 * R.layout.fragment_net_media to produce the concrete binding.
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
public abstract class FragmentNetMediaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNetMedia;

  /**
   * The subclass finds the RecyclerView before calling this constructor. Because the field is
   * final, it keeps that view for the life of the binding.
   */
  protected FragmentNetMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNetMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNetMedia = rvNetMedia;
  }

  @NonNull
  public static FragmentNetMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetMediaBinding>inflateInternal(inflater, R.layout.fragment_net_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentNetMediaBinding>inflateInternal(inflater, R.layout.fragment_net_media, null, false, component);
  }

  public static FragmentNetMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns the base ViewDataBinding type, so the result is cast. The view is
    // expected to be the root of this layout.
    return (FragmentNetMediaBinding)bind(component, view, R.layout.fragment_net_media);
  }
}
