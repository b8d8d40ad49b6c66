/*
 * Drives the reservations screen from a MyResaObservable. Changes to its reservation list, its
 * loader flag, or the observable itself set dirty bits: 0x1, 0x2 and 0x4. invalidateAll sets 0x8.
 * executeBindings clears these bits under a lock and recomputes only the groups whose mask
 * overlaps them: list visibility uses 0xd, adapter and toolbar use 0xc, and the look-more card
 * uses 0xe. The list is watched through LiveData registration and the loader flag through an
 * observable-field registration, both re-pointed on each pass.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisalor.taxi.R;

public class FragmentMyResaBindingImpl extends FragmentMyResaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 5 and 6 by id. Slots 1 to 4 hold the views with expressions, and the
        // constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.fabNewHail, 5);
        sViewsWithIds.put(R.id.pbApiResa, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyResaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyResaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the resaList LiveData and slot 1 watches the
        // isShowApiLoader field.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcvLookMore.setTag(null);
        this.mtbTitle.setTag(null);
        this.rvMyResa.setTag(null);
        this.tvEmptyState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three group masks (0xd, 0xc and 0xe), so the next pass
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 5 is the variable id for resa. Any other id leaves the binding unchanged and returns
        // false.
        if (5 == variableId) {
            setResa((com.brisalor.taxi.binding.MyResaObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResa(@Nullable com.brisalor.taxi.binding.MyResaObservable Resa) {
        this.mResa = Resa;
        synchronized(this) {
            // Bit 0x4 belongs to every group mask, so a new resa recomputes all bound views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
                return onChangeResaResaList((androidx.lifecycle.MutableLiveData<java.util.List<com.brisalor.taxi.model.resa.Resa>>) object, fieldId);
            case 1 :
                return onChangeResaIsShowApiLoader((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResaResaList(androidx.lifecycle.MutableLiveData<java.util.List<com.brisalor.taxi.model.resa.Resa>> ResaResaList, int fieldId) {
        // A change reported with field id 0 marks the list as dirty through bit 0x1. Any other id
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaIsShowApiLoader(androidx.databinding.ObservableField<java.lang.Boolean> ResaIsShowApiLoader, int fieldId) {
        // Sets bit 0x2, which only the 0xe loader group reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags together means each change is handled exactly once,
            // while later changes start a fresh pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.brisalor.taxi.model.resa.Resa>> resaResaList = null;
        boolean isShowListEmpty = false;
        java.util.List<com.brisalor.taxi.model.resa.Resa> resaResaListGetValue = null;
        boolean isShowListNotEmpty = false;
        boolean resaIsShowApiLoaderGet = false;
        com.brisalor.taxi.adapter.MyResaAdapter myResaAdapter = null;
        com.brisalor.taxi.binding.MyResaObservable resa = mResa;
        androidx.databinding.ObservableField<java.lang.Boolean> resaIsShowApiLoader = null;
        com.brisalor.taxi.listener.OnMaterialToolbarListener resaOnMaterialToolbarListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers list changes, resa changes and invalidation, but not loader changes.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (resa != null) {
                        // read resa.resaList
                        resaResaList = resa.getResaList();
                    }
                    updateLiveDataRegistration(0, resaResaList);


                    if (resaResaList != null) {
                        // read resa.resaList.getValue()
                        resaResaListGetValue = resaResaList.getValue();
                    }

                    // A null list leaves isShowListEmpty false, so isShowListNotEmpty becomes
                    // true. For example, a list with 0 items gives empty true and not-empty false,
                    // while a null value asks for the list to be shown.
                    if (resaResaListGetValue != null) {
                        // read resa.resaList.getValue().isEmpty()
                        isShowListEmpty = resaResaListGetValue.isEmpty();
                    }


                    // read !resa.resaList.getValue().isEmpty()
                    isShowListNotEmpty = !isShowListEmpty;
            }
            // Adapter and listener depend only on which resa is bound. A list change (0x1) alone
            // therefore does not reset the adapter.
            if ((dirtyFlags & 0xcL) != 0) {
                if (resa != null) {
                    // read resa.myResaAdapter
                    myResaAdapter = resa.getMyResaAdapter();
                    // read resa.onMaterialToolbarListener
                    resaOnMaterialToolbarListener = resa.getOnMaterialToolbarListener();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (resa != null) {
                        // read resa.isShowApiLoader
                        resaIsShowApiLoader = resa.isShowApiLoader();
                    }
                    // Moves the listener to the current loader field, or removes it when resa or
                    // the field is null.
                    updateRegistration(1, resaIsShowApiLoader);


                    // read safeUnbox(resa.isShowApiLoader.get())
                    resaIsShowApiLoaderGet = androidx.databinding.ViewDataBinding.safeUnbox(resaIsShowApiLoader != null ? resaIsShowApiLoader.get() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mcvLookMore's visibility follows isShowApiLoader, through the 0xe group.
            com.brisalor.taxi.binding.Adapter.isShow(this.mcvLookMore, resaIsShowApiLoaderGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.brisalor.taxi.binding.Adapter.onClickBack(this.mtbTitle, resaOnMaterialToolbarListener);
            // When resa is null, a null adapter is set on the list.
            this.rvMyResa.setAdapter(myResaAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two values are always opposite, so exactly one of the list and the empty-state
            // text is requested visible.
            com.brisalor.taxi.binding.Adapter.isShow(this.rvMyResa, isShowListNotEmpty);
            com.brisalor.taxi.binding.Adapter.isShow(this.tvEmptyState, isShowListEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resa.resaList
        flag 1 (0x2L): resa.isShowApiLoader
        flag 2 (0x4L): resa
        flag 3 (0x8L): null
    flag mapping end*/
}
