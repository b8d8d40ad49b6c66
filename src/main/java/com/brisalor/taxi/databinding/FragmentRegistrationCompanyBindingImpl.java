/*
 * Keeps the company registration form and a CompanyViewModel in sync in both directions through
 * six FieldObserver objects: name, SIRET, TVA, RCS, email and address. setViewModel, invalidateAll
 * and onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads
 * and clears those bits at once, re-reads each field whose mask matches, and pushes its text,
 * focus listener and error into the matching EditText and TextInputLayout. In the other direction,
 * each inverse listener copies text the user typed back into the field through setText.
 * mDirtyFlags is the only shared mutable state, and every read or write of it holds the lock on
 * this.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisalor.taxi.R;
import com.brisalor.taxi.ui.registration.company.CompanyViewModel;
import com.brisalor.taxi.utils.FieldObserver;

/**
 * Concrete binding for the company layout. The base class holds the id-backed views (buttons,
 * tieName, tieLocation and the six til* layouts), and this class adds the four id-less edit texts
 * and all binding logic.
 */
public class FragmentRegistrationCompanyBindingImpl extends FragmentRegistrationCompanyBinding {

    /**
     * Null because the layout has no <include> children, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two buttons have ids but no binding expressions, so they are located by id. Slots 13
        // and 14 are the indexes they get in the bindings array, which the private constructor
        // then reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mbtBack, 13);
        sViewsWithIds.put(R.id.mbtValidate, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Email input, slot 10. It is written from emailField and read back by
     * mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    /**
     * SIRET input, slot 4, paired with siretField.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * RCS input, slot 6, paired with rcsField.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * TVA input, slot 8, paired with tvaField.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed in executeBindings whenever mboundView10's text
        // changes. It takes the current text and stores it in the view model's email field. If no
        // view model is set or emailField is null, the typed text is dropped and the field keeps
        // its old value.
        @Override
        public void onChange() {
            // viewModel.emailField.text <- mboundView10
            String textString = TextViewBindingAdapter.getTextString(mboundView10);
            // Copies mViewModel into a local once, so the null check and the getter call see the
            // same object even if setViewModel runs in between.
            CompanyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FieldObserver viewModelEmailField = viewModel.getEmailField();
                if (viewModelEmailField != null) {
                    // Writing the text is expected to notify the field's observers, which sends
                    // the change back to onFieldChange. The later setText in executeBindings sees
                    // unchanged contents and leaves the EditText alone, so the round trip does not
                    // loop.
                    viewModelEmailField.setText(textString);
                }
            }
        }
    };
    /**
     * Same flow as the email listener, but it copies mboundView4's text into siretField, with the
     * same silent drop when the view model or field is null.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.siretField.text <- mboundView4
            String textString = TextViewBindingAdapter.getTextString(mboundView4);
            CompanyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FieldObserver viewModelSiretField = viewModel.getSiretField();
                if (viewModelSiretField != null) {
                    viewModelSiretField.setText(textString);
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into rcsField. It is a no-op when mViewModel or the field is null.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.rcsField.text <- mboundView6
            String textString = TextViewBindingAdapter.getTextString(mboundView6);
            CompanyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FieldObserver viewModelRcsField = viewModel.getRcsField();
                if (viewModelRcsField != null) {
                    viewModelRcsField.setText(textString);
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into tvaField. It is a no-op when mViewModel or the field is null.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.tvaField.text <- mboundView8
            String textString = TextViewBindingAdapter.getTextString(mboundView8);
            CompanyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FieldObserver viewModelTvaField = viewModel.getTvaField();
                if (viewModelTvaField != null) {
                    viewModelTvaField.setText(textString);
                }
            }
        }
    };
    /**
     * Copies tieLocation's text into addressField. Note that the location input feeds the address
     * field, not a field of a matching name.
     */
    private InverseBindingListener tieLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.addressField.text <- tieLocation
            String textString = TextViewBindingAdapter.getTextString(tieLocation);
            CompanyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FieldObserver viewModelAddressField = viewModel.getAddressField();
                if (viewModelAddressField != null) {
                    viewModelAddressField.setText(textString);
                }
            }
        }
    };
    /**
     * Copies tieName's text into nameField. It is a no-op when mViewModel or the field is null.
     */
    private InverseBindingListener tieNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.nameField.text <- tieName
            String textString = TextViewBindingAdapter.getTextString(tieName);
            CompanyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FieldObserver viewModelNameField = viewModel.getNameField();
                if (viewModelNameField != null) {
                    viewModelNameField.setText(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an array of 15 slots, indexes 0 through
     * 14. Tagged views go to the slot in their tag, and the two buttons go to the slots given in
     * sViewsWithIds.
     */
    public FragmentRegistrationCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields this binding can register, matching
        // localFieldId 0 to 5 in onFieldChange and updateRegistration. The casts that follow must
        // stay in the order the base constructor declares its view parameters, or views would be
        // swapped or a cast would fail.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Each bound view has its layout tag cleared once it has been picked out of the array, so
        // the tag is free again after lookup.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tieLocation.setTag(null);
        this.tieName.setTag(null);
        this.tilLocation.setTag(null);
        this.tilMail.setTag(null);
        this.tilName.setTag(null);
        this.tilRcs.setTag(null);
        this.tilSiret.setTag(null);
        this.tilTva.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass so that every view gets its initial value and the text
        // watchers are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs bit 19 (0x80000). Every mask tested in executeBindings contains
        // 0x80000, so this single bit already makes every block run. For example, 0x801c1 &
        // 0x80000 is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings. There are no included
     * child bindings to consult as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 16 is the viewModel variable. Any other id returns false so the caller knows
     * this layout does not use it. A non-null value of another type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: viewModel
        if (16 == variableId) {
            setViewModel((com.brisalor.taxi.ui.registration.company.CompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 6 (0x40), which is part of the read mask of all six fields. A new or null view
     * model therefore makes the next pass re-read every field and re-register its observer, with
     * null clearing the views. notifyPropertyChanged(16) tells anyone observing this binding that
     * the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.brisalor.taxi.ui.registration.company.CompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 name, 1 siret, 2
     * tva, 3 rcs, 4 email and 5 address. The returned boolean reports whether the change marked
     * anything dirty. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 1 :
                return onChangeViewModelSiretField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 2 :
                return onChangeViewModelTvaField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 3 :
                return onChangeViewModelRcsField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 4 :
                return onChangeViewModelEmailField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 5 :
                return onChangeViewModelAddressField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change of the whole observable and sets bit 0x1. Per the flag mapping,
     * fieldId 9 sets the name-error bit 0x80 and fieldId 14 sets the name-text bit 0x100. Any
     * other property id is ignored and returns false, which leaves the views as they are. For
     * example, if nameField reports property 14, bit 0x100 is set, and the next pass re-reads only
     * text and updates tieName.
     */
    private boolean onChangeViewModelNameField(com.brisalor.taxi.utils.FieldObserver ViewModelNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    /**
     * Same scheme for siretField: 0 sets 0x2, 9 (error) sets 0x200 and 14 (text) sets 0x400.
     */
    private boolean onChangeViewModelSiretField(com.brisalor.taxi.utils.FieldObserver ViewModelSiretField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    /**
     * Same scheme for tvaField: 0 sets 0x4, 9 sets 0x800 and 14 sets 0x1000.
     */
    private boolean onChangeViewModelTvaField(com.brisalor.taxi.utils.FieldObserver ViewModelTvaField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    /**
     * Same scheme for rcsField: 0 sets 0x8, 9 sets 0x2000 and 14 sets 0x4000.
     */
    private boolean onChangeViewModelRcsField(com.brisalor.taxi.utils.FieldObserver ViewModelRcsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for emailField: 0 sets 0x10, 9 sets 0x8000 and 14 sets 0x10000.
     */
    private boolean onChangeViewModelEmailField(com.brisalor.taxi.utils.FieldObserver ViewModelEmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for addressField: 0 sets 0x20, 9 sets 0x20000 and 14 sets 0x40000.
     */
    private boolean onChangeViewModelAddressField(com.brisalor.taxi.utils.FieldObserver ViewModelAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates in two phases. It first reads values from the view model into
     * locals, then writes those locals to the views. Every branch is gated by a mask over the
     * snapshot of dirty bits, so only the affected views are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared inside one lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null for text, errors and listeners and false for the booleans, are what
        // the views receive when the view model or a field is null.
        java.lang.String viewModelNameFieldText = null;
        java.lang.String viewModelSiretFieldText = null;
        com.brisalor.taxi.utils.FieldObserver viewModelNameField = null;
        android.view.View.OnFocusChangeListener viewModelNameFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener = null;
        android.view.View.OnFocusChangeListener viewModelSiretFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelSiretField = null;
        java.lang.String viewModelTvaFieldText = null;
        com.brisalor.taxi.ui.registration.company.CompanyViewModel viewModel = mViewModel;
        android.view.View.OnFocusChangeListener viewModelTvaFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener = null;
        java.lang.String viewModelTvaFieldError = null;
        java.lang.String viewModelAddressFieldText = null;
        java.lang.String viewModelEmailFieldError = null;
        java.lang.String viewModelEmailFieldText = null;
        java.lang.String viewModelSiretFieldError = null;
        java.lang.String viewModelAddressFieldError = null;
        java.lang.String viewModelRcsFieldError = null;
        com.brisalor.taxi.utils.FieldObserver viewModelAddressField = null;
        android.view.View.OnFocusChangeListener viewModelEmailFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener1 = null;
        android.view.View.OnFocusChangeListener viewModelAddressFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelRcsField = null;
        boolean viewModelTvaFieldHasErrorBoolean = false;
        java.lang.String viewModelRcsFieldText = null;
        java.lang.String viewModelNameFieldError = null;
        boolean viewModelAddressFieldHasErrorBoolean = false;
        android.view.View.OnFocusChangeListener viewModelRcsFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener1 = null;
        boolean viewModelEmailFieldHasErrorBoolean = false;
        com.brisalor.taxi.utils.FieldObserver viewModelEmailField = null;
        com.brisalor.taxi.utils.FieldObserver viewModelTvaField = null;
        boolean viewModelNameFieldHasErrorBoolean = false;
        boolean viewModelRcsFieldHasErrorBoolean = false;
        boolean viewModelSiretFieldHasErrorBoolean = false;

        // 0xfffff covers flags 0 to 19, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0x801c1 is 0x1 (nameField) plus 0x40 (viewModel), 0x80 (error), 0x100 (text) and
            // 0x80000 (invalidateAll). Any of these means the name field must be fetched again.
            if ((dirtyFlags & 0x801c1L) != 0) {

                    // read viewModel.nameField
                    viewModelNameField = null;
                    if ((viewModel != null)) {
                        // read viewModel.nameField
                        viewModelNameField = viewModel.getNameField();
                    }
                    // Registers the current nameField as local field 0 so its notifications reach
                    // onFieldChange. Passing null, when there is no view model or no field, leaves
                    // slot 0 with nothing registered.
                    updateRegistration(0, viewModelNameField);


                    // The text mask leaves out the error bit 0x80, so a change to the error alone
                    // does not re-read the text or rewrite tieName.
                    if ((dirtyFlags & 0x80141L) != 0) {

                            if (viewModelNameField != null) {
                                // read viewModel.nameField.text
                                viewModelNameFieldText = viewModelNameField.getText();
                            }
                    }
                    // hasError is derived from the error string. An error of "x" gives true and
                    // setErrorEnabled(true), while a null error gives false, which clears the
                    // error on tilName.
                    if ((dirtyFlags & 0x800c1L) != 0) {

                            if (viewModelNameField != null) {
                                // read viewModel.nameField.error
                                viewModelNameFieldError = viewModelNameField.getError();
                            }


                            // read (viewModel.nameField.error) != (null)
                            viewModelNameFieldHasErrorBoolean = (viewModelNameFieldError) != (null);
                    }
                    // The focus listener has no property bit of its own. It is fetched again only
                    // when the field object changes (0x1), the view model changes (0x40), or
                    // everything is invalidated.
                    if ((dirtyFlags & 0x80041L) != 0) {

                            if (viewModelNameField != null) {
                                // read viewModel.nameField.focusChangeListener
                                viewModelNameFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener = viewModelNameField.getFocusChangeListener();
                            }
                    }
            }
            // Siret mask 0x80642 is 0x2 (field), 0x40 (viewModel), 0x200 (error), 0x400 (text) and
            // 0x80000. The inner masks below split it the same way as for the name field.
            if ((dirtyFlags & 0x80642L) != 0) {

                    // read viewModel.siretField
                    viewModelSiretField = null;
                    if ((viewModel != null)) {
                        // read viewModel.siretField
                        viewModelSiretField = viewModel.getSiretField();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which routes to
                    // onChangeViewModelSiretField.
                    updateRegistration(1, viewModelSiretField);


                    if ((dirtyFlags & 0x80442L) != 0) {

                            if (viewModelSiretField != null) {
                                // read viewModel.siretField.text
                                viewModelSiretFieldText = viewModelSiretField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x80242L) != 0) {

                            if (viewModelSiretField != null) {
                                // read viewModel.siretField.error
                                viewModelSiretFieldError = viewModelSiretField.getError();
                            }


                            // read (viewModel.siretField.error) != (null)
                            viewModelSiretFieldHasErrorBoolean = (viewModelSiretFieldError) != (null);
                    }
                    if ((dirtyFlags & 0x80042L) != 0) {

                            if (viewModelSiretField != null) {
                                // read viewModel.siretField.focusChangeListener
                                viewModelSiretFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener = viewModelSiretField.getFocusChangeListener();
                            }
                    }
            }
            // Tva mask 0x81844 is 0x4 (field), 0x40, 0x800 (error), 0x1000 (text) and 0x80000.
            if ((dirtyFlags & 0x81844L) != 0) {

                    // read viewModel.tvaField
                    viewModelTvaField = null;
                    if ((viewModel != null)) {
                        // read viewModel.tvaField
                        viewModelTvaField = viewModel.getTvaField();
                    }
                    // Slot 2 matches case 2 in onFieldChange.
                    updateRegistration(2, viewModelTvaField);


                    if ((dirtyFlags & 0x80044L) != 0) {

                            if (viewModelTvaField != null) {
                                // read viewModel.tvaField.focusChangeListener
                                viewModelTvaFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener = viewModelTvaField.getFocusChangeListener();
                            }
                    }
                    if ((dirtyFlags & 0x81044L) != 0) {

                            if (viewModelTvaField != null) {
                                // read viewModel.tvaField.text
                                viewModelTvaFieldText = viewModelTvaField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x80844L) != 0) {

                            if (viewModelTvaField != null) {
                                // read viewModel.tvaField.error
                                viewModelTvaFieldError = viewModelTvaField.getError();
                            }


                            // read (viewModel.tvaField.error) != (null)
                            viewModelTvaFieldHasErrorBoolean = (viewModelTvaFieldError) != (null);
                    }
            }
            // Rcs mask 0x86048 is 0x8 (field), 0x40, 0x2000 (error), 0x4000 (text) and 0x80000.
            if ((dirtyFlags & 0x86048L) != 0) {

                    // read viewModel.rcsField
                    viewModelRcsField = null;
                    if ((viewModel != null)) {
                        // read viewModel.rcsField
                        viewModelRcsField = viewModel.getRcsField();
                    }
                    // Slot 3 matches case 3 in onFieldChange.
                    updateRegistration(3, viewModelRcsField);


                    if ((dirtyFlags & 0x80048L) != 0) {

                            if (viewModelRcsField != null) {
                                // read viewModel.rcsField.focusChangeListener
                                viewModelRcsFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener1 = viewModelRcsField.getFocusChangeListener();
                            }
                    }
                    if ((dirtyFlags & 0x84048L) != 0) {

                            if (viewModelRcsField != null) {
                                // read viewModel.rcsField.text
                                viewModelRcsFieldText = viewModelRcsField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x82048L) != 0) {

                            if (viewModelRcsField != null) {
                                // read viewModel.rcsField.error
                                viewModelRcsFieldError = viewModelRcsField.getError();
                            }


                            // read (viewModel.rcsField.error) != (null)
                            viewModelRcsFieldHasErrorBoolean = (viewModelRcsFieldError) != (null);
                    }
            }
            // Email mask 0x98050 is 0x10 (field), 0x40, 0x8000 (error), 0x10000 (text) and
            // 0x80000.
            if ((dirtyFlags & 0x98050L) != 0) {

                    // read viewModel.emailField
                    viewModelEmailField = null;
                    if ((viewModel != null)) {
                        // read viewModel.emailField
                        viewModelEmailField = viewModel.getEmailField();
                    }
                    // Slot 4 matches case 4 in onFieldChange.
                    updateRegistration(4, viewModelEmailField);


                    if ((dirtyFlags & 0x80050L) != 0) {

                            if (viewModelEmailField != null) {
                                // read viewModel.emailField.focusChangeListener
                                viewModelEmailFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener1 = viewModelEmailField.getFocusChangeListener();
                            }
                    }
                    if ((dirtyFlags & 0x90050L) != 0) {

                            if (viewModelEmailField != null) {
                                // read viewModel.emailField.text
                                viewModelEmailFieldText = viewModelEmailField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x88050L) != 0) {

                            if (viewModelEmailField != null) {
                                // read viewModel.emailField.error
                                viewModelEmailFieldError = viewModelEmailField.getError();
                            }


                            // read (viewModel.emailField.error) != (null)
                            viewModelEmailFieldHasErrorBoolean = (viewModelEmailFieldError) != (null);
                    }
            }
            // Address mask 0xe0060 is 0x20 (field), 0x40, 0x20000 (error), 0x40000 (text) and
            // 0x80000.
            if ((dirtyFlags & 0xe0060L) != 0) {

                    // read viewModel.addressField
                    viewModelAddressField = null;
                    if ((viewModel != null)) {
                        // read viewModel.addressField
                        viewModelAddressField = viewModel.getAddressField();
                    }
                    // Slot 5 matches case 5 in onFieldChange.
                    updateRegistration(5, viewModelAddressField);


                    if ((dirtyFlags & 0xc0060L) != 0) {

                            if (viewModelAddressField != null) {
                                // read viewModel.addressField.text
                                viewModelAddressFieldText = viewModelAddressField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x80060L) != 0) {

                            if (viewModelAddressField != null) {
                                // read viewModel.addressField.focusChangeListener
                                viewModelAddressFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener = viewModelAddressField.getFocusChangeListener();
                            }
                    }
                    if ((dirtyFlags & 0xa0060L) != 0) {

                            if (viewModelAddressField != null) {
                                // read viewModel.addressField.error
                                viewModelAddressFieldError = viewModelAddressField.getError();
                            }


                            // read (viewModel.addressField.error) != (null)
                            viewModelAddressFieldHasErrorBoolean = (viewModelAddressFieldError) != (null);
                    }
            }
        }
        // The write phase starts here and uses exactly the same masks as the reads above. A view
        // is therefore only written when its local was actually filled in this pass.
        if ((dirtyFlags & 0x90050L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new contents equal the current
            // ones. This keeps the echo from an inverse listener from rewriting the text the user
            // is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEmailFieldText);
        }
        if ((dirtyFlags & 0x80050L) != 0) {

            this.mboundView10.setOnFocusChangeListener(((android.view.View.OnFocusChangeListener) viewModelEmailFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener1));
        }
        // Only a full invalidate (bit 19) installs the text watchers. The inverse listeners are
        // fixed fields that read mViewModel when they fire, so replacing the view model does not
        // require installing them again.
        if ((dirtyFlags & 0x80000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieNameandroidTextAttrChanged);
        }
        // Siret text and focus listener go to mboundView4. Both masks include 0x40, so a null view
        // model clears the text and removes the listener.
        if ((dirtyFlags & 0x80442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSiretFieldText);
        }
        if ((dirtyFlags & 0x80042L) != 0) {

            this.mboundView4.setOnFocusChangeListener(((android.view.View.OnFocusChangeListener) viewModelSiretFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener));
        }
        // RCS values go to mboundView6.
        if ((dirtyFlags & 0x84048L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRcsFieldText);
        }
        if ((dirtyFlags & 0x80048L) != 0) {

            this.mboundView6.setOnFocusChangeListener(((android.view.View.OnFocusChangeListener) viewModelRcsFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener1));
        }
        // TVA values go to mboundView8.
        if ((dirtyFlags & 0x81044L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTvaFieldText);
        }
        if ((dirtyFlags & 0x80044L) != 0) {

            this.mboundView8.setOnFocusChangeListener(((android.view.View.OnFocusChangeListener) viewModelTvaFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener));
        }
        // Address values go to tieLocation.
        if ((dirtyFlags & 0xc0060L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieLocation, viewModelAddressFieldText);
        }
        if ((dirtyFlags & 0x80060L) != 0) {

            this.tieLocation.setOnFocusChangeListener(((android.view.View.OnFocusChangeListener) viewModelAddressFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener));
        }
        // Name values go to tieName.
        if ((dirtyFlags & 0x80141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieName, viewModelNameFieldText);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            this.tieName.setOnFocusChangeListener(((android.view.View.OnFocusChangeListener) viewModelNameFieldOnFocusChangeListenerAndroidViewViewOnFocusChangeListener));
        }
        // The error text and the enabled flag are always set together. A null error disables the
        // error, so the layout drops the space it reserves for the message.
        if ((dirtyFlags & 0xa0060L) != 0) {

            this.tilLocation.setError(viewModelAddressFieldError);
            this.tilLocation.setErrorEnabled(viewModelAddressFieldHasErrorBoolean);
        }
        if ((dirtyFlags & 0x88050L) != 0) {

            this.tilMail.setError(viewModelEmailFieldError);
            this.tilMail.setErrorEnabled(viewModelEmailFieldHasErrorBoolean);
        }
        if ((dirtyFlags & 0x800c1L) != 0) {

            this.tilName.setError(viewModelNameFieldError);
            this.tilName.setErrorEnabled(viewModelNameFieldHasErrorBoolean);
        }
        if ((dirtyFlags & 0x82048L) != 0) {

            this.tilRcs.setError(viewModelRcsFieldError);
            this.tilRcs.setErrorEnabled(viewModelRcsFieldHasErrorBoolean);
        }
        if ((dirtyFlags & 0x80242L) != 0) {

            this.tilSiret.setError(viewModelSiretFieldError);
            this.tilSiret.setErrorEnabled(viewModelSiretFieldHasErrorBoolean);
        }
        if ((dirtyFlags & 0x80844L) != 0) {

            this.tilTva.setError(viewModelTvaFieldError);
            this.tilTva.setErrorEnabled(viewModelTvaFieldHasErrorBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameField
        flag 1 (0x2L): viewModel.siretField
        flag 2 (0x4L): viewModel.tvaField
        flag 3 (0x8L): viewModel.rcsField
        flag 4 (0x10L): viewModel.emailField
        flag 5 (0x20L): viewModel.addressField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.nameField.error
        flag 8 (0x100L): viewModel.nameField.text
        flag 9 (0x200L): viewModel.siretField.error
        flag 10 (0x400L): viewModel.siretField.text
        flag 11 (0x800L): viewModel.tvaField.error
        flag 12 (0x1000L): viewModel.tvaField.text
        flag 13 (0x2000L): viewModel.rcsField.error
        flag 14 (0x4000L): viewModel.rcsField.text
        flag 15 (0x8000L): viewModel.emailField.error
        flag 16 (0x10000L): viewModel.emailField.text
        flag 17 (0x20000L): viewModel.addressField.error
        flag 18 (0x40000L): viewModel.addressField.text
        flag 19 (0x80000L): invalidateAll
    flag mapping end*/
}
