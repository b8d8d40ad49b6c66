/*
 * Keeps a DriverViewModel's nine FieldObserver fields and the driver registration form in step, in
 * both directions. Each field's text, error and focus listener go into an edit view and its
 * TextInputLayout, and text typed into the views goes back through text watchers into the same
 * fields. Observer callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then
 * re-reads and re-applies only the values whose bits are set. Bits 0 to 8 mark a whole field
 * object, bit 9 the view model, bits 10 to 27 one field's error or text, and bit 28 a full
 * refresh, which is also the only time the text watchers are installed.
 */
package com.brisalor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;

/**
 * Holds the five views the base binding has no field for, the nine inverse listeners and the dirty
 * mask. The views callers share, such as actvGender and the tie and til views, are assigned by the
 * base constructor from the same bindings array that the private constructor receives.
 */
public class FragmentRegistrationDriverBindingImpl extends FragmentRegistrationDriverBinding {

    /**
     * No included layouts are used, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can store each one at
     * the given index in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 19 to 24 come after the root at 0 and the bound views at 1 to 18, which is why
        // the public constructor asks mapBindings for 25 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cAddFilter, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.clContentOptionReturn, 21);
        sViewsWithIds.put(R.id.cgFilter, 22);
        // mbtBack and mbtNext get slots only so they reach the base constructor; nothing in this
        // class binds data to them or listens to them.
        sViewsWithIds.put(R.id.mbtBack, 23);
        sViewsWithIds.put(R.id.mbtNext, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These four edit views exist only in this class. As executeBindings and the inverse listeners
     * pair them, mboundView10 shows the email field, mboundView4 the last name, mboundView6 the
     * first name and mboundView8 the phone.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actvGenderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher on actvGender reports an edit, and copies the view's current
        // text into viewModel.genderField, the reverse of the text binding that executeBindings
        // applies to the same view.
        @Override
        public void onChange() {
            // Inverse of viewModel.genderField.text
            //         is viewModel.genderField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvGender);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.driver.DriverViewModel viewModel = mViewModel;
            // viewModel.genderField != null
            boolean viewModelGenderFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.genderField
            com.brisalor.taxi.utils.FieldObserver viewModelGenderField = null;



            // When no view model is set yet, the typed gender is dropped; nothing is buffered for
            // a later setViewModel to pick up.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGenderField = viewModel.getGenderField();

                // A null genderField is skipped the same way, so an edit made before the view
                // model builds its fields is discarded instead of causing a NullPointerException.
                viewModelGenderFieldJavaLangObjectNull = ((viewModelGenderField) != (null));
                if (viewModelGenderFieldJavaLangObjectNull) {




                    // If FieldObserver.setText notifies fieldId 14, onChangeViewModelGenderField
                    // sets bit 0x8000, and the next pass writes this text back to actvGender.
                    viewModelGenderField.setText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the gender handler's pattern for mboundView10 and emailField: the string read
        // from the view reaches setText only when both the view model and its email field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailField.text
            //         is viewModel.emailField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.emailField
            com.brisalor.taxi.utils.FieldObserver viewModelEmailField = null;
            // viewModel
            com.brisalor.taxi.ui.registration.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailField != null
            boolean viewModelEmailFieldJavaLangObjectNull = false;



            // callbackArg_0 has already been read before these checks, so the view is queried even
            // when the result ends up unused.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched again on every edit. If the view model replaces emailField,
                // the next keystroke goes to the new object without re-installing the watcher.
                viewModelEmailField = viewModel.getEmailField();

                viewModelEmailFieldJavaLangObjectNull = ((viewModelEmailField) != (null));
                if (viewModelEmailFieldJavaLangObjectNull) {




                    viewModelEmailField.setText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes edits in mboundView4 into lastNameField. The watcher that calls this listener is
        // attached only in the full-refresh branch of executeBindings, and it always holds this
        // same listener instance.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameField.text
            //         is viewModel.lastNameField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastNameField
            com.brisalor.taxi.utils.FieldObserver viewModelLastNameField = null;
            // viewModel.lastNameField != null
            boolean viewModelLastNameFieldJavaLangObjectNull = false;



            // Both null checks must pass before anything is written; each failing case returns
            // without doing anything.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastNameField = viewModel.getLastNameField();

                viewModelLastNameFieldJavaLangObjectNull = ((viewModelLastNameField) != (null));
                if (viewModelLastNameFieldJavaLangObjectNull) {




                    // When this write changes lastNameField and the field then notifies fieldId
                    // 14, onChangeViewModelLastNameField sets bit 0x2000000, which guards setText
                    // on mboundView4 in the next pass.
                    viewModelLastNameField.setText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView6's text into firstNameField whenever the watcher on that view fires.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameField.text
            //         is viewModel.firstNameField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstNameField
            com.brisalor.taxi.utils.FieldObserver viewModelFirstNameField = null;
            // viewModel.firstNameField != null
            boolean viewModelFirstNameFieldJavaLangObjectNull = false;



            // Example: typing A into mboundView6 while the view model and its firstNameField both
            // exist ends in firstNameField.setText with "A"; with mViewModel null the method
            // returns after this check.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstNameField = viewModel.getFirstNameField();

                viewModelFirstNameFieldJavaLangObjectNull = ((viewModelFirstNameField) != (null));
                if (viewModelFirstNameFieldJavaLangObjectNull) {




                    viewModelFirstNameField.setText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Feeds edits in mboundView8 back to phoneField. The errors for this field are shown on
        // tilTel, not on a layout named after the phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneField.text
            //         is viewModel.phoneField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.phoneField
            com.brisalor.taxi.utils.FieldObserver viewModelPhoneField = null;
            // viewModel.phoneField != null
            boolean viewModelPhoneFieldJavaLangObjectNull = false;
            // viewModel
            com.brisalor.taxi.ui.registration.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The order of checks matches the other handlers: the view model first, then the field
            // it returns, and the write only when both are non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneField = viewModel.getPhoneField();

                viewModelPhoneFieldJavaLangObjectNull = ((viewModelPhoneField) != (null));
                if (viewModelPhoneFieldJavaLangObjectNull) {




                    viewModelPhoneField.setText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tieBirthdateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes tieBirthdate's text into birthdayField. A TextWatcher also fires when code
        // changes the text, so text placed by executeBindings can come back through this listener
        // as well as typed text.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayField.text
            //         is viewModel.birthdayField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieBirthdate);
            // localize variables for thread safety
            // viewModel.birthdayField
            com.brisalor.taxi.utils.FieldObserver viewModelBirthdayField = null;
            // viewModel.birthdayField != null
            boolean viewModelBirthdayFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brisalor.taxi.ui.registration.driver.DriverViewModel viewModel = mViewModel;



            // Without a view model the birthdate text stays only in the view until a later pass
            // overwrites it from the field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdayField = viewModel.getBirthdayField();

                viewModelBirthdayFieldJavaLangObjectNull = ((viewModelBirthdayField) != (null));
                if (viewModelBirthdayFieldJavaLangObjectNull) {




                    viewModelBirthdayField.setText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tieLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sends tieLocation's text to addressField. Errors for that field appear on tilLocation,
        // so the view names and the field names differ here.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressField.text
            //         is viewModel.addressField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieLocation);
            // localize variables for thread safety
            // viewModel.addressField
            com.brisalor.taxi.utils.FieldObserver viewModelAddressField = null;
            // viewModel.addressField != null
            boolean viewModelAddressFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brisalor.taxi.ui.registration.driver.DriverViewModel viewModel = mViewModel;



            // A null view model or a null addressField leaves the model untouched.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressField = viewModel.getAddressField();

                viewModelAddressFieldJavaLangObjectNull = ((viewModelAddressField) != (null));
                if (viewModelAddressFieldJavaLangObjectNull) {




                    viewModelAddressField.setText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tieProCardRectoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sends tieProCardRecto's text to cardProRectoField under the same two null checks as the
        // other handlers.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardProRectoField.text
            //         is viewModel.cardProRectoField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieProCardRecto);
            // localize variables for thread safety
            // viewModel.cardProRectoField
            com.brisalor.taxi.utils.FieldObserver viewModelCardProRectoField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardProRectoField != null
            boolean viewModelCardProRectoFieldJavaLangObjectNull = false;
            // viewModel
            com.brisalor.taxi.ui.registration.driver.DriverViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardProRectoField = viewModel.getCardProRectoField();

                viewModelCardProRectoFieldJavaLangObjectNull = ((viewModelCardProRectoField) != (null));
                if (viewModelCardProRectoFieldJavaLangObjectNull) {




                    viewModelCardProRectoField.setText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tieProCardVersoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sends tieProCardVerso's text to cardProVersoField; together with the recto handler it
        // covers both card inputs.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardProVersoField.text
            //         is viewModel.cardProVersoField.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieProCardVerso);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.driver.DriverViewModel viewModel = mViewModel;
            // viewModel.cardProVersoField
            com.brisalor.taxi.utils.FieldObserver viewModelCardProVersoField = null;
            // viewModel.cardProVersoField != null
            boolean viewModelCardProVersoFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Returns without effect when the view model or its cardProVersoField is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardProVersoField = viewModel.getCardProVersoField();

                viewModelCardProVersoFieldJavaLangObjectNull = ((viewModelCardProVersoField) != (null));
                if (viewModelCardProVersoFieldJavaLangObjectNull) {




                    viewModelCardProVersoField.setText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Holds one bit per pending update, always guarded by synchronized(this): bits 0 to 8 for the
     * nine field objects in localFieldId order, 0x200 for the view model, two bits per field from
     * 0x400 to 0x8000000 for error and text, and 0x10000000 for a full refresh. The starting value
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to the
     * full-refresh bit, which covers everything anyway.
     */
    private long mDirtyFlags = -1L;

