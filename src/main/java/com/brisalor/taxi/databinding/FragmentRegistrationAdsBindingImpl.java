/*
 * Binds the ads registration form to an AdsViewModel in both directions. The view model's number,
 * owner and address fields are watched as three observable objects, and their change callbacks
 * arrive in onFieldChange. That method sets bits in mDirtyFlags, and requestRebind then schedules
 * executeBindings. executeBindings takes and clears those bits, re-reads only the field parts
 * whose masks match, and pushes text, focus listeners and error messages into the edit texts and
 * their layouts. User typing flows back through three inverse listeners into each field's setText,
 * and every read or write of the flags happens under synchronized(this).
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;

/**
 * Binding slots used by the private constructor: 0 is the root, 2, 4 and 6 are the three edit
 * texts, 1, 3 and 5 are the three TextInputLayouts, and 7 and 8 are the two buttons.
 */
public class FragmentRegistrationAdsBindingImpl extends FragmentRegistrationAdsBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two buttons have ids but no expressions, so mapBindings finds them by id through
        // this table and stores them at slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mbtBack, 7);
        sViewsWithIds.put(R.id.mbtNext, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The number edit text (slot 2) and the owner edit text (slot 4) stay private here, while the
     * location edit text comes from the superclass as slot 6.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText tieNumber;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText tieOwner;

    public FragmentRegistrationAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, covering slots 0 to 8, from the layout's binding tags
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, which matches ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.tieNumber = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.tieNumber.setTag(null);
        this.tieOwner = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.tieOwner.setTag(null);
        this.tieLocation.setTag(null);
        this.tilAdsNumber.setTag(null);
        this.tilLocation.setTag(null);
        this.tilOwner.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass can reach all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone is enough: every mask in
                // executeBindings includes 0x400. A full invalidation therefore forces every read,
                // every view update and the one-time text watcher setup.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x400 left by the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((com.brisalor.taxi.ui.registration.ads.AdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brisalor.taxi.ui.registration.ads.AdsViewModel ViewModel) {
        // Stored before the lock is taken, and executeBindings reads mViewModel once into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in the block masks 0x439, 0x4ca and 0x70c and in every sub-mask. A
            // new view model therefore re-reads and re-registers all three fields and refreshes
            // all views, but it does not reinstall the text watchers, which need 0x400.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 is the number field, 1
        // the owner field and 2 the address field. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 1 :
                return onChangeViewModelOwnerField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 2 :
                return onChangeViewModelAddressField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole field (0x1), so every part is re-read. fieldId 9 sets 0x10, which
     * only the 0x419 mask tests, so just the tilAdsNumber error is refreshed. fieldId 14 sets
     * 0x20, tested by 0x429, so just the text is refreshed. The focus listener has no bit of its
     * own. Other ids return false.
     */
    private boolean onChangeViewModelNumberField(com.brisalor.taxi.utils.FieldObserver ViewModelNumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the owner field: 0x2 covers the whole field, 0x40 refreshes the error
     * through mask 0x44a, and 0x80 refreshes the text through mask 0x48a.
     */
    private boolean onChangeViewModelOwnerField(com.brisalor.taxi.utils.FieldObserver ViewModelOwnerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the address field: 0x4 covers the whole field, 0x100 refreshes the error
     * through mask 0x50c, and 0x200 refreshes the text through mask 0x60c.
     */
    private boolean onChangeViewModelAddressField(com.brisalor.taxi.utils.FieldObserver ViewModelAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives during
            // this pass sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brisalor.taxi.utils.FieldObserver viewModelNumberField = null;
        boolean ViewModelNumberFieldErrorError = false;
        java.lang.String viewModelAddressFieldText = null;
        android.view.View.OnFocusChangeListener viewModelOwnerFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelAddressField = null;
        java.lang.String viewModelOwnerFieldError = null;
        java.lang.String viewModelAddressFieldError = null;
        com.brisalor.taxi.utils.FieldObserver viewModelOwnerField = null;
        android.view.View.OnFocusChangeListener viewModelNumberFieldFocusChangeListener = null;
        boolean ViewModelAddressFieldErrorError = false;
        boolean ViewModelOwnerFieldErrorError = false;
        java.lang.String viewModelNumberFieldError = null;
        java.lang.String viewModelNumberFieldText = null;
        android.view.View.OnFocusChangeListener viewModelAddressFieldFocusChangeListener = null;
        com.brisalor.taxi.ui.registration.ads.AdsViewModel viewModel = mViewModel;
        java.lang.String viewModelOwnerFieldText = null;

        // 0x7ff covers bits 0 to 10, which are all the bits any handler sets.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x439 is 0x400, 0x20, 0x10, 0x8 and 0x1 combined, so any number-related bit re-reads
            // the number field.
            if (((dirtyFlags & 0x439L) != 0)) {

                    // With a null view model the field stays null. The text, error and listener
                    // below then become null, and the error display is turned off.
                    if (viewModel != null) {
                        // read viewModel.numberField
                        viewModelNumberField = viewModel.getNumberField();
                    }
                    // Registration runs on each matching pass, so the observed object follows
                    // whichever field the view model currently returns.
                    updateRegistration(0, viewModelNumberField);


                    if (((dirtyFlags & 0x419L) != 0)) {

                            if (viewModelNumberField != null) {
                                // read viewModel.numberField.error
                                viewModelNumberFieldError = viewModelNumberField.getError();
                            }


                            // read (viewModel.numberField.error) != (null)
                            ViewModelNumberFieldErrorError = (viewModelNumberFieldError) != (null);
                    }
                    if (((dirtyFlags & 0x409L) != 0)) {

                            if (viewModelNumberField != null) {
                                // read viewModel.numberField.focusChangeListener
                                viewModelNumberFieldFocusChangeListener = viewModelNumberField.getFocusChangeListener();
                            }
                    }
                    if (((dirtyFlags & 0x429L) != 0)) {

                            if (viewModelNumberField != null) {
                                // read viewModel.numberField.text
                                viewModelNumberFieldText = viewModelNumberField.getText();
                            }
                    }
            }
            // Example: an owner text change (0x80) matches 0x4ca and 0x48a but not 0x40a or 0x44a,
            // so only tieOwner's text is read and set.
            if (((dirtyFlags & 0x4caL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.ownerField
                        viewModelOwnerField = viewModel.getOwnerField();
                    }
                    updateRegistration(1, viewModelOwnerField);


                    if (((dirtyFlags & 0x40aL) != 0)) {

                            if (viewModelOwnerField != null) {
                                // read viewModel.ownerField.focusChangeListener
                                viewModelOwnerFieldFocusChangeListener = viewModelOwnerField.getFocusChangeListener();
                            }
                    }
                    if (((dirtyFlags & 0x44aL) != 0)) {

                            if (viewModelOwnerField != null) {
                                // read viewModel.ownerField.error
                                viewModelOwnerFieldError = viewModelOwnerField.getError();
                            }


                            // read (viewModel.ownerField.error) != (null)
                            ViewModelOwnerFieldErrorError = (viewModelOwnerFieldError) != (null);
                    }
                    if (((dirtyFlags & 0x48aL) != 0)) {

                            if (viewModelOwnerField != null) {
                                // read viewModel.ownerField.text
                                viewModelOwnerFieldText = viewModelOwnerField.getText();
                            }
                    }
            }
            // 0x70c gathers the address bits 0x200, 0x100 and 0x4 with 0x8 and 0x400.
            if (((dirtyFlags & 0x70cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.addressField
                        viewModelAddressField = viewModel.getAddressField();
                    }
                    updateRegistration(2, viewModelAddressField);


                    if (((dirtyFlags & 0x60cL) != 0)) {

                            if (viewModelAddressField != null) {
                                // read viewModel.addressField.text
                                viewModelAddressFieldText = viewModelAddressField.getText();
                            }
                    }
                    if (((dirtyFlags & 0x40cL) != 0)) {

                            if (viewModelAddressField != null) {
                                // read viewModel.addressField.focusChangeListener
                                viewModelAddressFieldFocusChangeListener = viewModelAddressField.getFocusChangeListener();
                            }
                    }
                    if (((dirtyFlags & 0x50cL) != 0)) {

                            if (viewModelAddressField != null) {
                                // read viewModel.addressField.error
                                viewModelAddressFieldError = viewModelAddressField.getError();
                            }


                            // read (viewModel.addressField.error) != (null)
                            ViewModelAddressFieldErrorError = (viewModelAddressFieldError) != (null);
                    }
            }
        }
        // The setText adapter returns early when the view already shows equal text, so echoing
        // back a value the user just typed does not rewrite the field.
        if ((dirtyFlags & 0x429L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieNumber, viewModelNumberFieldText);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.tieNumber.setOnFocusChangeListener(viewModelNumberFieldFocusChangeListener);
        }
        // Text watchers are installed only on a full invalidation, so each edit text gets its
        // inverse listener once per invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieOwner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieOwnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieLocationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x48aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieOwner, viewModelOwnerFieldText);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            this.tieOwner.setOnFocusChangeListener(viewModelOwnerFieldFocusChangeListener);
        }
        if ((dirtyFlags & 0x60cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieLocation, viewModelAddressFieldText);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            this.tieLocation.setOnFocusChangeListener(viewModelAddressFieldFocusChangeListener);
        }
        // Sets the message and enables error display only when the message is non-null.
        if ((dirtyFlags & 0x419L) != 0) {

            this.tilAdsNumber.setError(viewModelNumberFieldError);
            this.tilAdsNumber.setErrorEnabled(ViewModelNumberFieldErrorError);
        }
        if ((dirtyFlags & 0x50cL) != 0) {

            this.tilLocation.setError(viewModelAddressFieldError);
            this.tilLocation.setErrorEnabled(ViewModelAddressFieldErrorError);
        }
        if ((dirtyFlags & 0x44aL) != 0) {

            this.tilOwner.setError(viewModelOwnerFieldError);
            this.tilOwner.setErrorEnabled(ViewModelOwnerFieldErrorError);
        }
    }
    /**
     * Copies the number edit text's current string into the number field. If the view model or the
     * field is null, the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener tieNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.numberField.text
            //         is viewModel.numberField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieNumber);
            // viewModel
            com.brisalor.taxi.ui.registration.ads.AdsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.numberField
            com.brisalor.taxi.utils.FieldObserver viewModelNumberField = null;
            // viewModel.numberField != null
            boolean viewModelNumberFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumberField = viewModel.getNumberField();

                viewModelNumberFieldJavaLangObjectNull = (viewModelNumberField) != (null);
                if (viewModelNumberFieldJavaLangObjectNull) {




                    viewModelNumberField.setText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the owner edit text into the owner field, with the same null guards on the view model
     * and the field.
     */
    private androidx.databinding.InverseBindingListener tieOwnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerField.text
            //         is viewModel.ownerField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieOwner);
            // viewModel.ownerField
            com.brisalor.taxi.utils.FieldObserver viewModelOwnerField = null;
            // viewModel
            com.brisalor.taxi.ui.registration.ads.AdsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ownerField != null
            boolean viewModelOwnerFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOwnerField = viewModel.getOwnerField();

                viewModelOwnerFieldJavaLangObjectNull = (viewModelOwnerField) != (null);
                if (viewModelOwnerFieldJavaLangObjectNull) {




                    viewModelOwnerField.setText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the location edit text into the view model's address field, with the same null guards
     * on the view model and the field.
     */
    private androidx.databinding.InverseBindingListener tieLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressField.text
            //         is viewModel.addressField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieLocation);
            // viewModel
            com.brisalor.taxi.ui.registration.ads.AdsViewModel viewModel = mViewModel;
            // viewModel.addressField != null
            boolean viewModelAddressFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressField
            com.brisalor.taxi.utils.FieldObserver viewModelAddressField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressField = viewModel.getAddressField();

                viewModelAddressFieldJavaLangObjectNull = (viewModelAddressField) != (null);
                if (viewModelAddressFieldJavaLangObjectNull) {




                    viewModelAddressField.setText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.numberField
        flag 1 (0x2L): viewModel.ownerField
        flag 2 (0x4L): viewModel.addressField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.numberField.focusChangeListener
        flag 5 (0x20L): viewModel.numberField.error
        flag 6 (0x40L): viewModel.ownerField.focusChangeListener
        flag 7 (0x80L): viewModel.ownerField.error
        flag 8 (0x100L): viewModel.addressField.focusChangeListener
        flag 9 (0x200L): viewModel.addressField.error
        flag 10 (0x400L): null
    flag mapping end*/
}
