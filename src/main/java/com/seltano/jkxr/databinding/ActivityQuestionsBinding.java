/*
 * Abstract binding for the activity_questions layout. It exposes the embedded title bar's binding
 * and offers static factories that either inflate the layout or wrap a view that already exists.
 * The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass to the deprecated overloads. Those overloads do
 * the work through ViewDataBinding.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityQuestionsBinding extends ViewDataBinding {
  /**
   * Binding of the embedded title layout, so callers can reach its views through it.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks by local id.
   */
  protected ActivityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_questions into root (attaching it only if
    // attachToRoot is true) and returns the binding typed as this class.
    return ViewDataBinding.<ActivityQuestionsBinding>inflateInternal(inflater, R.layout.activity_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityQuestionsBinding>inflateInternal(inflater, R.layout.activity_questions, null, false, component);
  }

  public static ActivityQuestionsBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_questions.
    return (ActivityQuestionsBinding)bind(component, view, R.layout.activity_questions);
  }
}
