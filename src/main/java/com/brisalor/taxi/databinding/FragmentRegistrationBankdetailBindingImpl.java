/*
 * Keeps four bank-detail text inputs and their TextInputLayouts in two-way sync with a
 * BankDetailViewModel. That view model exposes four FieldObserver properties, and each one carries
 * text, an error message and a focus listener. Changes arrive through setViewModel, setVariable or
 * the observer callbacks routed through onFieldChange, and each of these sets bits in mDirtyFlags.
 * executeBindings later consumes those bits, re-reads only the affected properties and pushes them
 * onto the views. The reverse path runs through four InverseBindingListener fields that copy typed
 * text back into the matching FieldObserver. All of these methods share the same bit layout, so a
 * given bit must mean the same property in every one of them.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;

public class FragmentRegistrationBankdetailBindingImpl extends FragmentRegistrationBankdetailBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved while the views are
     * collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag. mbtBack lands at index 9 and mbtNext at index 10, which are the slots the
        // private constructor casts to MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mbtBack, 9);
        sViewsWithIds.put(R.id.mbtNext, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Edit text at bindings index 2. It shows the IBAN field's text, takes its focus listener and
     * is watched by ibanTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Edit text at bindings index 4. It shows the BIC field's text, takes its focus listener and
     * is watched by bicTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener ibanTextAttrChanged = new InverseBindingListener() {
        // Runs on every edit of mboundView2 and writes the current string into
        // viewModel.getIbanField() through setText. If the view model or its field is null, the
        // edit is not stored anywhere, so text typed before setViewModel never reaches a model.
        @Override
        public void onChange() {
            // Inverse of viewModel.getIbanField().getText()
            String ibanFieldTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getIbanField() != null
            boolean viewModelIbanFieldJavaLangObjectNull = false;
            // viewModel.ibanField
            com.brisalor.taxi.utils.FieldObserver viewModelIbanField = null;
            // viewModel
            com.brisalor.taxi.ui.registration.bankdetail.BankDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIbanField = viewModel.getIbanField();

                viewModelIbanFieldJavaLangObjectNull = (viewModelIbanField) != (null);
                if (viewModelIbanFieldJavaLangObjectNull) {




                    viewModelIbanField.setText(((String) (ibanFieldTextGet)));
                }
            }
        }
    };
    private InverseBindingListener bicTextAttrChanged = new InverseBindingListener() {
        // Same path as the IBAN handler, reading mboundView4 and writing into bicField, and
        // skipped when either the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getBicField().getText()
            String bicFieldTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBicField() != null
            boolean viewModelBicFieldJavaLangObjectNull = false;
            // viewModel.bicField
            com.brisalor.taxi.utils.FieldObserver viewModelBicField = null;
            // viewModel
            com.brisalor.taxi.ui.registration.bankdetail.BankDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBicField = viewModel.getBicField();

                viewModelBicFieldJavaLangObjectNull = (viewModelBicField) != (null);
                if (viewModelBicFieldJavaLangObjectNull) {




                    viewModelBicField.setText(((String) (bicFieldTextGet)));
                }
            }
        }
    };
    private InverseBindingListener kbisTextAttrChanged = new InverseBindingListener() {
        // Same path as the IBAN handler, reading tieKbis and writing into kbisField, and skipped
        // when either the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getKbisField().getText()
            String kbisFieldTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieKbis);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getKbisField() != null
            boolean viewModelKbisFieldJavaLangObjectNull = false;
            // viewModel.kbisField
            com.brisalor.taxi.utils.FieldObserver viewModelKbisField = null;
            // viewModel
            com.brisalor.taxi.ui.registration.bankdetail.BankDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKbisField = viewModel.getKbisField();

                viewModelKbisFieldJavaLangObjectNull = (viewModelKbisField) != (null);
                if (viewModelKbisFieldJavaLangObjectNull) {




                    viewModelKbisField.setText(((String) (kbisFieldTextGet)));
                }
            }
        }
    };
    private InverseBindingListener ribTextAttrChanged = new InverseBindingListener() {
        // Same path as the IBAN handler, reading tieRib and writing into ribField, and skipped
        // when either the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getRibField().getText()
            String ribFieldTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieRib);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRibField() != null
            boolean viewModelRibFieldJavaLangObjectNull = false;
            // viewModel.ribField
            com.brisalor.taxi.utils.FieldObserver viewModelRibField = null;
            // viewModel
            com.brisalor.taxi.ui.registration.bankdetail.BankDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRibField = viewModel.getRibField();

                viewModelRibFieldJavaLangObjectNull = (viewModelRibField) != (null);
                if (viewModelRibFieldJavaLangObjectNull) {




                    viewModelRibField.setText(((String) (ribFieldTextGet)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentRegistrationBankdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 11 views into an Object array, placing each one
        // at its index by tag or through sViewsWithIds. The private constructor then casts the
        // entries by position, so these indexes must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBankdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching the registration ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The binding tags only served to locate each view in mapBindings, and every bound view
        // has its tag reset to null here.
        this.scrollView.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tieKbis.setTag(null);
        this.tieRib.setTag(null);
        this.tilBic.setTag(null);
        this.tilIban.setTag(null);
        this.tilKbis.setTag(null);
        this.tilRib.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Sets the full-refresh bit and requests the first bind; without this call the inputs stay
        // empty and have no text watchers until some property changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, because 0x2000 (flag 13) alone
                // satisfies every mask in executeBindings. That makes the next pass re-read all
                // properties and also attach the text watchers.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // invalidations can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that is held
            // until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same variable id that setViewModel notifies. Any other id is not handled, and
        // returning false tells the caller the variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((com.brisalor.taxi.ui.registration.bankdetail.BankDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brisalor.taxi.ui.registration.bankdetail.BankDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask and inner mask in executeBindings contains 0x10, so a new view
            // model refreshes text, errors and focus listeners for all four fields. Only the text
            // watcher setup, which needs 0x2000, is not repeated.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 16, the view model, has changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is bic, 1 is
        // iban, 2 is rib and 3 is kbis. Returning true asks for a rebind, while an unknown id
        // returns false and the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBicField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 1 :
                return onChangeViewModelIbanField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 2 :
                return onChangeViewModelRibField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 3 :
                return onChangeViewModelKbisField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBicField(com.brisalor.taxi.utils.FieldObserver ViewModelBicField, int fieldId) {
        // fieldId 0 marks the whole BIC observer (0x1), which re-reads its error, focus listener
        // and text. 9 sets only the BIC error bit (0x20) and 14 only the BIC text bit (0x40),
        // following the flag mapping below. Any other property id is ignored, so the focus
        // listener is refreshed only on a whole-field, view-model or full invalidation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIbanField(com.brisalor.taxi.utils.FieldObserver ViewModelIbanField, int fieldId) {
        // Same scheme for IBAN: 0 sets 0x2 (whole field), 9 sets 0x80 (error) and 14 sets 0x100
        // (text).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRibField(com.brisalor.taxi.utils.FieldObserver ViewModelRibField, int fieldId) {
        // Same scheme for RIB: 0 sets 0x4 (whole field), 9 sets 0x200 (error) and 14 sets 0x400
        // (text).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKbisField(com.brisalor.taxi.utils.FieldObserver ViewModelKbisField, int fieldId) {
        // Same scheme for KBIS: 0 sets 0x8 (whole field), 9 sets 0x800 (error) and 14 sets 0x1000
        // (text).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits that observer callbacks set while
        // this method runs are therefore kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false. When the view model or a field is null they reach
        // the views unchanged, which clears the text, removes the focus listener and disables the
        // error.
        com.brisalor.taxi.utils.FieldObserver viewModelBicField = null;
        java.lang.String viewModelBicFieldText = null;
        java.lang.String viewModelBicFieldError = null;
        boolean viewModelBicFieldErrorEnabled = false;
        android.view.View.OnFocusChangeListener viewModelBicFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelIbanField = null;
        java.lang.String viewModelIbanFieldText = null;
        java.lang.String viewModelIbanFieldError = null;
        boolean viewModelIbanFieldErrorEnabled = false;
        android.view.View.OnFocusChangeListener viewModelIbanFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelRibField = null;
        java.lang.String viewModelRibFieldText = null;
        java.lang.String viewModelRibFieldError = null;
        boolean viewModelRibFieldErrorEnabled = false;
        android.view.View.OnFocusChangeListener viewModelRibFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelKbisField = null;
        java.lang.String viewModelKbisFieldText = null;
        java.lang.String viewModelKbisFieldError = null;
        boolean viewModelKbisFieldErrorEnabled = false;
        android.view.View.OnFocusChangeListener viewModelKbisFieldFocusChangeListener = null;
        com.brisalor.taxi.ui.registration.bankdetail.BankDetailViewModel viewModel = mViewModel;

        // 0x3fff spans flags 0 through 13, which are all the bits this class defines.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: a BIC text change sets 0x40, and 0x40 & 0x2071 is nonzero, so bicField is
            // fetched and re-registered. Of the three inner checks only 0x2051 matches (0x40 &
            // 0x2031 and 0x40 & 0x2011 are both 0), so only the text is re-read.
            if ((dirtyFlags & 0x2071L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bicField
                        viewModelBicField = viewModel.getBicField();
                    }
                    // Points local field 0 at the current bicField so its later property changes
                    // reach onFieldChange case 0. This runs on every view-model or field change,
                    // keeping the listener on the object actually shown.
                    updateRegistration(0, viewModelBicField);


                if ((dirtyFlags & 0x2031L) != 0) {

                        if (viewModelBicField != null) {
                            // read viewModel.bicField.error
                            viewModelBicFieldError = viewModelBicField.getError();
                        }


                        // read (viewModel.bicField.error) != (null)
                        viewModelBicFieldErrorEnabled = (viewModelBicFieldError) != (null);
                }
                if ((dirtyFlags & 0x2011L) != 0) {

                        if (viewModelBicField != null) {
                            // read viewModel.bicField.focusChangeListener
                            viewModelBicFieldFocusChangeListener = viewModelBicField.getFocusChangeListener();
                        }
                }
                if ((dirtyFlags & 0x2051L) != 0) {

                        if (viewModelBicField != null) {
                            // read viewModel.bicField.text
                            viewModelBicFieldText = viewModelBicField.getText();
                        }
                }
            }
            // IBAN group: 0x2192 combines the field bit 0x2, view model 0x10, error 0x80, text
            // 0x100 and full refresh 0x2000.
            if ((dirtyFlags & 0x2192L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ibanField
                        viewModelIbanField = viewModel.getIbanField();
                    }
                    // Keeps local field 1 registered on the current ibanField, feeding
                    // onFieldChange case 1.
                    updateRegistration(1, viewModelIbanField);


                if ((dirtyFlags & 0x2092L) != 0) {

                        if (viewModelIbanField != null) {
                            // read viewModel.ibanField.error
                            viewModelIbanFieldError = viewModelIbanField.getError();
                        }


                        // read (viewModel.ibanField.error) != (null)
                        viewModelIbanFieldErrorEnabled = (viewModelIbanFieldError) != (null);
                }
                if ((dirtyFlags & 0x2012L) != 0) {

                        if (viewModelIbanField != null) {
                            // read viewModel.ibanField.focusChangeListener
                            viewModelIbanFieldFocusChangeListener = viewModelIbanField.getFocusChangeListener();
                        }
                }
                if ((dirtyFlags & 0x2112L) != 0) {

                        if (viewModelIbanField != null) {
                            // read viewModel.ibanField.text
                            viewModelIbanFieldText = viewModelIbanField.getText();
                        }
                }
            }
            // RIB group: 0x2614 combines the field bit 0x4, view model 0x10, error 0x200, text
            // 0x400 and full refresh 0x2000.
            if ((dirtyFlags & 0x2614L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ribField
                        viewModelRibField = viewModel.getRibField();
                    }
                    // Keeps local field 2 registered on the current ribField, feeding
                    // onFieldChange case 2.
                    updateRegistration(2, viewModelRibField);


                if ((dirtyFlags & 0x2414L) != 0) {

                        if (viewModelRibField != null) {
                            // read viewModel.ribField.text
                            viewModelRibFieldText = viewModelRibField.getText();
                        }
                }
                if ((dirtyFlags & 0x2214L) != 0) {

                        if (viewModelRibField != null) {
                            // read viewModel.ribField.error
                            viewModelRibFieldError = viewModelRibField.getError();
                        }


                        // read (viewModel.ribField.error) != (null)
                        viewModelRibFieldErrorEnabled = (viewModelRibFieldError) != (null);
                }
                if ((dirtyFlags & 0x2014L) != 0) {

                        if (viewModelRibField != null) {
                            // read viewModel.ribField.focusChangeListener
                            viewModelRibFieldFocusChangeListener = viewModelRibField.getFocusChangeListener();
                        }
                }
            }
            // KBIS group: 0x3818 combines the field bit 0x8, view model 0x10, error 0x800, text
            // 0x1000 and full refresh 0x2000.
            if ((dirtyFlags & 0x3818L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kbisField
                        viewModelKbisField = viewModel.getKbisField();
                    }
                    // Keeps local field 3 registered on the current kbisField, feeding
                    // onFieldChange case 3.
                    updateRegistration(3, viewModelKbisField);


                if ((dirtyFlags & 0x3018L) != 0) {

                        if (viewModelKbisField != null) {
                            // read viewModel.kbisField.text
                            viewModelKbisFieldText = viewModelKbisField.getText();
                        }
                }
                if ((dirtyFlags & 0x2818L) != 0) {

                        if (viewModelKbisField != null) {
                            // read viewModel.kbisField.error
                            viewModelKbisFieldError = viewModelKbisField.getError();
                        }


                        // read (viewModel.kbisField.error) != (null)
                        viewModelKbisFieldErrorEnabled = (viewModelKbisFieldError) != (null);
                }
                if ((dirtyFlags & 0x2018L) != 0) {

                        if (viewModelKbisField != null) {
                            // read viewModel.kbisField.focusChangeListener
                            viewModelKbisFieldFocusChangeListener = viewModelKbisField.getFocusChangeListener();
                        }
                }
            }
        }
        // Each view write below uses the same mask as the read that produced its value above. A
        // view is therefore touched only when its value was re-read in this pass, and never with a
        // stale default.
        if ((dirtyFlags & 0x2112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIbanFieldText);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            this.mboundView2.setOnFocusChangeListener(viewModelIbanFieldFocusChangeListener);
        }
        // The text watchers are attached only on a full invalidation (flag 13), which the
        // constructor triggers. They route every edit to the matching InverseBindingListener, and
        // the before, on and after callbacks are all null.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ibanTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bicTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieKbis, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kbisTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieRib, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ribTextAttrChanged);
        }
        if ((dirtyFlags & 0x2051L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBicFieldText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.mboundView4.setOnFocusChangeListener(viewModelBicFieldFocusChangeListener);
        }
        if ((dirtyFlags & 0x3018L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieKbis, viewModelKbisFieldText);
        }
        if ((dirtyFlags & 0x2018L) != 0) {

            this.tieKbis.setOnFocusChangeListener(viewModelKbisFieldFocusChangeListener);
        }
        if ((dirtyFlags & 0x2414L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieRib, viewModelRibFieldText);
        }
        if ((dirtyFlags & 0x2014L) != 0) {

            this.tieRib.setOnFocusChangeListener(viewModelRibFieldFocusChangeListener);
        }
        if ((dirtyFlags & 0x2031L) != 0) {

            // With a null error, errorEnabled is false and the layout hides its error area; a
            // non-null error is set and then shown.
            this.tilBic.setError(viewModelBicFieldError);
            this.tilBic.setErrorEnabled(viewModelBicFieldErrorEnabled);
        }
        if ((dirtyFlags & 0x2092L) != 0) {

            // Same error update for the IBAN layout, driven by the 0x2092 read above.
            this.tilIban.setError(viewModelIbanFieldError);
            this.tilIban.setErrorEnabled(viewModelIbanFieldErrorEnabled);
        }
        if ((dirtyFlags & 0x2818L) != 0) {

            // Same error update for the KBIS layout, driven by the 0x2818 read above.
            this.tilKbis.setError(viewModelKbisFieldError);
            this.tilKbis.setErrorEnabled(viewModelKbisFieldErrorEnabled);
        }
        if ((dirtyFlags & 0x2214L) != 0) {

            // Same error update for the RIB layout, driven by the 0x2214 read above.
            this.tilRib.setError(viewModelRibFieldError);
            this.tilRib.setErrorEnabled(viewModelRibFieldErrorEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bicField
        flag 1 (0x2L): viewModel.ibanField
        flag 2 (0x4L): viewModel.ribField
        flag 3 (0x8L): viewModel.kbisField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.bicField.error
        flag 6 (0x40L): viewModel.bicField.text
        flag 7 (0x80L): viewModel.ibanField.error
        flag 8 (0x100L): viewModel.ibanField.text
        flag 9 (0x200L): viewModel.ribField.error
        flag 10 (0x400L): viewModel.ribField.text
        flag 11 (0x800L): viewModel.kbisField.error
        flag 12 (0x1000L): viewModel.kbisField.text
        flag 13 (0x2000L): null
    flag mapping end*/
}
