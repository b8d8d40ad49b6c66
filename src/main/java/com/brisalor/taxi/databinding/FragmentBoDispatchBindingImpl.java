/*
 * Connects a BoDispatchObservable to a dispatch screen layout. The constructor collects the bound
 * views from the inflated root. setDispatch, and any change to one of the observable's eight
 * ObservableFields, sets bits in mDirtyFlags under a lock on this. executeBindings takes and
 * clears those bits, re-reads only the values whose bits are set, and pushes them into the views.
 * Bits 0 to 7 stand for the eight fields (bit n for registration slot n), bit 8 for the dispatch
 * object itself and bit 9 for a full invalidation, so any mask that includes 0x300 also runs on a
 * new dispatch or a full refresh.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisalor.taxi.R;

public class FragmentBoDispatchBindingImpl extends FragmentBoDispatchBinding {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no bound expression to their slot in the bindings array,
        // here slots 11 and 12, which the private constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlBoDispatch, 11);
        sViewsWithIds.put(R.id.constraintLayout9, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar whose visibility follows isShowLoad.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Receives the alertResaSize text; views 4, 5, 6 and 7 receive the dispatch, affected, next
     * and success counts in that order, which is not the order of their flag bits.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root and fills a 13-slot array (indices 0 to 12, matching the highest
     * index 12 used below), then hands it to the private constructor.
     */
    public FragmentBoDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBoDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots and matches localFieldId cases 0 to
        // 7 in onFieldChange, so adding a bound field means raising both. The views passed up come
        // from slots 12, 2, 1, 9, 11 and 8.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view has its tag cleared, and setRootTag then tags the root so the binding
        // can be looked up from it.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mtbTitle.setTag(null);
        this.rvMyResa.setTag(null);
        this.tvEmptyState.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass reads
        // every value into views that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 9 alone. Every check in executeBindings
                // includes 0x200, so every branch runs; this also overwrites the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. executeBindings resets the flags to 0,
        // so this turns false once a pass has started.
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
        // Variable id 1 is the only one this layout knows. Any other id changes nothing and
        // returns false, so the caller can tell the variable was not used.
        if (1 == variableId) {
            setDispatch((com.brisalor.taxi.binding.BoDispatchObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDispatch(@Nullable com.brisalor.taxi.binding.BoDispatchObservable Dispatch) {
        // The field is written outside the lock, and only then is bit 8 set.
        // notifyPropertyChanged(1) tells property listeners, and requestRebind schedules
        // executeBindings.
        this.mDispatch = Dispatch;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, from 0 to 7.
        // Each handler sets dirty bit 1 << slot; an id outside 0 to 7 returns false, so no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeDispatchIsShowEmptyState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDispatchAlertResaSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDispatchNextResaSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDispatchAffectedResaSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDispatchIsShowBoDispatch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDispatchSuccessResaSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDispatchDispatchResaSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDispatchIsShowLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDispatchIsShowEmptyState(androidx.databinding.ObservableField<java.lang.Boolean> DispatchIsShowEmptyState, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when its value is set.
        // Returning true tells the base class to schedule a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting 0x2 so the alert count text refreshes.
     */
    private boolean onChangeDispatchAlertResaSize(androidx.databinding.ObservableField<java.lang.String> DispatchAlertResaSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchNextResaSize(androidx.databinding.ObservableField<java.lang.String> DispatchNextResaSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives the affected count text in mboundView5.
     */
    private boolean onChangeDispatchAffectedResaSize(androidx.databinding.ObservableField<java.lang.String> DispatchAffectedResaSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchIsShowBoDispatch(androidx.databinding.ObservableField<java.lang.Boolean> DispatchIsShowBoDispatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives the success count text in mboundView7.
     */
    private boolean onChangeDispatchSuccessResaSize(androidx.databinding.ObservableField<java.lang.String> DispatchSuccessResaSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchDispatchResaSize(androidx.databinding.ObservableField<java.lang.String> DispatchDispatchResaSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, drives the progress bar visibility.
     */
    private boolean onChangeDispatchIsShowLoad(androidx.databinding.ObservableField<java.lang.Boolean> DispatchIsShowLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A field that changes while this pass
        // runs then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dispatchAlertResaSizeGet = null;
        java.lang.String dispatchNextResaSizeGet = null;
        java.lang.String dispatchAffectedResaSizeGet = null;
        java.lang.String dispatchSuccessResaSizeGet = null;
        boolean dispatchIsShowLoadGet = false;
        com.brisalor.taxi.adapter.BoDispatchResaAdapter dispatchBoDispatchResaAdapter = null;
        java.lang.String dispatchDispatchResaSizeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dispatchIsShowEmptyState = null;
        androidx.databinding.ObservableField<java.lang.String> dispatchAlertResaSize = null;
        boolean dispatchIsShowEmptyStateGet = false;
        androidx.databinding.ObservableField<java.lang.String> dispatchNextResaSize = null;
        androidx.databinding.ObservableField<java.lang.String> dispatchAffectedResaSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dispatchIsShowBoDispatch = null;
        boolean dispatchIsShowBoDispatchGet = false;
        androidx.databinding.ObservableField<java.lang.String> dispatchSuccessResaSize = null;
        androidx.databinding.ObservableField<java.lang.String> dispatchDispatchResaSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dispatchIsShowLoad = null;
        com.brisalor.taxi.binding.BoDispatchObservable dispatch = mDispatch;
        com.brisalor.taxi.listener.OnMaterialToolbarListener dispatchOnMaterialToolbarListener = null;

        // 0x3ff covers all ten bits; with none set, no value is read and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The toolbar listener and the list adapter are plain getters, not observables. They
            // are re-read only when bit 8 or bit 9 is set, that is for a new dispatch or a full
            // refresh; swapping them inside an existing dispatch does not reach the views.
            if ((dirtyFlags & 0x300L) != 0) {

                    // With a null dispatch both stay null, so the list below gets a null adapter
                    // and the toolbar a null listener.
                    if (dispatch != null) {
                        // read dispatch.onMaterialToolbarListener
                        dispatchOnMaterialToolbarListener = dispatch.getOnMaterialToolbarListener();
                        // read dispatch.boDispatchResaAdapter
                        dispatchBoDispatchResaAdapter = dispatch.getBoDispatchResaAdapter();
                    }
            }
            // For example, setting isShowEmptyState marks 0x1, so 0x301 matches and only this
            // block and the tvEmptyState update run; a new dispatch marks 0x100 and matches too.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (dispatch != null) {
                        // read dispatch.isShowEmptyState
                        dispatchIsShowEmptyState = dispatch.isShowEmptyState();
                    }
                    // Runs even when dispatch is null. It moves the slot 0 listener onto the
                    // current field, or drops it when the value is null, so a replaced dispatch's
                    // old field stops marking this binding dirty.
                    updateRegistration(0, dispatchIsShowEmptyState);


                    // safeUnbox turns a null Boolean into false, so a missing field or a missing
                    // value both reach the view as false.
                    if (dispatchIsShowEmptyState != null) {
                        // read dispatch.isShowEmptyState.get()
                        dispatchIsShowEmptyStateGet = ViewDataBinding.safeUnbox(dispatchIsShowEmptyState.get());
                    }
            }
            // For the String fields, a null field or value stays null and is passed to setText as
            // is.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (dispatch != null) {
                        // read dispatch.alertResaSize
                        dispatchAlertResaSize = dispatch.getAlertResaSize();
                    }
                    updateRegistration(1, dispatchAlertResaSize);


                    if (dispatchAlertResaSize != null) {
                        // read dispatch.alertResaSize.get()
                        dispatchAlertResaSizeGet = dispatchAlertResaSize.get();
                    }
            }
            // Slot 2, the nextResaSize text, follows the same read, register and get steps.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (dispatch != null) {
                        // read dispatch.nextResaSize
                        dispatchNextResaSize = dispatch.getNextResaSize();
                    }
                    updateRegistration(2, dispatchNextResaSize);


                    if (dispatchNextResaSize != null) {
                        // read dispatch.nextResaSize.get()
                        dispatchNextResaSizeGet = dispatchNextResaSize.get();
                    }
            }
            // Slot 3 feeds the affected count shown in mboundView5.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (dispatch != null) {
                        // read dispatch.affectedResaSize
                        dispatchAffectedResaSize = dispatch.getAffectedResaSize();
                    }
                    updateRegistration(3, dispatchAffectedResaSize);


                    if (dispatchAffectedResaSize != null) {
                        // read dispatch.affectedResaSize.get()
                        dispatchAffectedResaSizeGet = dispatchAffectedResaSize.get();
                    }
            }
            // A single flag read here drives two views below, linearLayout and rvMyResa.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (dispatch != null) {
                        // read dispatch.isShowBoDispatch
                        dispatchIsShowBoDispatch = dispatch.isShowBoDispatch();
                    }
                    updateRegistration(4, dispatchIsShowBoDispatch);


                    if (dispatchIsShowBoDispatch != null) {
                        // read dispatch.isShowBoDispatch.get()
                        dispatchIsShowBoDispatchGet = ViewDataBinding.safeUnbox(dispatchIsShowBoDispatch.get());
                    }
            }
            // Slot 5 feeds the success count in mboundView7.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (dispatch != null) {
                        // read dispatch.successResaSize
                        dispatchSuccessResaSize = dispatch.getSuccessResaSize();
                    }
                    updateRegistration(5, dispatchSuccessResaSize);


                    if (dispatchSuccessResaSize != null) {
                        // read dispatch.successResaSize.get()
                        dispatchSuccessResaSizeGet = dispatchSuccessResaSize.get();
                    }
            }
            // Slot 6 feeds the dispatch count in mboundView4.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (dispatch != null) {
                        // read dispatch.dispatchResaSize
                        dispatchDispatchResaSize = dispatch.getDispatchResaSize();
                    }
                    updateRegistration(6, dispatchDispatchResaSize);


                    if (dispatchDispatchResaSize != null) {
                        // read dispatch.dispatchResaSize.get()
                        dispatchDispatchResaSizeGet = dispatchDispatchResaSize.get();
                    }
            }
            // Slot 7 feeds the progress bar; a null field or value reads as false.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (dispatch != null) {
                        // read dispatch.isShowLoad
                        dispatchIsShowLoad = dispatch.isShowLoad();
                    }
                    updateRegistration(7, dispatchIsShowLoad);


                    if (dispatchIsShowLoad != null) {
                        // read dispatch.isShowLoad.get()
                        dispatchIsShowLoadGet = ViewDataBinding.safeUnbox(dispatchIsShowLoad.get());
                    }
            }
        }
        // Both views take the same isShowBoDispatch value, so they show or hide together.
        if ((dirtyFlags & 0x310L) != 0) {

            com.brisalor.taxi.binding.Adapter.isShow(this.linearLayout, dispatchIsShowBoDispatchGet);
            com.brisalor.taxi.binding.Adapter.isShow(this.rvMyResa, dispatchIsShowBoDispatchGet);
        }
        // Runs on bit 7, 8 or 9; the value reaching the view is false when dispatch or its field
        // is null.
        if ((dirtyFlags & 0x380L) != 0) {

            com.brisalor.taxi.binding.Adapter.isShow(this.mboundView10, dispatchIsShowLoadGet);
        }
        // Each setText runs only when its own bit, bit 8 or bit 9 is set, so unrelated changes
        // leave the other texts alone.
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dispatchAlertResaSizeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, dispatchDispatchResaSizeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dispatchAffectedResaSizeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, dispatchNextResaSizeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, dispatchSuccessResaSizeGet);
        }
        // Runs only on bit 8 or 9, in step with the reads at the 0x300 block above, so the
        // listener and adapter handed over are the ones just read.
        if ((dirtyFlags & 0x300L) != 0) {

            com.brisalor.taxi.binding.Adapter.onClickBack(this.mtbTitle, dispatchOnMaterialToolbarListener);
            // A null adapter is handed to the list when dispatch is null.
            this.rvMyResa.setAdapter(dispatchBoDispatchResaAdapter);
        }
        // The empty-state view updates on its own bit, apart from the isShowBoDispatch pair.
        if ((dirtyFlags & 0x301L) != 0) {

            com.brisalor.taxi.binding.Adapter.isShow(this.tvEmptyState, dispatchIsShowEmptyStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dispatch.isShowEmptyState
        flag 1 (0x2L): dispatch.alertResaSize
        flag 2 (0x4L): dispatch.nextResaSize
        flag 3 (0x8L): dispatch.affectedResaSize
        flag 4 (0x10L): dispatch.isShowBoDispatch
        flag 5 (0x20L): dispatch.successResaSize
        flag 6 (0x40L): dispatch.dispatchResaSize
        flag 7 (0x80L): dispatch.isShowLoad
        flag 8 (0x100L): dispatch
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
