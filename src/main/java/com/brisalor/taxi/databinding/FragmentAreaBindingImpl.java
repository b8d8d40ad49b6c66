/*
 * Fills five TextViews of the area screen with counts read from a StateDriver. setStateDriver
 * stores the object, sets a dirty bit and requests a rebind; executeBindings later reads the five
 * Integer getters, turns null into zero, formats each as a decimal string and writes it to its
 * text view. A long of dirty flags, guarded by synchronizing on this, records what changed between
 * a setter or invalidateAll call and the rebind pass. The constructor maps the view tree once,
 * casting indexed array entries into the base class's named fields and this class's own text
 * views.
 */
package com.brisalor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.model.area.StateDriver;

public class FragmentAreaBindingImpl extends FragmentAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slot 0 is the root and slots 1 to 5 have
        // no IDs, so those views are placed by their binding tags; the array therefore needs 12
        // slots, 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mtTitle, 6);
        sViewsWithIds.put(R.id.llIndicators, 7);
        sViewsWithIds.put(R.id.srlArea, 8);
        sViewsWithIds.put(R.id.rvFeed, 9);
        sViewsWithIds.put(R.id.tvEmptyState, 10);
        sViewsWithIds.put(R.id.pbLoad, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 is the highest index used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound text view and the root have their lookup tags cleared once mapped; setRootTag
        // then marks the root view as belonging to this binding.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Queues a first bind so the text views are filled before any StateDriver is set; with
        // none set, all five show 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-refresh flag. executeBindings treats any bit in mask 0x3 as
                // a reason to update all five texts, so this bit alone refreshes them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same ID this binding passes to notifyPropertyChanged for the StateDriver; any
        // other ID leaves the binding unchanged and returns false.
        if (12 == variableId) {
            setStateDriver((StateDriver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateDriver(@Nullable StateDriver StateDriver) {
        // Only the reference is kept and never observed, because onFieldChange always returns
        // false and the local field count is 0. Later changes to its counts appear only after
        // another setStateDriver or invalidateAll call.
        this.mStateDriver = StateDriver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property ID 12 to listeners on this binding before the rebind is requested.
        notifyPropertyChanged(12);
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stateDriverFree = null;
        int javaLangIntegerStateDriverOncomingInt = 0;
        int javaLangIntegerStateDriverOccupiedInt = 0;
        java.lang.Integer stateDriverUnavailable = null;
        int javaLangIntegerStateDriverInCabstandInt = 0;
        java.lang.Integer stateDriverOccupied = null;
        java.lang.Integer stateDriverInCabstand = null;
        int javaLangIntegerStateDriverUnavailableInt = 0;
        java.lang.Integer stateDriverOncoming = null;
        java.lang.String javaLangIntegerStateDriverOncomingToString = null;
        java.lang.String javaLangIntegerStateDriverFreeToString = null;
        java.lang.String javaLangIntegerStateDriverOccupiedToString = null;
        int javaLangIntegerStateDriverFreeInt = 0;
        java.lang.String javaLangIntegerStateDriverUnavailableToString = null;
        java.lang.String javaLangIntegerStateDriverInCabstandToString = null;
        StateDriver stateDriver = mStateDriver;

        // Mask 0x3 combines bit 0, a new StateDriver, with bit 1, a full invalidate; either one
        // recomputes all five strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null StateDriver the boxed values stay null and safeUnbox turns each into
                // 0, so every text shows "0". A null getter result is treated the same way: free =
                // 4 with occupied = null shows "4" and "0".
                if (stateDriver != null) {
                    // read stateDriver.oncoming
                    stateDriverOncoming = stateDriver.getOncoming();
                    // read stateDriver.free
                    stateDriverFree = stateDriver.getFree();
                    // read stateDriver.unavailable
                    stateDriverUnavailable = stateDriver.getUnavailable();
                    // read stateDriver.occupied
                    stateDriverOccupied = stateDriver.getOccupied();
                    // read stateDriver.inCabstand
                    stateDriverInCabstand = stateDriver.getInCabstand();
                }


                // read safeUnbox(stateDriver.oncoming)
                javaLangIntegerStateDriverOncomingInt = androidx.databinding.ViewDataBinding.safeUnbox(stateDriverOncoming);
                // read safeUnbox(stateDriver.free)
                javaLangIntegerStateDriverFreeInt = androidx.databinding.ViewDataBinding.safeUnbox(stateDriverFree);
                // read safeUnbox(stateDriver.unavailable)
                javaLangIntegerStateDriverUnavailableInt = androidx.databinding.ViewDataBinding.safeUnbox(stateDriverUnavailable);
                // read safeUnbox(stateDriver.occupied)
                javaLangIntegerStateDriverOccupiedInt = androidx.databinding.ViewDataBinding.safeUnbox(stateDriverOccupied);
                // read safeUnbox(stateDriver.inCabstand)
                javaLangIntegerStateDriverInCabstandInt = androidx.databinding.ViewDataBinding.safeUnbox(stateDriverInCabstand);

            // read (safeUnbox(stateDriver.oncoming)).toString()
            javaLangIntegerStateDriverOncomingToString = java.lang.Integer.toString(javaLangIntegerStateDriverOncomingInt);
            // read (safeUnbox(stateDriver.free)).toString()
            javaLangIntegerStateDriverFreeToString = java.lang.Integer.toString(javaLangIntegerStateDriverFreeInt);
            // read (safeUnbox(stateDriver.unavailable)).toString()
            javaLangIntegerStateDriverUnavailableToString = java.lang.Integer.toString(javaLangIntegerStateDriverUnavailableInt);
            // read (safeUnbox(stateDriver.occupied)).toString()
            javaLangIntegerStateDriverOccupiedToString = java.lang.Integer.toString(javaLangIntegerStateDriverOccupiedInt);
            // read (safeUnbox(stateDriver.inCabstand)).toString()
            javaLangIntegerStateDriverInCabstandToString = java.lang.Integer.toString(javaLangIntegerStateDriverInCabstandInt);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The order is fixed: view 1 shows inCabstand, 2 free, 3 occupied, 4 oncoming and 5
            // unavailable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangIntegerStateDriverInCabstandToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangIntegerStateDriverFreeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangIntegerStateDriverOccupiedToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangIntegerStateDriverOncomingToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangIntegerStateDriverUnavailableToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateDriver
        flag 1 (0x2L): null
    flag mapping end*/
}
