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

/**
 * DataBinder for the {@link com.seltano.jkxr.R.layout#activity_comment} layout
 * file.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {

    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutTitleBinding llTitle, RecyclerView rvComment, SwipeRefreshLayout srlComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.rvComment = rvComment;
        this.srlComment = srlComment;
    }

    public final LayoutTitleBinding llTitle;
    
    public final RecyclerView rvComment;
    
    public final SwipeRefreshLayout srlComment;

    /**
     * Binds all of the views with IDs in the hierarchy rooted at root. The root View must
     * already be inflated from this layout; no inflation is done here.
     *
     * @param root The root view of the inflated layout, the descendants of which contain
     *             the elements to be bound.
     * @return A library-specific collection of view variable bindings.
     */
    public static ActivityCommentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds all of the views with IDs in the hierarchy rooted at root. The root View must
     * already be inflated from this layout; no inflation is done here.
     *
     * @param root The root view of the inflated layout, the descendants of which contain
     *             the elements to be bound.
     * @param bindingComponent The bindingComponent to be used for two-way binding.
     * @return A library-specific collection of view variable bindings.
     * @deprecated use {@link #bind(View)} without a bindingComponent parameter.
     */
    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View root, Object bindingComponent) {
        return (ActivityCommentBinding)bind(bindingComponent, root, R.layout.activity_comment);
    }

    /**
     * Inflates a view hierarchy from the specified {@link LayoutInflater} rooted by parent.
     * <p>
     * The returned {@link ViewDataBinding} is bound to the layout file and the id/value pairs are
     * applied to the layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent The parent to which the inflated root View may be attached.
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *                       parent parameter.
     * @return A newly created ViewDataBinder for the inflated View. The root View's binding can be
     *         retrieved via the {@link ViewDataBinding#getRoot()} method.
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view hierarchy from the specified {@link LayoutInflater} rooted by parent.
     * <p>
     * The returned {@link ViewDataBinding} is bound to the layout file and the id/value pairs are
     * applied to the layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent The parent to which the inflated root View may be attached.
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *                       parent parameter.
     * @param bindingComponent The bindingComponent to be used for two-way binding.
     * @return A newly created ViewDataBinder for the inflated View. The root View's binding can be
     *         retrieved via the {@link ViewDataBinding#getRoot()} method.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without a
     * bindingComponent parameter.
     */
    @Deprecated
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (ActivityCommentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_comment, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates a view hierarchy from the specified {@link LayoutInflater}.
     * <p>
     * The returned {@link ViewDataBinding} is bound to the layout file and the id/value pairs are
     * applied to the layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return A newly created ViewDataBinder for the inflated View. The root View's binding can be
     *         retrieved via the {@link ViewDataBinding#getRoot()} method.
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view hierarchy from the specified {@link LayoutInflater}.
     * <p>
     * The returned {@link ViewDataBinding} is bound to the layout file and the id/value pairs are
     * applied to the layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The bindingComponent to be used for two-way binding.
     * @return A newly created ViewDataBinder for the inflated View. The root View's binding can be
     *         retrieved via the {@link ViewDataBinding#getRoot()} method.
     * @deprecated use {@link #inflate(LayoutInflater)} without a bindingComponent parameter.
     */
    @Deprecated
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityCommentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_comment, null, false, bindingComponent);
    }
}