    /**
     * Locates the 25 views of the inflated layout in one pass and hands the array to the private
     * constructor: index 0 is the root, 1 to 18 are found from the layout's binding tags and 19 to
     * 24 from sViewsWithIds.
     */
    public FragmentRegistrationDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of observable slots, matching localFieldId 0 to 8 in
     * onFieldChange and the updateRegistration calls in executeBindings.
     */
    private FragmentRegistrationDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.chip.ChipGroup) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the view tags that mapBindings read to place each view, leaving every bound
        // view's tag free for other use.
        this.actvGender.setTag(null);
        // Index 0 is the root NestedScrollView. The edit views at 4, 6, 8 and 10 are kept in this
        // class's own fields because the base binding has none for them.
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
        this.tieBirthdate.setTag(null);
        this.tieLocation.setTag(null);
        this.tieProCardRecto.setTag(null);
        this.tieProCardVerso.setTag(null);
        this.tilBirthDate.setTag(null);
        this.tilEmail.setTag(null);
        this.tilFirstname.setTag(null);
        this.tilGender.setTag(null);
        this.tilLastname.setTag(null);
        this.tilLocation.setTag(null);
        this.tilProCardRecto.setTag(null);
        this.tilProCardVerso.setTag(null);
        this.tilTel.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Queues the first full bind. Until executeBindings runs, this class has put no text,
        // error, focus listener or text watcher on any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // This only schedules the rebind; the views change when executeBindings runs.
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
        if (16 == variableId) {
            setViewModel((com.brisalor.taxi.ui.registration.driver.DriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brisalor.taxi.ui.registration.driver.DriverViewModel ViewModel) {
        // Stores the view model before taking the lock, then sets 0x200. That bit is in every
        // field's outer mask, so the next pass fetches all nine fields from the new model, moves
        // each observer registration to them, and re-applies text, error and focus listener.
        // Passing null clears every view's text, error and listener in that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property 16 for anyone observing this binding itself; this is separate from the
        // rebind requested next.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from one of the registered observers by the slot it was registered under
        // in executeBindings. The return value tells the caller whether the change dirtied
        // anything, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstNameField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 1 :
                return onChangeViewModelBirthdayField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 2 :
                return onChangeViewModelGenderField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 4 :
                return onChangeViewModelEmailField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 5 :
                return onChangeViewModelCardProRectoField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 6 :
                return onChangeViewModelCardProVersoField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 7 :
                return onChangeViewModelLastNameField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 8 :
                return onChangeViewModelAddressField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a notification from firstNameField into dirty bits: fieldId 0 marks the whole object
     * (0x1), 9 its error (0x400) and 14 its text (0x800), as the masks that read error and text in
     * executeBindings show. Other ids return false and set nothing.
     */
    private boolean onChangeViewModelFirstNameField(com.brisalor.taxi.utils.FieldObserver ViewModelFirstNameField, int fieldId) {
        if (fieldId == 0) {
            // Each bit is ORed in under the same lock executeBindings holds while it takes the
            // mask, so no bit is lost between the read and the clear.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // Example: a text change on firstNameField arrives as localFieldId 0 with fieldId 14
            // and ORs in 0x800. executeBindings then reads only the text and calls setText on
            // mboundView6, and leaves the error and focus listener alone.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same scheme for birthdayField: 0x2 for the object, 0x1000 for its error and 0x2000
     * for its text.
     */
    private boolean onChangeViewModelBirthdayField(com.brisalor.taxi.utils.FieldObserver ViewModelBirthdayField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gender bits: 0x4 for the object, 0x4000 for its error (tilGender) and 0x8000 for its text
     * (actvGender).
     */
    private boolean onChangeViewModelGenderField(com.brisalor.taxi.utils.FieldObserver ViewModelGenderField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone bits: 0x8 for the object, 0x10000 for its error on tilTel and 0x20000 for its text on
     * mboundView8.
     */
    private boolean onChangeViewModelPhoneField(com.brisalor.taxi.utils.FieldObserver ViewModelPhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Email bits: 0x10 for the object, 0x40000 for its error on tilEmail and 0x80000 for its text
     * on mboundView10.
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
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Card recto bits: 0x20 for the object, 0x100000 for its error and 0x200000 for its text.
     */
    private boolean onChangeViewModelCardProRectoField(com.brisalor.taxi.utils.FieldObserver ViewModelCardProRectoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Card verso bits: 0x40 for the object, 0x400000 for its error and 0x800000 for its text.
     */
    private boolean onChangeViewModelCardProVersoField(com.brisalor.taxi.utils.FieldObserver ViewModelCardProVersoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last name bits: 0x80 for the object, 0x1000000 for its error on tilLastname and 0x2000000
     * for its text on mboundView4.
     */
    private boolean onChangeViewModelLastNameField(com.brisalor.taxi.utils.FieldObserver ViewModelLastNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Address bits: 0x100 for the object, 0x4000000 for its error on tilLocation and 0x8000000 for
     * its text on tieLocation. These are the highest per-field bits, just below the full-refresh
     * bit.
     */
    private boolean onChangeViewModelAddressField(com.brisalor.taxi.utils.FieldObserver ViewModelAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock. Bits set by callbacks during the rest of this pass
        // stay in mDirtyFlags and lead to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        com.brisalor.taxi.ui.registration.driver.DriverViewModel viewModel = mViewModel;
        com.brisalor.taxi.utils.FieldObserver viewModelFirstNameField = null;
        java.lang.String viewModelFirstNameFieldText = null;
        java.lang.String viewModelFirstNameFieldError = null;
        boolean viewModelFirstNameFieldErrorJavaLangObjectNull = false;
        android.view.View.OnFocusChangeListener viewModelFirstNameFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelBirthdayField = null;
        java.lang.String viewModelBirthdayFieldText = null;
        android.view.View.OnFocusChangeListener viewModelBirthdayFieldFocusChangeListener = null;
        java.lang.String viewModelBirthdayFieldError = null;
        boolean viewModelBirthdayFieldErrorJavaLangObjectNull = false;
        com.brisalor.taxi.utils.FieldObserver viewModelGenderField = null;
        java.lang.String viewModelGenderFieldError = null;
        boolean viewModelGenderFieldErrorJavaLangObjectNull = false;
        android.view.View.OnFocusChangeListener viewModelGenderFieldFocusChangeListener = null;
        java.lang.String viewModelGenderFieldText = null;
        com.brisalor.taxi.utils.FieldObserver viewModelPhoneField = null;
        java.lang.String viewModelPhoneFieldError = null;
        boolean viewModelPhoneFieldErrorJavaLangObjectNull = false;
        java.lang.String viewModelPhoneFieldText = null;
        android.view.View.OnFocusChangeListener viewModelPhoneFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelEmailField = null;
        android.view.View.OnFocusChangeListener viewModelEmailFieldFocusChangeListener = null;
        java.lang.String viewModelEmailFieldText = null;
        java.lang.String viewModelEmailFieldError = null;
        boolean viewModelEmailFieldErrorJavaLangObjectNull = false;
        com.brisalor.taxi.utils.FieldObserver viewModelCardProRectoField = null;
        java.lang.String viewModelCardProRectoFieldText = null;
        java.lang.String viewModelCardProRectoFieldError = null;
        boolean viewModelCardProRectoFieldErrorJavaLangObjectNull = false;
        android.view.View.OnFocusChangeListener viewModelCardProRectoFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelCardProVersoField = null;
        java.lang.String viewModelCardProVersoFieldError = null;
        boolean viewModelCardProVersoFieldErrorJavaLangObjectNull = false;
        java.lang.String viewModelCardProVersoFieldText = null;
        android.view.View.OnFocusChangeListener viewModelCardProVersoFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelLastNameField = null;
        java.lang.String viewModelLastNameFieldText = null;
        java.lang.String viewModelLastNameFieldError = null;
        boolean viewModelLastNameFieldErrorJavaLangObjectNull = false;
        android.view.View.OnFocusChangeListener viewModelLastNameFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelAddressField = null;
        java.lang.String viewModelAddressFieldText = null;
        android.view.View.OnFocusChangeListener viewModelAddressFieldFocusChangeListener = null;
        java.lang.String viewModelAddressFieldError = null;
        boolean viewModelAddressFieldErrorJavaLangObjectNull = false;

        // 0x1fffffff covers bits 0 to 28, every bit in use, so this guard fails only when nothing
        // is dirty. The view writes below are masked too, so an empty pass changes no view.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // The first-name block runs for 0x1, 0x200, 0x400, 0x800 or 0x10000000: a replaced
            // field object, a new view model, an error or text change, or a full refresh.
            if ((dirtyFlags & 0x10000e01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstNameField
                        viewModelFirstNameField = viewModel.getFirstNameField();
                    }
                    // Registering slot 0 with the field just read moves the listener to the
                    // current firstNameField, or drops it when the field or the view model is
                    // null. Later notifications from that field then reach onFieldChange as case
                    // 0.
                    updateRegistration(0, viewModelFirstNameField);


                    // The text is read unless only the error bit changed. Example: with dirty
                    // 0x400, 0x400 & 0x10000a01 is 0, so this read is skipped and the text on
                    // mboundView6 is left alone.
                    if ((dirtyFlags & 0x10000a01L) != 0) {
                            if (viewModelFirstNameField != null) {
                                // read viewModel.firstNameField.text
                                viewModelFirstNameFieldText = viewModelFirstNameField.getText();
                            }
                    }
                    // The error and its null test are taken together, so the layout shows an error
                    // exactly when the field reports a non-null one.
                    if ((dirtyFlags & 0x10000601L) != 0) {
                            if (viewModelFirstNameField != null) {
                                // read viewModel.firstNameField.error
                                viewModelFirstNameFieldError = viewModelFirstNameField.getError();
                            }


                            // viewModel.firstNameField.error != null
                            viewModelFirstNameFieldErrorJavaLangObjectNull = (viewModelFirstNameFieldError) != (null);
                    }
                    // The focus listener has no property bit of its own. It is re-read only when
                    // the field object, the view model or everything changes.
                    if ((dirtyFlags & 0x10000201L) != 0) {
                            if (viewModelFirstNameField != null) {
                                // read viewModel.firstNameField.focusChangeListener
                                viewModelFirstNameFieldFocusChangeListener = viewModelFirstNameField.getFocusChangeListener();
                            }
                    }
            }


            // 0x10003202 gathers birthday's object bit 0x2, its error 0x1000 and its text 0x2000,
            // plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x10003202L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthdayField
                        viewModelBirthdayField = viewModel.getBirthdayField();
                    }
                    // Slot 1 belongs to birthdayField and matches case 1 in onFieldChange.
                    updateRegistration(1, viewModelBirthdayField);


                    // Text only for bits 0x2, 0x200, 0x2000 or a full refresh; an error-only
                    // change (0x1000) skips it.
                    if ((dirtyFlags & 0x10002202L) != 0) {
                            if (viewModelBirthdayField != null) {
                                // read viewModel.birthdayField.text
                                viewModelBirthdayFieldText = viewModelBirthdayField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x10000202L) != 0) {
                            if (viewModelBirthdayField != null) {
                                // read viewModel.birthdayField.focusChangeListener
                                viewModelBirthdayFieldFocusChangeListener = viewModelBirthdayField.getFocusChangeListener();
                            }
                    }
                    // The birthday error and its null test are paired as for the first name,
                    // feeding tilBirthDate.
                    if ((dirtyFlags & 0x10001202L) != 0) {
                            if (viewModelBirthdayField != null) {
                                // read viewModel.birthdayField.error
                                viewModelBirthdayFieldError = viewModelBirthdayField.getError();
                            }


                            // viewModel.birthdayField.error != null
                            viewModelBirthdayFieldErrorJavaLangObjectNull = (viewModelBirthdayFieldError) != (null);
                    }
            }


            // The gender block uses 0x4, 0x4000 for the error and 0x8000 for the text. Its text
            // goes to the AutoCompleteTextView actvGender, not to a TextInputEditText.
            if ((dirtyFlags & 0x1000c204L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.genderField
                        viewModelGenderField = viewModel.getGenderField();
                    }
                    // Slot 2 belongs to genderField and matches case 2 in onFieldChange.
                    updateRegistration(2, viewModelGenderField);


                    if ((dirtyFlags & 0x10004204L) != 0) {
                            if (viewModelGenderField != null) {
                                // read viewModel.genderField.error
                                viewModelGenderFieldError = viewModelGenderField.getError();
                            }


                            // viewModel.genderField.error != null
                            viewModelGenderFieldErrorJavaLangObjectNull = (viewModelGenderFieldError) != (null);
                    }
                    if ((dirtyFlags & 0x10000204L) != 0) {
                            if (viewModelGenderField != null) {
                                // read viewModel.genderField.focusChangeListener
                                viewModelGenderFieldFocusChangeListener = viewModelGenderField.getFocusChangeListener();
                            }
                    }
                    if ((dirtyFlags & 0x10008204L) != 0) {
                            if (viewModelGenderField != null) {
                                // read viewModel.genderField.text
                                viewModelGenderFieldText = viewModelGenderField.getText();
                            }
                    }
            }


            // The phone block uses 0x8, 0x10000 for the error and 0x20000 for the text; its values
            // go to mboundView8 and tilTel.
            if ((dirtyFlags & 0x10030208L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneField
                        viewModelPhoneField = viewModel.getPhoneField();
                    }
                    // Slot 3 belongs to phoneField and matches case 3 in onFieldChange.
                    updateRegistration(3, viewModelPhoneField);


                    if ((dirtyFlags & 0x10010208L) != 0) {
                            if (viewModelPhoneField != null) {
                                // read viewModel.phoneField.error
                                viewModelPhoneFieldError = viewModelPhoneField.getError();
                            }


                            // viewModel.phoneField.error != null
                            viewModelPhoneFieldErrorJavaLangObjectNull = (viewModelPhoneFieldError) != (null);
                    }
                    if ((dirtyFlags & 0x10020208L) != 0) {
                            if (viewModelPhoneField != null) {
                                // read viewModel.phoneField.text
                                viewModelPhoneFieldText = viewModelPhoneField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x10000208L) != 0) {
                            if (viewModelPhoneField != null) {
                                // read viewModel.phoneField.focusChangeListener
                                viewModelPhoneFieldFocusChangeListener = viewModelPhoneField.getFocusChangeListener();
                            }
                    }
            }


            // The email block uses 0x10, 0x40000 for the error and 0x80000 for the text; its
            // values go to mboundView10 and tilEmail.
            if ((dirtyFlags & 0x100c0210L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailField
                        viewModelEmailField = viewModel.getEmailField();
                    }
                    // Slot 4 belongs to emailField and matches case 4 in onFieldChange.
                    updateRegistration(4, viewModelEmailField);


                    if ((dirtyFlags & 0x10000210L) != 0) {
                            if (viewModelEmailField != null) {
                                // read viewModel.emailField.focusChangeListener
                                viewModelEmailFieldFocusChangeListener = viewModelEmailField.getFocusChangeListener();
                            }
                    }
                    if ((dirtyFlags & 0x10080210L) != 0) {
                            if (viewModelEmailField != null) {
                                // read viewModel.emailField.text
                                viewModelEmailFieldText = viewModelEmailField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x10040210L) != 0) {
                            if (viewModelEmailField != null) {
                                // read viewModel.emailField.error
                                viewModelEmailFieldError = viewModelEmailField.getError();
                            }


                            // viewModel.emailField.error != null
                            viewModelEmailFieldErrorJavaLangObjectNull = (viewModelEmailFieldError) != (null);
                    }
            }


            // The card recto block uses 0x20, 0x100000 for the error and 0x200000 for the text;
            // its values go to tieProCardRecto and tilProCardRecto.
            if ((dirtyFlags & 0x10300220L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardProRectoField
                        viewModelCardProRectoField = viewModel.getCardProRectoField();
                    }
                    // Slot 5 belongs to cardProRectoField and matches case 5 in onFieldChange.
                    updateRegistration(5, viewModelCardProRectoField);


                    if ((dirtyFlags & 0x10200220L) != 0) {
                            if (viewModelCardProRectoField != null) {
                                // read viewModel.cardProRectoField.text
                                viewModelCardProRectoFieldText = viewModelCardProRectoField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x10100220L) != 0) {
                            if (viewModelCardProRectoField != null) {
                                // read viewModel.cardProRectoField.error
                                viewModelCardProRectoFieldError = viewModelCardProRectoField.getError();
                            }


                            // viewModel.cardProRectoField.error != null
                            viewModelCardProRectoFieldErrorJavaLangObjectNull = (viewModelCardProRectoFieldError) != (null);
                    }
                    if ((dirtyFlags & 0x10000220L) != 0) {
                            if (viewModelCardProRectoField != null) {
                                // read viewModel.cardProRectoField.focusChangeListener
                                viewModelCardProRectoFieldFocusChangeListener = viewModelCardProRectoField.getFocusChangeListener();
                            }
                    }
            }


            // The card verso block uses 0x40, 0x400000 for the error and 0x800000 for the text;
            // its values go to tieProCardVerso and tilProCardVerso.
            if ((dirtyFlags & 0x10c00240L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardProVersoField
                        viewModelCardProVersoField = viewModel.getCardProVersoField();
                    }
                    // Slot 6 belongs to cardProVersoField and matches case 6 in onFieldChange.
                    updateRegistration(6, viewModelCardProVersoField);


                    if ((dirtyFlags & 0x10400240L) != 0) {
                            if (viewModelCardProVersoField != null) {
                                // read viewModel.cardProVersoField.error
                                viewModelCardProVersoFieldError = viewModelCardProVersoField.getError();
                            }


                            // viewModel.cardProVersoField.error != null
                            viewModelCardProVersoFieldErrorJavaLangObjectNull = (viewModelCardProVersoFieldError) != (null);
                    }
                    if ((dirtyFlags & 0x10800240L) != 0) {
                            if (viewModelCardProVersoField != null) {
                                // read viewModel.cardProVersoField.text
                                viewModelCardProVersoFieldText = viewModelCardProVersoField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x10000240L) != 0) {
                            if (viewModelCardProVersoField != null) {
                                // read viewModel.cardProVersoField.focusChangeListener
                                viewModelCardProVersoFieldFocusChangeListener = viewModelCardProVersoField.getFocusChangeListener();
                            }
                    }
            }


            // The last name block uses 0x80, 0x1000000 for the error and 0x2000000 for the text;
            // its values go to mboundView4 and tilLastname.
            if ((dirtyFlags & 0x13000280L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastNameField
                        viewModelLastNameField = viewModel.getLastNameField();
                    }
                    // Slot 7 belongs to lastNameField and matches case 7 in onFieldChange.
                    updateRegistration(7, viewModelLastNameField);


                    if ((dirtyFlags & 0x12000280L) != 0) {
                            if (viewModelLastNameField != null) {
                                // read viewModel.lastNameField.text
                                viewModelLastNameFieldText = viewModelLastNameField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x11000280L) != 0) {
                            if (viewModelLastNameField != null) {
                                // read viewModel.lastNameField.error
                                viewModelLastNameFieldError = viewModelLastNameField.getError();
                            }


                            // viewModel.lastNameField.error != null
                            viewModelLastNameFieldErrorJavaLangObjectNull = (viewModelLastNameFieldError) != (null);
                    }
                    if ((dirtyFlags & 0x10000280L) != 0) {
                            if (viewModelLastNameField != null) {
                                // read viewModel.lastNameField.focusChangeListener
                                viewModelLastNameFieldFocusChangeListener = viewModelLastNameField.getFocusChangeListener();
                            }
                    }
            }


            // The address block uses 0x100, 0x4000000 for the error and 0x8000000 for the text;
            // its values go to tieLocation and tilLocation.
            if ((dirtyFlags & 0x1c000300L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressField
                        viewModelAddressField = viewModel.getAddressField();
                    }
                    // Slot 8, the last of the nine slots declared in the constructor, belongs to
                    // addressField.
                    updateRegistration(8, viewModelAddressField);


                    if ((dirtyFlags & 0x18000300L) != 0) {
                            if (viewModelAddressField != null) {
                                // read viewModel.addressField.text
                                viewModelAddressFieldText = viewModelAddressField.getText();
                            }
                    }
                    if ((dirtyFlags & 0x10000300L) != 0) {
                            if (viewModelAddressField != null) {
                                // read viewModel.addressField.focusChangeListener
                                viewModelAddressFieldFocusChangeListener = viewModelAddressField.getFocusChangeListener();
                            }
                    }
                    if ((dirtyFlags & 0x14000300L) != 0) {
                            if (viewModelAddressField != null) {
                                // read viewModel.addressField.error
                                viewModelAddressFieldError = viewModelAddressField.getError();
                            }


                            // viewModel.addressField.error != null
                            viewModelAddressFieldErrorJavaLangObjectNull = (viewModelAddressFieldError) != (null);
                    }
            }
        }

        // View writes start here. Each write uses the same mask as the read that produced its
        // value, so no value is written to a view without having been read in this pass.
        if ((dirtyFlags & 0x10008204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvGender, viewModelGenderFieldText);
        }
        // The new focus listener replaces the old one on the view; a null field or view model
        // removes the listener.
        if ((dirtyFlags & 0x10000204L) != 0) {
            this.actvGender.setOnFocusChangeListener(viewModelGenderFieldFocusChangeListener);
        }
        // The watchers are installed only on a full refresh, because the inverse listeners are
        // fixed fields whose lookups happen when they fire. The three null callbacks leave each
        // watcher with no job but reporting text changes to its inverse listener.
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , actvGenderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mboundView8androidTextAttrChanged);
            // The birthdate, location and both card views get the same watcher setup, each wired
            // to its own inverse listener field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieBirthdate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tieBirthdateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tieLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieProCardRecto, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tieProCardRectoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieProCardVerso, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tieProCardVersoandroidTextAttrChanged);
        }
        // Email text goes to mboundView10 when bits 0x10, 0x200 or 0x80000, or the full-refresh
        // bit, are set.
        if ((dirtyFlags & 0x10080210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEmailFieldText);
        }
        if ((dirtyFlags & 0x10000210L) != 0) {
            this.mboundView10.setOnFocusChangeListener(viewModelEmailFieldFocusChangeListener);
        }
        // Last name text goes to mboundView4 under the same mask that read it.
        if ((dirtyFlags & 0x12000280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLastNameFieldText);
        }
        if ((dirtyFlags & 0x10000280L) != 0) {
            this.mboundView4.setOnFocusChangeListener(viewModelLastNameFieldFocusChangeListener);
        }
        // Example: with dirty 0x800 only, this test passes and the next one (0x10000201) fails, so
        // mboundView6 gets new text but keeps its focus listener.
        if ((dirtyFlags & 0x10000a01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFirstNameFieldText);
        }
        if ((dirtyFlags & 0x10000201L) != 0) {
            this.mboundView6.setOnFocusChangeListener(viewModelFirstNameFieldFocusChangeListener);
        }
        // Phone text goes to mboundView8, and its focus listener is handled by the next block.
        if ((dirtyFlags & 0x10020208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneFieldText);
        }
        if ((dirtyFlags & 0x10000208L) != 0) {
            this.mboundView8.setOnFocusChangeListener(viewModelPhoneFieldFocusChangeListener);
        }
        // Birthday text goes to tieBirthdate when 0x2, 0x200, 0x2000 or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x10002202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieBirthdate, viewModelBirthdayFieldText);
        }
        if ((dirtyFlags & 0x10000202L) != 0) {
            this.tieBirthdate.setOnFocusChangeListener(viewModelBirthdayFieldFocusChangeListener);
        }
        // Address text goes to tieLocation when 0x100, 0x200, 0x8000000 or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x18000300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieLocation, viewModelAddressFieldText);
        }
        if ((dirtyFlags & 0x10000300L) != 0) {
            this.tieLocation.setOnFocusChangeListener(viewModelAddressFieldFocusChangeListener);
        }
        // Recto text goes to tieProCardRecto when 0x20, 0x200, 0x200000 or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x10200220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieProCardRecto, viewModelCardProRectoFieldText);
        }
        if ((dirtyFlags & 0x10000220L) != 0) {
            this.tieProCardRecto.setOnFocusChangeListener(viewModelCardProRectoFieldFocusChangeListener);
        }
        // Verso text goes to tieProCardVerso when 0x40, 0x200, 0x800000 or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x10800240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieProCardVerso, viewModelCardProVersoFieldText);
        }
        if ((dirtyFlags & 0x10000240L) != 0) {
            this.tieProCardVerso.setOnFocusChangeListener(viewModelCardProVersoFieldFocusChangeListener);
        }
        // Each layout gets the message through setError and error display through setErrorEnabled
        // on whether it is non-null. A field error that changes from a message to null clears the
        // message and turns the display off on tilBirthDate.
        if ((dirtyFlags & 0x10001202L) != 0) {
            this.tilBirthDate.setError(viewModelBirthdayFieldError);
            this.tilBirthDate.setErrorEnabled(viewModelBirthdayFieldErrorJavaLangObjectNull);
        }
        // The email error goes to tilEmail under the email error mask 0x10040210.
        if ((dirtyFlags & 0x10040210L) != 0) {
            this.tilEmail.setError(viewModelEmailFieldError);
            this.tilEmail.setErrorEnabled(viewModelEmailFieldErrorJavaLangObjectNull);
        }
        // The first name error goes to tilFirstname when 0x1, 0x200, 0x400 or the full-refresh bit
        // is set.
        if ((dirtyFlags & 0x10000601L) != 0) {
            this.tilFirstname.setError(viewModelFirstNameFieldError);
            this.tilFirstname.setErrorEnabled(viewModelFirstNameFieldErrorJavaLangObjectNull);
        }
        // The gender error goes to tilGender, the layout around actvGender.
        if ((dirtyFlags & 0x10004204L) != 0) {
            this.tilGender.setError(viewModelGenderFieldError);
            this.tilGender.setErrorEnabled(viewModelGenderFieldErrorJavaLangObjectNull);
        }
        // The last name error goes to tilLastname under mask 0x11000280.
        if ((dirtyFlags & 0x11000280L) != 0) {
            this.tilLastname.setError(viewModelLastNameFieldError);
            this.tilLastname.setErrorEnabled(viewModelLastNameFieldErrorJavaLangObjectNull);
        }
        // The address error goes to tilLocation, matching tieLocation for the text.
        if ((dirtyFlags & 0x14000300L) != 0) {
            this.tilLocation.setError(viewModelAddressFieldError);
            this.tilLocation.setErrorEnabled(viewModelAddressFieldErrorJavaLangObjectNull);
        }
        // The card recto error goes to tilProCardRecto.
        if ((dirtyFlags & 0x10100220L) != 0) {
            this.tilProCardRecto.setError(viewModelCardProRectoFieldError);
            this.tilProCardRecto.setErrorEnabled(viewModelCardProRectoFieldErrorJavaLangObjectNull);
        }
        // The card verso error goes to tilProCardVerso.
        if ((dirtyFlags & 0x10400240L) != 0) {
            this.tilProCardVerso.setError(viewModelCardProVersoFieldError);
            this.tilProCardVerso.setErrorEnabled(viewModelCardProVersoFieldErrorJavaLangObjectNull);
        }
        // Phone errors appear on tilTel. This is the last write of the pass, and anything dirtied
        // meanwhile is still in mDirtyFlags for the next pass.
        if ((dirtyFlags & 0x10010208L) != 0) {
            this.tilTel.setError(viewModelPhoneFieldError);
            this.tilTel.setErrorEnabled(viewModelPhoneFieldErrorJavaLangObjectNull);
        }
    }
}
