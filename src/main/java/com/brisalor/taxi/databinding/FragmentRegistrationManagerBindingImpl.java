/*
 * Keeps the manager registration form and a ManagerViewModel in sync in both directions. Four
 * FieldObserver objects (first name, gender, job, last name) are registered as observed local
 * fields 0 to 3. Their property changes set bits in mDirtyFlags through onFieldChange, and the
 * rebind that follows runs executeBindings. executeBindings takes and clears the flags, rereads
 * only the parts whose bits are set, and pushes text, focus listeners and errors to the views. In
 * the other direction, text watchers installed on the full bind call inverse listeners that write
 * view text back into the matching field.
 */
package com.brisalor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisalor.taxi.R;
import com.brisalor.taxi.ui.registration.manager.ManagerViewModel;
import com.brisalor.taxi.utils.FieldObserver;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentRegistrationManagerBindingImpl extends FragmentRegistrationManagerBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get fixed slots 9 and 10 in the 11-slot
        // bindings array. Slots 0 to 8 are filled from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mbtBack, 9);
        sViewsWithIds.put(R.id.mbtNext, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Edit text that shows and edits the last-name field, as its inverse listener and
     * executeBindings show. It has no public field, so only this class touches it.
     */
    @NonNull
    private final TextInputEditText mboundView4;
    /**
     * Edit text tied to the first-name field, kept private like mboundView4.
     */
    @NonNull
    private final TextInputEditText mboundView6;
    // Inverse Binding Event Handlers: copy the view text back into the view model fields
    private InverseBindingListener actvGenderandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current gender text into genderField. It reads mViewModel when the event
        // fires, so a model set later is picked up without reinstalling the watcher. With no model
        // or no field, the text is dropped.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(actvGender);
            ManagerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FieldObserver genderField = viewModel.getGenderField();
                if (genderField != null) {
                    genderField.setText(text);
                }
            }
        }
    };
    private InverseBindingListener actvJobandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the job text into jobField, with the same null handling as the gender listener.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(actvJob);
            ManagerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FieldObserver jobField = viewModel.getJobField();
                if (jobField != null) {
                    jobField.setText(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Copies the mboundView4 text into lastNameField; nothing is written if the model or the
        // field is null.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            ManagerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FieldObserver lastNameField = viewModel.getLastNameField();
                if (lastNameField != null) {
                    lastNameField.setText(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Copies the mboundView6 text into firstNameField; nothing is written if the model or the
        // field is null.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            ManagerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FieldObserver firstNameField = viewModel.getFirstNameField();
                if (firstNameField != null) {
                    firstNameField.setText(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 11-element array, so indices 0 to 10 are the
     * only valid slots below.
     */
    public FragmentRegistrationManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four updateRegistration ids 0 to 3 used in executeBindings. The slot
        // order is fixed: tilGender 1, actvGender 2, tilLastName 3, mboundView4 4, tilFirstName 5,
        // mboundView6 6, tilJob 7, actvJob 8.
        super(bindingComponent, root, 4
            , (MaterialAutoCompleteTextView) bindings[2]
            , (AutoCompleteTextView) bindings[8]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[10]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[3]
            );
        // Each bound view has its tag reset to null once its reference is taken.
        this.actvGender.setTag(null);
        this.actvJob.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.tilFirstName.setTag(null);
        this.tilGender.setTag(null);
        this.tilJob.setTag(null);
        this.tilLastName.setTag(null);
        // Stores this binding on the root view so the view can lead back to it later.
        setRootTag(root);
        // Schedules the first full bind. Only that pass sets bit 0x2000, which installs the text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 instead of OR-ing it. No pending bit is lost, because 0x2000 is part of every
     * mask tested in executeBindings, so that pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set. There are no child bindings to ask,
        // so the flags alone decide.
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
        // 16: id of the viewModel variable
        if (16 == variableId) {
            setViewModel((ManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property (id 16) changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstNameField((FieldObserver) object, fieldId);
            case 1 :
                return onChangeViewModelGenderField((FieldObserver) object, fieldId);
            case 2 :
                return onChangeViewModelJobField((FieldObserver) object, fieldId);
            case 3 :
                return onChangeViewModelLastNameField((FieldObserver) object, fieldId);
        }
        return false;
    }
    // fieldId 0: whole field, 9: error, 14: text
    private boolean onChangeViewModelFirstNameField(FieldObserver ViewModelFirstNameField, int fieldId) {
        // Example: a first-name text change arrives with fieldId 14 and sets 0x40. In
        // executeBindings, 0x40 passes 0x2071 and 0x2051 but not 0x2031 or 0x2011, so only
        // mboundView6's text is reset. The error and the focus listener stay as they are. Unknown
        // fieldIds return false.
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
    private boolean onChangeViewModelGenderField(FieldObserver ViewModelGenderField, int fieldId) {
        // Same scheme for gender: whole field 0x2, error 0x80, text 0x100.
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
    private boolean onChangeViewModelJobField(FieldObserver ViewModelJobField, int fieldId) {
        // Same scheme for job: whole field 0x4, error 0x200, text 0x400.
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
    private boolean onChangeViewModelLastNameField(FieldObserver ViewModelLastNameField, int fieldId) {
        // Same scheme for last name: whole field 0x8, error 0x800, text 0x1000.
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
        // Takes the flags and clears them under the lock, then works without it. A change that
        // arrives during the bind sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManagerViewModel viewModel = mViewModel;
        FieldObserver viewModelFirstNameField = null;
        String viewModelFirstNameFieldText = null;
        String viewModelFirstNameFieldError = null;
        boolean viewModelFirstNameFieldHasError = false;
        View.OnFocusChangeListener viewModelFirstNameFieldFocusChangeListener = null;
        FieldObserver viewModelGenderField = null;
        String viewModelGenderFieldText = null;
        String viewModelGenderFieldError = null;
        boolean viewModelGenderFieldHasError = false;
        View.OnFocusChangeListener viewModelGenderFieldFocusChangeListener = null;
        FieldObserver viewModelJobField = null;
        String viewModelJobFieldText = null;
        String viewModelJobFieldError = null;
        boolean viewModelJobFieldHasError = false;
        View.OnFocusChangeListener viewModelJobFieldFocusChangeListener = null;
        FieldObserver viewModelLastNameField = null;
        String viewModelLastNameFieldText = null;
        String viewModelLastNameFieldError = null;
        boolean viewModelLastNameFieldHasError = false;
        View.OnFocusChangeListener viewModelLastNameFieldFocusChangeListener = null;

        // 0x3fff covers bits 0 to 13, so any set flag enters the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2071 = invalidate all | viewModel | firstNameField | its error | its text. Any of
            // these means the field object may differ or its values are stale.
            if ((dirtyFlags & 0x2071L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameField
                        viewModelFirstNameField = viewModel.getFirstNameField();
                    }
                    // Moves observation to the field just read. A null field removes the
                    // registration, and a different object replaces the old one, so only the
                    // current object's changes reach onFieldChange.
                    updateRegistration(0, viewModelFirstNameField);
                if((dirtyFlags & 0x2051L) != 0) {

                        if (viewModelFirstNameField != null) {
                            // read viewModel.firstNameField.text
                            viewModelFirstNameFieldText = viewModelFirstNameField.getText();
                        }
                }
                if((dirtyFlags & 0x2031L) != 0) {

                        if (viewModelFirstNameField != null) {
                            // read viewModel.firstNameField.error
                            viewModelFirstNameFieldError = viewModelFirstNameField.getError();
                        }
                    // Example: error "Required" gives true and a null error gives false. The write
                    // phase then hides the error area via setErrorEnabled(false).
                    viewModelFirstNameFieldHasError = viewModelFirstNameFieldError != null;
                }
                // The focus listener has no bit of its own. It is reread only when the whole
                // field, the model or everything is invalidated (0x2011).
                if((dirtyFlags & 0x2011L) != 0) {

                        if (viewModelFirstNameField != null) {
                            // read viewModel.firstNameField.focusChangeListener
                            viewModelFirstNameFieldFocusChangeListener = viewModelFirstNameField.getFocusChangeListener();
                        }
                }
            }
            // 0x2192 = invalidate all | viewModel | genderField | its error | its text.
            if ((dirtyFlags & 0x2192L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderField
                        viewModelGenderField = viewModel.getGenderField();
                    }
                    updateRegistration(1, viewModelGenderField);
                if((dirtyFlags & 0x2112L) != 0) {

                        if (viewModelGenderField != null) {
                            // read viewModel.genderField.text
                            viewModelGenderFieldText = viewModelGenderField.getText();
                        }
                }
                if((dirtyFlags & 0x2092L) != 0) {

                        if (viewModelGenderField != null) {
                            // read viewModel.genderField.error
                            viewModelGenderFieldError = viewModelGenderField.getError();
                        }
                    viewModelGenderFieldHasError = viewModelGenderFieldError != null;
                }
                if((dirtyFlags & 0x2012L) != 0) {

                        if (viewModelGenderField != null) {
                            // read viewModel.genderField.focusChangeListener
                            viewModelGenderFieldFocusChangeListener = viewModelGenderField.getFocusChangeListener();
                        }
                }
            }
            // 0x2614 = invalidate all | viewModel | jobField | its error | its text. Here error is
            // read before text, which is harmless since the two reads are independent.
            if ((dirtyFlags & 0x2614L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobField
                        viewModelJobField = viewModel.getJobField();
                    }
                    updateRegistration(2, viewModelJobField);


                    if((dirtyFlags & 0x2214L) != 0) {
                        if(viewModelJobField != null) {
                            // read viewModel.jobField.error
                            viewModelJobFieldError = viewModelJobField.getError();
                        }
                        viewModelJobFieldHasError = viewModelJobFieldError != null;
                    }
                if((dirtyFlags & 0x2414L) != 0) {

                        if (viewModelJobField != null) {
                            // read viewModel.jobField.text
                            viewModelJobFieldText = viewModelJobField.getText();
                        }
                }
                if((dirtyFlags & 0x2014L) != 0) {

                        if (viewModelJobField != null) {
                            // read viewModel.jobField.focusChangeListener
                            viewModelJobFieldFocusChangeListener = viewModelJobField.getFocusChangeListener();
                        }
                }
            }
            // 0x3818 = invalidate all | viewModel | lastNameField | its error | its text.
            if ((dirtyFlags & 0x3818L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameField
                        viewModelLastNameField = viewModel.getLastNameField();
                    }
                    updateRegistration(3, viewModelLastNameField);


                    if((dirtyFlags & 0x2818L) != 0) {
                        if(viewModelLastNameField != null) {
                            // read viewModel.lastNameField.error
                            viewModelLastNameFieldError = viewModelLastNameField.getError();
                        }
                        viewModelLastNameFieldHasError = viewModelLastNameFieldError != null;
                    }
                if((dirtyFlags & 0x3018L) != 0) {

                        if (viewModelLastNameField != null) {
                            // read viewModel.lastNameField.text
                            viewModelLastNameFieldText = viewModelLastNameField.getText();
                        }
                }
                if((dirtyFlags & 0x2018L) != 0) {

                        if (viewModelLastNameField != null) {
                            // read viewModel.lastNameField.focusChangeListener
                            viewModelLastNameFieldFocusChangeListener = viewModelLastNameField.getFocusChangeListener();
                        }
                }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
        // stops a value just written back by an inverse listener from resetting the cursor or
        // looping.
        if ((dirtyFlags & 0x2112L) != 0) {

            TextViewBindingAdapter.setText(this.actvGender, viewModelGenderFieldText);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            this.actvGender.setOnFocusChangeListener(viewModelGenderFieldFocusChangeListener);
        }
        // Watchers are attached only on a full invalidate. Later binds keep them, and they stay
        // valid because the listeners read mViewModel at event time.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.actvGender, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, actvGenderandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actvJob, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, actvJobandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2414L) != 0) {

            TextViewBindingAdapter.setText(this.actvJob, viewModelJobFieldText);
        }
        if ((dirtyFlags & 0x2014L) != 0) {

            this.actvJob.setOnFocusChangeListener(viewModelJobFieldFocusChangeListener);
        }
        // mboundView4 gets the last-name text; a text-only change (0x1000) refreshes just this
        // view.
        if ((dirtyFlags & 0x3018L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelLastNameFieldText);
        }
        if ((dirtyFlags & 0x2018L) != 0) {

            this.mboundView4.setOnFocusChangeListener(viewModelLastNameFieldFocusChangeListener);
        }
        // mboundView6 gets the first-name text; note its mask includes 0x40, the first-name text
        // bit.
        if ((dirtyFlags & 0x2051L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelFirstNameFieldText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.mboundView6.setOnFocusChangeListener(viewModelFirstNameFieldFocusChangeListener);
        }
        // setError and setErrorEnabled run together from one read, so the message and its
        // visibility always match.
        if ((dirtyFlags & 0x2031L) != 0) {

            this.tilFirstName.setError(viewModelFirstNameFieldError);
            this.tilFirstName.setErrorEnabled(viewModelFirstNameFieldHasError);
        }
        if ((dirtyFlags & 0x2092L) != 0) {

            this.tilGender.setError(viewModelGenderFieldError);
            this.tilGender.setErrorEnabled(viewModelGenderFieldHasError);
        }
        if ((dirtyFlags & 0x2214L) != 0) {

            this.tilJob.setError(viewModelJobFieldError);
            this.tilJob.setErrorEnabled(viewModelJobFieldHasError);
        }
        // Last name uses its own error bit 0x800, so a last-name error change leaves the other
        // three layouts untouched.
        if ((dirtyFlags & 0x2818L) != 0) {

            this.tilLastName.setError(viewModelLastNameFieldError);
            this.tilLastName.setErrorEnabled(viewModelLastNameFieldHasError);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstNameField
        flag 1 (0x2L): viewModel.genderField
        flag 2 (0x4L): viewModel.jobField
        flag 3 (0x8L): viewModel.lastNameField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.firstNameField.error
        flag 6 (0x40L): viewModel.firstNameField.text
        flag 7 (0x80L): viewModel.genderField.error
        flag 8 (0x100L): viewModel.genderField.text
        flag 9 (0x200L): viewModel.jobField.error
        flag 10 (0x400L): viewModel.jobField.text
        flag 11 (0x800L): viewModel.lastNameField.error
        flag 12 (0x1000L): viewModel.lastNameField.text
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
