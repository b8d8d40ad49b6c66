/*
 * Fills the map_marker views from a Driver: tvName gets its name and tvPhone its phoneFormated.
 * The constructor maps five view slots, keeps the root ConstraintLayout in its own field and
 * schedules a first pass. setDriver and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings clears those bits under the lock before writing both texts.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisalor.taxi.R;

public class MapMarkerBindingImpl extends MapMarkerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 and 4 are found by id. Slots 0 to 2 are the root and the two text views.
        sViewsWithIds.put(R.id.clData, 3);
        sViewsWithIds.put(R.id.btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public MapMarkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapMarkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (btn, clData, tvName, tvPhone), not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout is held here because the superclass has no field for it.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Queues a first pass so both text views are written even if no driver is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled: setVariable(8, d) calls setDriver and returns true, and other ids
        // return false.
        if (8 == variableId) {
            setDriver((com.brisalor.shared.entities.Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable com.brisalor.shared.entities.Driver Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock so setters running during binding
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brisalor.shared.entities.Driver driver = mDriver;
        java.lang.String driverPhoneFormated = null;
        java.lang.String driverName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null driver both strings stay null, and they are still passed to setText
                // rather than skipped.
                if (driver != null) {
                    // read driver::name
                    driverName = driver.name();
                    // read driver::phoneFormated
                    driverPhoneFormated = driver.phoneFormated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts share one mask test, so any dirty bit rewrites both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, driverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, driverPhoneFormated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): null
    flag mapping end*/
}
