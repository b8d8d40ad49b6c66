/*
 * Keeps textView15 showing the string held in the bound waypoint's observable field. setWaypoint
 * and changes to that field set bits in mDirtyFlags and schedule a rebind. executeBindings then
 * takes the bits and clears them under the lock, moves the field listener to the current field and
 * writes the text. hasPendingBindings reads the same flags, so it stays true from any change until
 * the next pass.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisalor.taxi.R;

public class ItemWaypointPrimaryBindingImpl extends ItemWaypointPrimaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imageView10 is the one view found by id, stored in slot 2; slots 0 and 1 are filled from
        // the views' binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 2);
    }

    public ItemWaypointPrimaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the view array, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWaypointPrimaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: registration slot 0, used for the waypoint's ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the mapping tags leaves the views' tags free; the root gets the binding's own
        // tag instead.
        this.llOrigin.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // The first pass runs with the waypoint still null, so the text starts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x7 mask in executeBindings, so a full invalidation
                // rewrites the text.
                mDirtyFlags = 0x4L;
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
        // Only the id that setWaypoint also notifies is accepted; any other id returns false,
        // telling the caller the variable is not part of this layout.
        if (6 == variableId) {
            setWaypoint((com.brisalor.taxi.binding.ItemWaypointObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaypoint(@Nullable com.brisalor.taxi.binding.ItemWaypointObservable Waypoint) {
        this.mWaypoint = Waypoint;
        synchronized(this) {
            // Bit 0x2 marks a new waypoint; listeners are told about the property before the
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made in executeBindings with the waypoint's
                // field.
                return onChangeWaypointWaypoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWaypointWaypoint(androidx.databinding.ObservableField<java.lang.String> WaypointWaypoint, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed; other ids leave
        // the flags alone.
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
            // Copying and clearing under the lock means a change arriving during the write sets
            // fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> waypointWaypoint = null;
        java.lang.String waypointWaypointGet = null;
        com.brisalor.taxi.binding.ItemWaypointObservable waypoint = mWaypoint;

        // All three bits share one mask, so any change re-reads the whole chain. For example,
        // setWaypoint(null) sets 0x2, the field stays null, and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (waypoint != null) {
                    // read waypoint.waypoint
                    waypointWaypoint = waypoint.getWaypoint();
                }
                // Runs even with a null field, which drops the listener on a previous waypoint's
                // field.
                updateRegistration(0, waypointWaypoint);

                if (waypointWaypoint != null) {
                    // read waypoint.waypoint.get()
                    waypointWaypointGet = waypointWaypoint.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, waypointWaypointGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waypoint.waypoint
        flag 1 (0x2L): waypoint
        flag 2 (0x4L): null
    flag mapping end*/
}
