/*
 * Fills the item_area views from an Area and an AreaAdapter.Util and uses a dirty-flag bitmask to
 * redo only the work whose inputs changed. setArea and setUtil store their value, set bit 0x1 or
 * 0x2, notify listeners and request a rebind; invalidateAll sets 0x4, which forces all work.
 * executeBindings takes and clears the flags under a lock, then recomputes the place name and time
 * through Util when any bit is set. It recomputes the two driver counts only when the area bit or
 * the full-refresh bit is set, so a Util change alone leaves the counts as they are.
 */
package com.brisalor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;

public class ItemAreaBindingImpl extends ItemAreaBinding {

    /**
     * No included layouts, so nothing extra is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to their slots, 5 to 9 of the bindings
        // array; slots 0 to 4 are filled from the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTime, 5);
        sViewsWithIds.put(R.id.imgTime, 6);
        sViewsWithIds.put(R.id.clDrivers, 7);
        sViewsWithIds.put(R.id.imgPers, 8);
        sViewsWithIds.put(R.id.imgPers2, 9);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9, the largest being 9 for imgPers2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // These tags only served to locate the views, so they are cleared once the array is built.
        this.count.setTag(null);
        this.count2.setTag(null);
        this.locationName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Ensures the first executeBindings fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but bit 0x4 lies in both masks below, so all work
                // still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 routes to setArea and id 15 to setUtil; any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (7 == variableId) {
            setArea((com.brisalor.taxi.model.area.Area) variable);
        }
        else if (15 == variableId) {
            setUtil((com.brisalor.taxi.adapter.AreaAdapter.Util) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArea(@Nullable com.brisalor.taxi.model.area.Area Area) {
        // The field is written before the flag so that a pass triggered by the flag reads the new
        // value.
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so listeners on property 7 hear about area changes.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setUtil(@Nullable com.brisalor.taxi.adapter.AreaAdapter.Util Util) {
        this.mUtil = Util;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setter called during this pass sets its
        // bit again and causes a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String areaName = null;
        com.brisalor.taxi.model.area.Area area = mArea;
        java.lang.String areaType = null;
        java.util.List<com.brisalor.shared.entities.Driver> areaDriversIncoming = null;
        java.lang.String timeUtilGetTimeAreaInt0 = null;
        java.util.List<com.brisalor.shared.entities.Driver> areaDrivers = null;
        int areaDriversIncomingSizeInt0 = 0;
        java.lang.String areaDriversIncomingSizeInt0Int0 = null;
        com.brisalor.taxi.adapter.AreaAdapter.Util util = mUtil;
        java.lang.String locationNameUtilGetNameAreaNameAreaTypeString = null;
        int areaDriversSizeInt0 = 0;
        java.lang.String areaDriversSizeInt0Int0 = null;

        // Mask 0x7 covers area, util and full refresh; for example, a setUtil call alone gives
        // 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null area leaves name and type null, yet they are still passed to
                // util.getName, and getTime receives the null area.
                if (area != null) {
                    // read area.name
                    areaName = area.getName();
                    // read area.type
                    areaType = area.getType();
                }
                if (util != null) {
                    // read util.getTime(area)
                    timeUtilGetTimeAreaInt0 = util.getTime(area);
                }


                if (util != null) {
                    // read util.getName(areaName, areaType)
                    locationNameUtilGetNameAreaNameAreaTypeString = util.getName(areaName, areaType);
                }
        }
        // Mask 0x5 covers only area and full refresh; util-only flags 0x2 & 0x5 give 0, so the
        // counts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (area != null) {
                    // read area.driversIncoming
                    areaDriversIncoming = area.getDriversIncoming();
                    // read area.drivers
                    areaDrivers = area.getDrivers();
                }


                // A null list counts as 0, so a null area yields the text "0" for both counts.
                if (areaDriversIncoming != null) {
                    // read area.driversIncoming.size()
                    areaDriversIncomingSizeInt0 = areaDriversIncoming.size();
                }
                if (areaDrivers != null) {
                    // read area.drivers.size()
                    areaDriversSizeInt0 = areaDrivers.size();
                }


                // read Integer.toString(area.driversIncoming.size())
                areaDriversIncomingSizeInt0Int0 = java.lang.Integer.toString(areaDriversIncomingSizeInt0);
                // read Integer.toString(area.drivers.size())
                areaDriversSizeInt0Int0 = java.lang.Integer.toString(areaDriversSizeInt0);
        }
        // The counts are written under the same mask as they were computed, so the default nulls
        // never overwrite shown counts.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, areaDriversSizeInt0Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count2, areaDriversIncomingSizeInt0Int0);
        }
        // The name and time are written whenever any flag is set, matching the block that computed
        // them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, locationNameUtilGetNameAreaNameAreaTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeUtilGetTimeAreaInt0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): area
        flag 1 (0x2L): util
        flag 2 (0x4L): null
    flag mapping end*/
}
