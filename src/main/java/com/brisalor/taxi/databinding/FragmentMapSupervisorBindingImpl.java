/*
 * Keeps the refresh icon's enabled state in step with the view model's isRefreshEnable observable
 * field. A long of dirty flags records what changed. The setter and the field's change callback
 * each set a bit and ask for a rebind. executeBindings then takes and clears the flags under a
 * lock, re-reads the view model, and moves the field listener to the current field. Finally it
 * applies the unboxed value through Adapter.isEnable.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisalor.taxi.R;

public class FragmentMapSupervisorBindingImpl extends FragmentMapSupervisorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 2 to 5 of the bindings array by id. Slots 0 (the root) and 1 (ivRefresh) are
        // not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.mtbTitle, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.tvEmptylist, 4);
        sViewsWithIds.put(R.id.rvDisconnect, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapSupervisorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMapSupervisorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves registration slot 0, which executeBindings uses for
        // isRefreshEnable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x4 lies inside
                // the 0x7 mask, so the next pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id handled for viewModel. Any other id returns false, so the caller
        // knows the variable was not accepted.
        if (16 == variableId) {
            setViewModel((com.brisalor.taxi.ui.mapsupervisor.MapSupervisorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brisalor.taxi.ui.mapsupervisor.MapSupervisorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced. notifyPropertyChanged(16) then
            // tells listeners on this binding about the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelIsRefreshEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshEnable, int fieldId) {
        // ObservableField.set reports field id 0, which sets bit 0x1. Any other id is ignored and
        // returns false.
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
            dirtyFlags = mDirtyFlags;
            // Copies the flags and clears them under the lock. A change that arrives during this
            // pass sets fresh bits and so leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshEnableGet = null;
        boolean viewModelIsRefreshEnableGetUnboxed = false;
        com.brisalor.taxi.ui.mapsupervisor.MapSupervisorViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshEnable = null;

        // 0x7 covers all three flags, so any change recomputes the single expression.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshEnable
                    viewModelIsRefreshEnable = viewModel.isRefreshEnable();
                }
                // Moves the listener to the current field, or drops it when the field is null.
                // This way, after a view model is swapped, the new field is the one being watched.
                updateRegistration(0, viewModelIsRefreshEnable);


                if (viewModelIsRefreshEnable != null) {
                    // read viewModel.isRefreshEnable.get()
                    viewModelIsRefreshEnableGet = viewModelIsRefreshEnable.get();
                }


                // read safeUnbox(viewModel.isRefreshEnable.get())
                viewModelIsRefreshEnableGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshEnableGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.brisalor.taxi.binding.Adapter.isEnable(this.ivRefresh, viewModelIsRefreshEnableGetUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
