/*
 * Shows a file observable's fileName in tvNameFile, with the same deferred scheme the driver
 * binding uses: bit 0x1 marks a fileName change, 0x2 a new file and 0x4 a full invalidation.
 * setFile and field notifications only set bits and request a rebind. executeBindings then takes
 * and clears the bits, moves the listener to the current fileName field and pushes its text. No
 * user input is bound back.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFileBindingImpl extends ItemFileBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root ConstraintLayout and bindings[1] the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two views but only one observable slot, index 0, which is used for fileName.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameFile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 already falls inside the 0x7 mask that drives
                // every step.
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
        // Id 3 is the only variable accepted; other ids return false.
        if (3 == variableId) {
            setFile((com.brisalor.taxi.binding.ItemFileObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFile(@Nullable com.brisalor.taxi.binding.ItemFileObservable File) {
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileFileName(androidx.databinding.ObservableField<java.lang.String> FileFileName, int fieldId) {
        // Only field id 0, sent when the whole field value is set, counts; returning true requests
        // a rebind.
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
            // Snapshot and clear in one locked step, so changes made during the pass set bits for
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> fileFileName = null;
        java.lang.String fileFileNameGetValue = null;
        com.brisalor.taxi.binding.ItemFileObservable file = mFile;

        if ((dirtyFlags & 0x7L) != 0) {



                if (file != null) {
                    // read file.fileName
                    fileFileName = file.getFileName();
                }
                // The argument is null when the file or its field is missing, which drops the
                // previous registration, so an old file's field no longer triggers rebinds.
                updateRegistration(0, fileFileName);


                if (fileFileName != null) {
                    // read file.fileName.get()
                    fileFileNameGetValue = fileFileName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null text when either link is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameFile, fileFileNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): file.fileName
        flag 1 (0x2L): file
        flag 2 (0x4L): null
    flag mapping end*/
}
