package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

/**
 * DataBinder for the {@link com.seltano.jkxr.R.layout#activity_code_login} layout
 * file.
 *
 * @see ActivityCodeLoginBindingImpl
 */
public abstract class ActivityCodeLoginBinding extends ViewDataBinding {

    protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCode, EditText etPhone, LinearLayout llBack, LinearLayout llLogin, TextView regiseter,
        TextView tvCode, TextView tvLogin, TextView tvPasswordLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.llBack = llBack;
        this.llLogin = llLogin;
        this.regiseter = regiseter;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.tvPasswordLogin = tvPasswordLogin;
    }

    public final EditText etCode;
    
    public final EditText etPhone;
    
    public final LinearLayout llBack;
    
    public final LinearLayout llLogin;
    
    public final TextView regiseter;
    
    public final TextView tvCode;
    
    public final TextView tvLogin;
    
    public final TextView tvPasswordLogin;

    /**
     * Binds all of the views with IDs in the hierarchy rooted at root. The root View must
     * already be inflated from this layout; no inflation is done here.
     *
     * @param root The root view of the inflated layout, the descendants of which contain
     *             the elements to be bound.
     * @return A library-specific collection of view variable bindings.
     */
    public static ActivityCodeLoginBinding bind(@NonNull View root) {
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
    public static ActivityCodeLoginBinding bind(@NonNull View root, Object bindingComponent) {
        return (ActivityCodeLoginBinding)bind(bindingComponent, root, R.layout.activity_code_login);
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
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (ActivityCodeLoginBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_code_login, parent, attachToParent, bindingComponent);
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
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityCodeLoginBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_code_login, null, false, bindingComponent);
    }
}
