/*
 * Typed handle for the fragment_music layout, holding its RecyclerView as rvMusic. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * ones, which inflate R.layout.fragment_music through inflateInternal. The bind methods instead
 * wrap an existing view tree of that layout.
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
public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMusic;

  /**
   * Stores the view located by the subclass; the field is final, so it cannot be replaced
   * afterwards.
   */
  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusic = rvMusic;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding; its root view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  public static FragmentMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
