package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.ItemDriverObservable;

/**
 * Base binding for item_driver with a single variable, driver. A subclass supplies setDriver and
 * the rebinding.
 */
public abstract class ItemDriverBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ItemDriverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDriver(@Nullable ItemDriverObservable Driver);


    @Bindable
    protected ItemDriverObservable mDriver;

    @Nullable
    public ItemDriverObservable getDriver() {
        // This stays null until a driver is set.
        return mDriver;
    }

    /**
     * Inflates and binds a view specified by the resource file and instantiates the layout binding
     * instances for the merge layouts and the root layout binding class. The views within the
     * include layouts are also inflated and bound.
     *
     * @param inflater The LayoutInflater used to inflate the view hierarchy.
     * @param parent The parent of the inflated view hierarchy, or null.
     * @param attachToParent when true, the view hierarchy will be attached to the parent.
     *
     * @return An instance of the generated binding class.
     */
    @NonNull
    public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses whatever component DataBindingUtil currently holds as its default. The
        // four-argument form lets a caller pass one directly.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant
     * Inflates and binds a view specified by the resource file and instantiates the layout binding
     * instances for the merge layouts and the root layout binding class. The views within the
     * include layouts are also inflated and bound.
     *
     * @param inflater The LayoutInflater used to inflate the view hierarchy.
     *
     * @return An instance of the generated binding class.
     * @param parent The parent of the inflated view hierarchy, or null.
     * @param attachToParent when true, the view hierarchy will be attached to the parent.
     */
    @Deprecated
    @NonNull
    public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemDriverBinding>inflateInternal(inflater, R.layout.item_driver, parent, attachToParent, component);
    }
    /**
     * Inflates and binds a view specified by the resource file and instantiates the layout binding
     * instances for the merge layouts and the root layout binding class. The views within the
     * include layouts are also inflated and bound.
     *
     * @param inflater The LayoutInflater used to inflate the view hierarchy.
     *
     * @return An instance of the generated binding class.
     */
    @NonNull
    public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a parent until
        // the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant
     * Inflates and binds a view specified by the resource file and instantiates the layout binding
     * instances for the merge layouts and the root layout binding class. The views within the
     * include layouts are also inflated and bound.
     *
     * @param inflater The LayoutInflater used to inflate the view hierarchy.
     *
     * @return An instance of the generated binding class.
     */
    @Deprecated
    @NonNull
    public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Matches the parent-less inflate, with the component given explicitly.
        return ViewDataBinding.<ItemDriverBinding>inflateInternal(inflater, R.layout.item_driver, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout and returns its binding.
     *
     * @return An instance of the generated binding class.
     */
    @NonNull
    public static ItemDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout and returns its binding.
     *
     * @return An instance of the generated binding class.
     */
    @Deprecated
    @NonNull
    public static ItemDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_driver. The cast relies on the binding found for
        // that layout being an ItemDriverBinding.
        return (ItemDriverBinding)bind(component, view, R.layout.item_driver);
    }
}
