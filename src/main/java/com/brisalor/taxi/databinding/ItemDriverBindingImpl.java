/*
 * Keeps a SwitchMaterial row in step with a driver observable: the switch's text shows the
 * driver's name field, and toggling the switch hands the new checked state and the driver's
 * current LiveData value to the observable's onCheckedChanged. Pending work is kept in
 * mDirtyFlags, where bit 0x1 marks a name change, 0x2 a new driver and 0x4 a full invalidation.
 * setDriver and name-field notifications only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the same lock, re-registers the name listener and pushes the
 * text. The checked-change listener is attached only on a pass that carries 0x4, which the
 * constructor's invalidateAll supplies.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDriverBindingImpl extends ItemDriverBinding implements com.brisalor.taxi.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView0;
    // listeners
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means a single view is mapped, the root, which lands at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, used for the driver's name field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brisalor.taxi.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings rerun
                // every step: both of its masks, 0x7 and 0x4, include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        if (2 == variableId) {
            setDriver((com.brisalor.taxi.binding.ItemDriverObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDriver(@Nullable com.brisalor.taxi.binding.ItemDriverObservable Driver) {
        this.mDriver = Driver;
        // Locked because executeBindings reads and clears the flags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDriverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDriverName(androidx.databinding.ObservableField<java.lang.String> DriverName, int fieldId) {
        // Only field id 0, the notification sent when the whole ObservableField value is set,
        // marks the name dirty; returning true asks the base class for a rebind, and other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DriverName = null;
        com.brisalor.taxi.binding.ItemDriverObservable Driver = mDriver;
        androidx.databinding.ObservableField<java.lang.String> Driver1Name = null;

        // A name change, a new driver or a full invalidation all need the name re-read, so any of
        // the three bits runs this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Driver != null) {
                    // read Driver.name
                    Driver1Name = Driver.getName();
                }
                // Moves the slot-0 listener to the current name field; when the driver or its name
                // is null, the null argument drops the old registration, so a replaced driver's
                // field stops triggering rebinds.
                updateRegistration(0, Driver1Name);


                if (Driver1Name != null) {
                    // read Driver.name.get()
                    DriverName = Driver1Name.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // DriverName stays null when the driver or its name field is missing, and that null is
            // what the switch receives as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, DriverName);
        }
        // setDriver does not re-attach the listener, because the callback reads mDriver at event
        // time; only a full invalidation attaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            // The null inverse listener keeps the checked state one-way: the binding writes
            // nothing back into the driver.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // driver
        com.brisalor.taxi.binding.ItemDriverObservable driver = mDriver;
        // driver != null
        boolean driverJavaLangObjectNull = false;
        // driver.driver.getValue()
        com.brisalor.shared.entities.Driver driverDriverGetValue = null;
        // driver.getDriver()
        androidx.lifecycle.MutableLiveData<com.brisalor.shared.entities.Driver> driverDriver = null;
        // driver.driver != null
        boolean driverDriverJavaLangObjectNull = false;



        // mDriver is read once into a local. A null driver or a null LiveData silently drops the
        // toggle, while a LiveData with no value still passes null as the driver entity.
        driverJavaLangObjectNull = (driver) != (null);
        if (driverJavaLangObjectNull) {
            driverDriver = driver.getDriver();
            driverDriverJavaLangObjectNull = (driverDriver) != (null);
            if (driverDriverJavaLangObjectNull) {
                driverDriverGetValue = driverDriver.getValue();
                // callbackArg_1 is the switch's new checked state.
                driver.onCheckedChanged(callbackArg_1, driverDriverGetValue);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): driver.name
        flag 1 (0x2L): driver
        flag 2 (0x4L): null
    flag mapping end*/
}
