/*
 * Fills in the show-files binding: it watches four ObservableField<Boolean> flags and the adapter
 * of a ShowFilesObservable, and pushes them into the views. Changes are tracked as bits in
 * mDirtyFlags under the object lock. setFiles sets bit 0x10, a change to an observed field sets
 * one of bits 0x1 to 0x8, and invalidateAll sets 0x20. Each then asks the base class to rebind.
 * executeBindings takes and clears the bits, re-reads only the values those bits cover,
 * re-subscribes to the current fields, and updates the matching views through Adapter.isShow and
 * setAdapter.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;

public class FragmentShowFilesBindingImpl extends FragmentShowFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. They get binding slots 5 and 6 so they can
     * still be handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mtTitle, 5);
        sViewsWithIds.put(R.id.constraintLayout8, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShowFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven slots: the root at 0, the bound views at 1 to 4, and
        // the id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShowFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, one for each ObservableField watched in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tags the layout placed on the bound views once they have been mapped.
        this.ivFile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbFile.setTag(null);
        this.pdfFile.setTag(null);
        this.rvFile.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // writes every view even with files still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. This class includes no other layouts, so no
            // child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, which is the id setFiles notifies with, is handled. Any other id
        // returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setFiles((com.brisalor.taxi.binding.ShowFilesObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFiles(@Nullable com.brisalor.taxi.binding.ShowFilesObservable Files) {
        this.mFiles = Files;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so a new files object makes the next pass re-read
            // all four flags and the adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        // Rebind runs after the flag is set, so the scheduled pass sees bit 0x10.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local observable slot, as registered in executeBindings, to its handler. An
        // unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeFilesIsShowLoader((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFilesIsShowImageView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFilesIsShowPdf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFilesIsShowFileList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilesIsShowLoader(androidx.databinding.ObservableField<java.lang.Boolean> FilesIsShowLoader, int fieldId) {
        // fieldId 0 is the id reported when the observable's own value changes. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesIsShowImageView(androidx.databinding.ObservableField<java.lang.Boolean> FilesIsShowImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesIsShowPdf(androidx.databinding.ObservableField<java.lang.Boolean> FilesIsShowPdf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesIsShowFileList(androidx.databinding.ObservableField<java.lang.Boolean> FilesIsShowFileList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean filesIsShowLoaderGet = null;
        boolean filesIsShowLoaderGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> filesIsShowLoader = null;
        boolean filesIsShowImageViewGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> filesIsShowFileList = null;
        java.lang.Boolean filesIsShowImageViewGet = null;
        com.brisalor.taxi.adapter.FilesAdapter filesAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> filesIsShowImageView = null;
        java.lang.Boolean filesIsShowFileListGet = null;
        com.brisalor.taxi.binding.ShowFilesObservable files = mFiles;
        java.lang.Boolean filesIsShowPdfGet = null;
        boolean filesIsShowPdfGetBoolean = false;
        boolean filesIsShowFileListGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> filesIsShowPdf = null;

        // 0x3f covers all six bits. If none are set, no values are read, and the view updates
        // below are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is isShowLoader, files or invalidate. For example, setting isShowPdf sets only
            // 0x4, so this block is skipped and pbFile keeps its state, while the 0x34 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (files != null) {
                        // read files.isShowLoader
                        filesIsShowLoader = files.isShowLoader();
                    }
                    // Runs even when files is null. Registering null in slot 0 removes the
                    // listener from any previous ObservableField, and safeUnbox of a null value
                    // gives false.
                    updateRegistration(0, filesIsShowLoader);


                    if (filesIsShowLoader != null) {
                        // read files.isShowLoader.get()
                        filesIsShowLoaderGet = filesIsShowLoader.get();
                    }


                    // read safeUnbox(files.isShowLoader.get())
                    filesIsShowLoaderGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(filesIsShowLoaderGet);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (files != null) {
                        // read files.isShowImageView
                        filesIsShowImageView = files.isShowImageView();
                    }
                    updateRegistration(1, filesIsShowImageView);


                    if (filesIsShowImageView != null) {
                        // read files.isShowImageView.get()
                        filesIsShowImageViewGet = filesIsShowImageView.get();
                    }


                    // read safeUnbox(files.isShowImageView.get())
                    filesIsShowImageViewGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(filesIsShowImageViewGet);
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (files != null) {
                        // read files.isShowPdf
                        filesIsShowPdf = files.isShowPdf();
                    }
                    updateRegistration(2, filesIsShowPdf);


                    if (filesIsShowPdf != null) {
                        // read files.isShowPdf.get()
                        filesIsShowPdfGet = filesIsShowPdf.get();
                    }


                    // read safeUnbox(files.isShowPdf.get())
                    filesIsShowPdfGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(filesIsShowPdfGet);
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (files != null) {
                        // read files.isShowFileList
                        filesIsShowFileList = files.isShowFileList();
                    }
                    updateRegistration(3, filesIsShowFileList);


                    if (filesIsShowFileList != null) {
                        // read files.isShowFileList.get()
                        filesIsShowFileListGet = filesIsShowFileList.get();
                    }


                    // read safeUnbox(files.isShowFileList.get())
                    filesIsShowFileListGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(filesIsShowFileListGet);
            }
            // The adapter has no observable of its own. It is read again only when files is
            // replaced or all bindings are invalidated, never when a visibility flag changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (files != null) {
                        // read files.filesAdapter
                        filesAdapter = files.getFilesAdapter();
                    }
            }
        }
        // View updates use the same masks as the reads above, so each view is written only when
        // its own value was re-read.
        if ((dirtyFlags & 0x32L) != 0) {

            com.brisalor.taxi.binding.Adapter.isShow(this.ivFile, filesIsShowImageViewGetBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.brisalor.taxi.binding.Adapter.isShow(this.pbFile, filesIsShowLoaderGetBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.brisalor.taxi.binding.Adapter.isShow(this.pdfFile, filesIsShowPdfGetBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.brisalor.taxi.binding.Adapter.isShow(this.rvFile, filesIsShowFileListGetBoolean);
        }
        // With files null, filesAdapter stays null, and the RecyclerView's adapter is cleared.
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvFile.setAdapter(filesAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): files.isShowLoader
        flag 1 (0x2L): files.isShowImageView
        flag 2 (0x4L): files.isShowPdf
        flag 3 (0x8L): files.isShowFileList
        flag 4 (0x10L): files
        flag 5 (0x20L): null
    flag mapping end*/
}
