/*
 * Links a vehicle-registration form to a VehicleViewModel in both directions. Eight FieldObserver
 * objects on the model supply text, error messages and focus listeners to the form's views, and
 * text typed into seven of those views is written back into the matching observers. setViewModel
 * and onFieldChange only set bits in the shared mDirtyFlags word and ask for a rebind.
 * executeBindings later takes and clears that word under the object lock and refreshes only the
 * views whose bits were set. The constructor must map the views and call invalidateAll first,
 * because the full-refresh bit it sets is the only trigger for installing the text watchers.
 */
package com.brisalor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisalor.taxi.R;

/**
 * Uses bit positions in mDirtyFlags as its only record of pending view updates; after construction
 * every write to that word happens inside a synchronized(this) block, so the setters, the change
 * handlers and executeBindings can run from different threads without losing bits.
 */
public class FragmentRegistrationVehicleBindingImpl extends FragmentRegistrationVehicleBinding {

    /**
     * Null tells mapBindings that this layout merges no included sub-layouts, so no nested
     * bindings need to be created or tracked.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 24 of the bindings array; mapBindings finds these views by
        // id, while slots 0 to 12 hold views located through the tags that the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBrand, 13);
        sViewsWithIds.put(R.id.tilBrand, 14);
        sViewsWithIds.put(R.id.tilModel, 15);
        sViewsWithIds.put(R.id.llColor, 16);
        sViewsWithIds.put(R.id.tilColor, 17);
        sViewsWithIds.put(R.id.tilSeatCount, 18);
        sViewsWithIds.put(R.id.cAddFilter, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.clOptions, 21);
        sViewsWithIds.put(R.id.cgFilter, 22);
        sViewsWithIds.put(R.id.mbtBack, 23);
        sViewsWithIds.put(R.id.mbtNext, 24);
    }
    /**
     * Slot 0 of the bindings array, cast to the scroll view at the root; its tag is cleared in the
     * constructor and nothing else here touches it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 2 to 6 are the edit views that executeBindings fills from registerNumberField,
     * brandField, modelField, colorField and seatsField, in that slot order; each also has its own
     * inverse listener below.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Installed on actvType by setTextWatcher in executeBindings and run on each text change; it
     * copies the view's current text into viewModel.typeField, and if the model or that field is
     * null at that moment the edit is simply dropped.
     */
    private InverseBindingListener actvTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.typeField.text
            //         is viewModel.typeField.setText((java.lang.String) atrDefValue)
            java.lang.String textString = TextViewBindingAdapter.getTextString(actvType);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel viewModel = mViewModel;
            // viewModel.typeField != null
            boolean viewModelTypeFieldJavaLangObjectNull = false;
            // viewModel.typeField
            com.brisalor.taxi.utils.FieldObserver viewModelTypeField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read once into a local above, so a setViewModel call on another thread
            // cannot replace it between this null test and the getter call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTypeField = viewModel.getTypeField();

                viewModelTypeFieldJavaLangObjectNull = (viewModelTypeField) != (null);
                if (viewModelTypeFieldJavaLangObjectNull) {




                    // If this setText raises a change with fieldId 14, onChangeViewModelTypeField
                    // sets bit 0x400 and the next executeBindings writes the same text back to
                    // actvType, where the equal-text check in TextViewBindingAdapter.setText stops
                    // the round trip.
                    viewModelTypeField.setText(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same guarded copy as the type listener, for the slot-2 edit view into registerNumberField;
     * with a null model or field the typed number is not stored.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerNumberField.text
            //         is viewModel.registerNumberField.setText((java.lang.String) atrDefValue)
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel viewModel = mViewModel;
            // viewModel.registerNumberField != null
            boolean viewModelRegisterNumberFieldJavaLangObjectNull = false;
            // viewModel.registerNumberField
            com.brisalor.taxi.utils.FieldObserver viewModelRegisterNumberField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterNumberField = viewModel.getRegisterNumberField();

                viewModelRegisterNumberFieldJavaLangObjectNull = (viewModelRegisterNumberField) != (null);
                if (viewModelRegisterNumberFieldJavaLangObjectNull) {




                    viewModelRegisterNumberField.setText(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Guarded copy from the slot-3 edit view into brandField; a change raised with fieldId 14
     * comes back as bit 0x20000.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.brandField.text
            //         is viewModel.brandField.setText((java.lang.String) atrDefValue)
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel viewModel = mViewModel;
            // viewModel.brandField != null
            boolean viewModelBrandFieldJavaLangObjectNull = false;
            // viewModel.brandField
            com.brisalor.taxi.utils.FieldObserver viewModelBrandField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBrandField = viewModel.getBrandField();

                viewModelBrandFieldJavaLangObjectNull = (viewModelBrandField) != (null);
                if (viewModelBrandFieldJavaLangObjectNull) {




                    viewModelBrandField.setText(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Guarded copy from the slot-4 edit view into modelField; a change raised with fieldId 14
     * comes back as bit 0x800.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelField.text
            //         is viewModel.modelField.setText((java.lang.String) atrDefValue)
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel viewModel = mViewModel;
            // viewModel.modelField != null
            boolean viewModelModelFieldJavaLangObjectNull = false;
            // viewModel.modelField
            com.brisalor.taxi.utils.FieldObserver viewModelModelField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelField = viewModel.getModelField();

                viewModelModelFieldJavaLangObjectNull = (viewModelModelField) != (null);
                if (viewModelModelFieldJavaLangObjectNull) {




                    viewModelModelField.setText(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Guarded copy from the slot-5 edit view into colorField; a change raised with fieldId 14
     * comes back as bit 0x1000.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.colorField.text
            //         is viewModel.colorField.setText((java.lang.String) atrDefValue)
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel viewModel = mViewModel;
            // viewModel.colorField != null
            boolean viewModelColorFieldJavaLangObjectNull = false;
            // viewModel.colorField
            com.brisalor.taxi.utils.FieldObserver viewModelColorField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelColorField = viewModel.getColorField();

                viewModelColorFieldJavaLangObjectNull = (viewModelColorField) != (null);
                if (viewModelColorFieldJavaLangObjectNull) {




                    viewModelColorField.setText(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Guarded copy from the slot-6 edit view into seatsField; the text is passed on as a String
     * with no numeric check here, so any parsing happens inside the field object.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.seatsField.text
            //         is viewModel.seatsField.setText((java.lang.String) atrDefValue)
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel viewModel = mViewModel;
            // viewModel.seatsField != null
            boolean viewModelSeatsFieldJavaLangObjectNull = false;
            // viewModel.seatsField
            com.brisalor.taxi.utils.FieldObserver viewModelSeatsField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSeatsField = viewModel.getSeatsField();

                viewModelSeatsFieldJavaLangObjectNull = (viewModelSeatsField) != (null);
                if (viewModelSeatsFieldJavaLangObjectNull) {




                    viewModelSeatsField.setText(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Guarded copy from tieRegistrationCardRecto into registerCardRectoField; a change raised with
     * fieldId 14 comes back as bit 0x10000.
     */
    private InverseBindingListener tieRegistrationCardRectoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerCardRectoField.text
            //         is viewModel.registerCardRectoField.setText((java.lang.String) atrDefValue)
            java.lang.String textString = TextViewBindingAdapter.getTextString(tieRegistrationCardRecto);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel viewModel = mViewModel;
            // viewModel.registerCardRectoField != null
            boolean viewModelRegisterCardRectoFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerCardRectoField
            com.brisalor.taxi.utils.FieldObserver viewModelRegisterCardRectoField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterCardRectoField = viewModel.getRegisterCardRectoField();

                viewModelRegisterCardRectoFieldJavaLangObjectNull = (viewModelRegisterCardRectoField) != (null);
                if (viewModelRegisterCardRectoFieldJavaLangObjectNull) {




                    viewModelRegisterCardRectoField.setText(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Guarded copy from tieRegistrationCardVerso into registerCardVersoField; a change raised with
     * fieldId 14 comes back as bit 0x4000.
     */
    private InverseBindingListener tieRegistrationCardVersoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerCardVersoField.text
            //         is viewModel.registerCardVersoField.setText((java.lang.String) atrDefValue)
            java.lang.String textString = TextViewBindingAdapter.getTextString(tieRegistrationCardVerso);
            // localize variables for thread safety
            // viewModel
            com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel viewModel = mViewModel;
            // viewModel.registerCardVersoField != null
            boolean viewModelRegisterCardVersoFieldJavaLangObjectNull = false;
            // viewModel.registerCardVersoField
            com.brisalor.taxi.utils.FieldObserver viewModelRegisterCardVersoField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterCardVersoField = viewModel.getRegisterCardVersoField();

                viewModelRegisterCardVersoFieldJavaLangObjectNull = (viewModelRegisterCardVersoField) != (null);
                if (viewModelRegisterCardVersoFieldJavaLangObjectNull) {




                    viewModelRegisterCardVersoField.setText(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array, indexes 0 to 24, which
     * the private constructor then casts into the typed view fields.
     */
    public FragmentRegistrationVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding may register, matching the
        // localFieldId values 0 to 7 used by updateRegistration and onFieldChange. Each cast must
        // match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.chip.ChipGroup) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the placeholder tags that mapBindings used to locate slots 0 to 12, leaving each
        // of those views' tags free for other use.
        this.actvType.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.tieRegistrationCardRecto.setTag(null);
        this.tieRegistrationCardVerso.setTag(null);
        this.tilRegistrationCardRecto.setTag(null);
        this.tilRegistrationCardVerso.setTag(null);
        this.tilRegistrationNumber.setTag(null);
        this.tilType.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view itself.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 21 and schedules the first
        // pass of executeBindings, which is the pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: any finer bits already set are discarded, which is
                // harmless because bit 21 is part of every mask in executeBindings, so every view
                // is refreshed anyway.
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations made
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass of executeBindings is still owed; this binding has no child
            // bindings, so the flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel ViewModel) {
        // The field is set before the lock is taken; bit 0x100 is in every group mask of
        // executeBindings, so the next pass re-reads all eight fields and re-registers them. The
        // text watchers are not reinstalled, which is fine because they read mViewModel on each
        // change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property, id 16, changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these eight
        // arms must stay in step with those calls; an unknown slot returns false and causes no
        // redraw. For example, slot 4 with fieldId 9 reaches
        // onChangeViewModelRegisterCardRectoField and sets bit 0x8000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 1 :
                return onChangeViewModelModelField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 2 :
                return onChangeViewModelColorField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 3 :
                return onChangeViewModelRegisterCardVersoField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 4 :
                return onChangeViewModelRegisterCardRectoField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 5 :
                return onChangeViewModelBrandField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 6 :
                return onChangeViewModelSeatsField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
            case 7 :
                return onChangeViewModelRegisterNumberField((com.brisalor.taxi.utils.FieldObserver) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all for the whole object and sets bit 0x1, which refreshes text,
     * error and focus listener. Id 9 sets only the error bit, and id 14 sets only the text bit.
     * Any other id returns false, so the caller does not schedule a rebind.
     */
    private boolean onChangeViewModelTypeField(com.brisalor.taxi.utils.FieldObserver ViewModelTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
     * modelField has no error branch because nothing here displays its error; an error change on
     * it returns false and is ignored.
     */
    private boolean onChangeViewModelModelField(com.brisalor.taxi.utils.FieldObserver ViewModelModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like modelField, colorField feeds only text to its view, so only the catch-all and the text
     * id set bits.
     */
    private boolean onChangeViewModelColorField(com.brisalor.taxi.utils.FieldObserver ViewModelColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
     * Three bits for registerCardVersoField: catch-all 0x8, error 0x2000 and text 0x4000; the
     * focus listener is re-read only through 0x8 or a model-wide change.
     */
    private boolean onChangeViewModelRegisterCardVersoField(com.brisalor.taxi.utils.FieldObserver ViewModelRegisterCardVersoField, int fieldId) {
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
     * Three bits for registerCardRectoField: catch-all 0x10, error 0x8000 and text 0x10000.
     */
    private boolean onChangeViewModelRegisterCardRectoField(com.brisalor.taxi.utils.FieldObserver ViewModelRegisterCardRectoField, int fieldId) {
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
     * brandField drives only text, so an error change on it is ignored.
     */
    private boolean onChangeViewModelBrandField(com.brisalor.taxi.utils.FieldObserver ViewModelBrandField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
     * seatsField drives only text, so an error change on it is ignored.
     */
    private boolean onChangeViewModelSeatsField(com.brisalor.taxi.utils.FieldObserver ViewModelSeatsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
     * Three bits for registerNumberField: catch-all 0x80, error 0x80000 and text 0x100000.
     */
    private boolean onChangeViewModelRegisterNumberField(com.brisalor.taxi.utils.FieldObserver ViewModelRegisterNumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the word in one locked step, so a change that arrives during
        // this pass sets fresh bits and triggers another rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. Each view setter below runs under the same mask as
        // the read feeding it, so a placeholder only reaches a view when the model or field really
        // is null.
        com.brisalor.taxi.utils.FieldObserver viewModelTypeField = null;
        java.lang.String viewModelTypeFieldText = null;
        java.lang.String viewModelTypeFieldError = null;
        boolean viewModelTypeFieldErrorJavaLangObjectNull = false;
        android.view.View.OnFocusChangeListener viewModelTypeFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelModelField = null;
        java.lang.String viewModelModelFieldText = null;
        com.brisalor.taxi.utils.FieldObserver viewModelColorField = null;
        java.lang.String viewModelColorFieldText = null;
        com.brisalor.taxi.utils.FieldObserver viewModelRegisterCardVersoField = null;
        android.view.View.OnFocusChangeListener viewModelRegisterCardVersoFieldFocusChangeListener = null;
        java.lang.String viewModelRegisterCardVersoFieldText = null;
        java.lang.String viewModelRegisterCardVersoFieldError = null;
        boolean viewModelRegisterCardVersoFieldErrorJavaLangObjectNull = false;
        com.brisalor.taxi.utils.FieldObserver viewModelRegisterCardRectoField = null;
        java.lang.String viewModelRegisterCardRectoFieldText = null;
        java.lang.String viewModelRegisterCardRectoFieldError = null;
        boolean viewModelRegisterCardRectoFieldErrorJavaLangObjectNull = false;
        android.view.View.OnFocusChangeListener viewModelRegisterCardRectoFieldFocusChangeListener = null;
        com.brisalor.taxi.utils.FieldObserver viewModelBrandField = null;
        java.lang.String viewModelBrandFieldText = null;
        com.brisalor.taxi.utils.FieldObserver viewModelSeatsField = null;
        java.lang.String viewModelSeatsFieldText = null;
        com.brisalor.taxi.utils.FieldObserver viewModelRegisterNumberField = null;
        java.lang.String viewModelRegisterNumberFieldText = null;
        java.lang.String viewModelRegisterNumberFieldError = null;
        boolean viewModelRegisterNumberFieldErrorJavaLangObjectNull = false;
        android.view.View.OnFocusChangeListener viewModelRegisterNumberFieldFocusChangeListener = null;
        // Read once, so every group in this pass works from the same model even if setViewModel
        // runs meanwhile.
        com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel viewModel = mViewModel;

        // 0x3fffff covers bits 0 to 21, every flag defined for this binding.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // 0x200701 is bit 21, bits 8 to 10 and bit 0. For example, a text change sets only
            // 0x400: this group runs and 0x200501 reads the text, but 0x200301 and 0x200101 do not
            // match, so the error and focus listener stay untouched and only actvType's text is
            // reset below.
            if ((dirtyFlags & 0x200701L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeField
                    viewModelTypeField = viewModel.getTypeField();
                }
                // Re-runs whenever the group does, moving the change listener in slot 0 to
                // whatever object getTypeField now returns; a null field leaves slot 0 with
                // nothing observed.
                updateRegistration(0, viewModelTypeField);
                if ((dirtyFlags & 0x200501L) != 0) {
                    if (viewModelTypeField != null) {
                        // read viewModel.typeField.text
                        viewModelTypeFieldText = viewModelTypeField.getText();
                    }
                }
                if ((dirtyFlags & 0x200301L) != 0) {
                    if (viewModelTypeField != null) {
                        // read viewModel.typeField.error
                        viewModelTypeFieldError = viewModelTypeField.getError();
                    }
                    // read viewModel.typeField.error != null
                    viewModelTypeFieldErrorJavaLangObjectNull = (viewModelTypeFieldError) != (null);
                }
                if ((dirtyFlags & 0x200101L) != 0) {
                    if (viewModelTypeField != null) {
                        // read viewModel.typeField.focusChangeListener
                        viewModelTypeFieldFocusChangeListener = viewModelTypeField.getFocusChangeListener();
                    }
                }
            }
            // 0x200902 is bit 21, bit 11 for text, bit 8 for the model and bit 1 for the field;
            // modelField feeds only text, so the group has no inner masks.
            if ((dirtyFlags & 0x200902L) != 0) {
                if (viewModel != null) {
                    // read viewModel.modelField
                    viewModelModelField = viewModel.getModelField();
                }
                updateRegistration(1, viewModelModelField);
                if (viewModelModelField != null) {
                    // read viewModel.modelField.text
                    viewModelModelFieldText = viewModelModelField.getText();
                }
            }
            // 0x201104 is bit 21, bit 12 for text, bit 8 and bit 2; colorField feeds only text.
            if ((dirtyFlags & 0x201104L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorField
                    viewModelColorField = viewModel.getColorField();
                }
                updateRegistration(2, viewModelColorField);
                if (viewModelColorField != null) {
                    // read viewModel.colorField.text
                    viewModelColorFieldText = viewModelColorField.getText();
                }
            }
            // 0x206108 is bit 21, bits 14 and 13 for text and error, bit 8 and bit 3. The inner
            // masks below then pick which of the focus listener, text and error to read.
            if ((dirtyFlags & 0x206108L) != 0) {
                if (viewModel != null) {
                    // read viewModel.registerCardVersoField
                    viewModelRegisterCardVersoField = viewModel.getRegisterCardVersoField();
                }
                updateRegistration(3, viewModelRegisterCardVersoField);
                if ((dirtyFlags & 0x200108L) != 0) {
                    if (viewModelRegisterCardVersoField != null) {
                        // read viewModel.registerCardVersoField.focusChangeListener
                        viewModelRegisterCardVersoFieldFocusChangeListener = viewModelRegisterCardVersoField.getFocusChangeListener();
                    }
                }
                if ((dirtyFlags & 0x204108L) != 0) {
                    if (viewModelRegisterCardVersoField != null) {
                        // read viewModel.registerCardVersoField.text
                        viewModelRegisterCardVersoFieldText = viewModelRegisterCardVersoField.getText();
                    }
                }
                if ((dirtyFlags & 0x202108L) != 0) {
                    if (viewModelRegisterCardVersoField != null) {
                        // read viewModel.registerCardVersoField.error
                        viewModelRegisterCardVersoFieldError = viewModelRegisterCardVersoField.getError();
                    }
                    // read viewModel.registerCardVersoField.error != null
                    viewModelRegisterCardVersoFieldErrorJavaLangObjectNull = (viewModelRegisterCardVersoFieldError) != (null);
                }
            }
            // 0x218110 is bit 21, bits 16 and 15 for text and error, bit 8 and bit 4, mirroring
            // the verso group with its own bits.
            if ((dirtyFlags & 0x218110L) != 0) {
                if (viewModel != null) {
                    // read viewModel.registerCardRectoField
                    viewModelRegisterCardRectoField = viewModel.getRegisterCardRectoField();
                }
                updateRegistration(4, viewModelRegisterCardRectoField);
                if ((dirtyFlags & 0x210110L) != 0) {
                    if (viewModelRegisterCardRectoField != null) {
                        // read viewModel.registerCardRectoField.text
                        viewModelRegisterCardRectoFieldText = viewModelRegisterCardRectoField.getText();
                    }
                }
                if ((dirtyFlags & 0x208110L) != 0) {
                    if (viewModelRegisterCardRectoField != null) {
                        // read viewModel.registerCardRectoField.error
                        viewModelRegisterCardRectoFieldError = viewModelRegisterCardRectoField.getError();
                    }
                    // read viewModel.registerCardRectoField.error != null
                    viewModelRegisterCardRectoFieldErrorJavaLangObjectNull = (viewModelRegisterCardRectoFieldError) != (null);
                }
                if ((dirtyFlags & 0x200110L) != 0) {
                    if (viewModelRegisterCardRectoField != null) {
                        // read viewModel.registerCardRectoField.focusChangeListener
                        viewModelRegisterCardRectoFieldFocusChangeListener = viewModelRegisterCardRectoField.getFocusChangeListener();
                    }
                }
            }
            // 0x220120 is bit 21, bit 17 for text, bit 8 and bit 5; brandField feeds only text.
            if ((dirtyFlags & 0x220120L) != 0) {
                if (viewModel != null) {
                    // read viewModel.brandField
                    viewModelBrandField = viewModel.getBrandField();
                }
                updateRegistration(5, viewModelBrandField);
                if (viewModelBrandField != null) {
                    // read viewModel.brandField.text
                    viewModelBrandFieldText = viewModelBrandField.getText();
                }
            }
            // 0x240140 is bit 21, bit 18 for text, bit 8 and bit 6; seatsField feeds only text.
            if ((dirtyFlags & 0x240140L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seatsField
                    viewModelSeatsField = viewModel.getSeatsField();
                }
                updateRegistration(6, viewModelSeatsField);
                if (viewModelSeatsField != null) {
                    // read viewModel.seatsField.text
                    viewModelSeatsFieldText = viewModelSeatsField.getText();
                }
            }
            // 0x380180 is bit 21, bits 20 and 19 for text and error, bit 8 and bit 7. For example,
            // an error change sets only 0x80000, so only the 0x280180 read runs and only
            // tilRegistrationNumber is updated.
            if ((dirtyFlags & 0x380180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.registerNumberField
                    viewModelRegisterNumberField = viewModel.getRegisterNumberField();
                }
                updateRegistration(7, viewModelRegisterNumberField);
                if ((dirtyFlags & 0x300180L) != 0) {
                    if (viewModelRegisterNumberField != null) {
                        // read viewModel.registerNumberField.text
                        viewModelRegisterNumberFieldText = viewModelRegisterNumberField.getText();
                    }
                }
                if ((dirtyFlags & 0x280180L) != 0) {
                    if (viewModelRegisterNumberField != null) {
                        // read viewModel.registerNumberField.error
                        viewModelRegisterNumberFieldError = viewModelRegisterNumberField.getError();
                    }
                    // read viewModel.registerNumberField.error != null
                    viewModelRegisterNumberFieldErrorJavaLangObjectNull = (viewModelRegisterNumberFieldError) != (null);
                }
                if ((dirtyFlags & 0x200180L) != 0) {
                    if (viewModelRegisterNumberField != null) {
                        // read viewModel.registerNumberField.focusChangeListener
                        viewModelRegisterNumberFieldFocusChangeListener = viewModelRegisterNumberField.getFocusChangeListener();
                    }
                }
            }
        }
        // TextViewBindingAdapter.setText returns without touching the view when the new text
        // equals the current text, so echoing back a value the user just typed does not move the
        // cursor or fire the watcher again.
        if ((dirtyFlags & 0x200501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvType, viewModelTypeFieldText);
        }
        if ((dirtyFlags & 0x200101L) != 0) {

            // A null listener, from a missing model or field, removes any focus listener set on an
            // earlier pass.
            this.actvType.setOnFocusChangeListener(viewModelTypeFieldFocusChangeListener);
        }
        // Only bit 21 installs the watchers, meaning the first pass or a later invalidateAll.
        // setTextWatcher replaces the watcher it added before, so repeated invalidation does not
        // stack them.
        if ((dirtyFlags & 0x200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvType, null, null, null, actvTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieRegistrationCardRecto, null, null, null, tieRegistrationCardRectoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieRegistrationCardVerso, null, null, null, tieRegistrationCardVersoandroidTextAttrChanged);
        }
        // The slot-2 edit view shows registerNumberField, while its error goes to
        // tilRegistrationNumber further down.
        if ((dirtyFlags & 0x300180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRegisterNumberFieldText);
        }
        // Same mask as the focus-listener read in the registerNumber group, so a text or error
        // change alone does not reset the listener.
        if ((dirtyFlags & 0x200180L) != 0) {

            this.mboundView2.setOnFocusChangeListener(viewModelRegisterNumberFieldFocusChangeListener);
        }
        // Brand, model, colour and seats only get text here; their layouts receive no error or
        // focus listener from this binding.
        if ((dirtyFlags & 0x220120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBrandFieldText);
        }
        if ((dirtyFlags & 0x200902L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelModelFieldText);
        }
        if ((dirtyFlags & 0x201104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelColorFieldText);
        }
        if ((dirtyFlags & 0x240140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSeatsFieldText);
        }
        // Recto text and focus listener use separate masks, 0x210110 and 0x200110, so a text
        // change alone leaves the listener as it is.
        if ((dirtyFlags & 0x210110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieRegistrationCardRecto, viewModelRegisterCardRectoFieldText);
        }
        if ((dirtyFlags & 0x200110L) != 0) {

            this.tieRegistrationCardRecto.setOnFocusChangeListener(viewModelRegisterCardRectoFieldFocusChangeListener);
        }
        // Verso text and focus listener likewise use separate masks, 0x204108 and 0x200108.
        if ((dirtyFlags & 0x204108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieRegistrationCardVerso, viewModelRegisterCardVersoFieldText);
        }
        if ((dirtyFlags & 0x200108L) != 0) {

            this.tieRegistrationCardVerso.setOnFocusChangeListener(viewModelRegisterCardVersoFieldFocusChangeListener);
        }
        // The error message is set first, and display is then enabled only when that message is
        // non-null. A null error therefore clears the message and hides the error area.
        if ((dirtyFlags & 0x208110L) != 0) {

            this.tilRegistrationCardRecto.setError(viewModelRegisterCardRectoFieldError);
            this.tilRegistrationCardRecto.setErrorEnabled(viewModelRegisterCardRectoFieldErrorJavaLangObjectNull);
        }
        // Same error pattern for the verso layout, driven by bit 0x2000 or a field or model
        // change.
        if ((dirtyFlags & 0x202108L) != 0) {

            this.tilRegistrationCardVerso.setError(viewModelRegisterCardVersoFieldError);
            this.tilRegistrationCardVerso.setErrorEnabled(viewModelRegisterCardVersoFieldErrorJavaLangObjectNull);
        }
        // Same error pattern for the registration-number layout, driven by bit 0x80000 or a field
        // or model change.
        if ((dirtyFlags & 0x280180L) != 0) {

            this.tilRegistrationNumber.setError(viewModelRegisterNumberFieldError);
            this.tilRegistrationNumber.setErrorEnabled(viewModelRegisterNumberFieldErrorJavaLangObjectNull);
        }
        // Same error pattern for the type layout, driven by bit 0x200 or a field or model change;
        // like the others, it runs on every full invalidation.
        if ((dirtyFlags & 0x200301L) != 0) {

            this.tilType.setError(viewModelTypeFieldError);
            this.tilType.setErrorEnabled(viewModelTypeFieldErrorJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeField
        flag 1 (0x2L): viewModel.modelField
        flag 2 (0x4L): viewModel.colorField
        flag 3 (0x8L): viewModel.registerCardVersoField
        flag 4 (0x10L): viewModel.registerCardRectoField
        flag 5 (0x20L): viewModel.brandField
        flag 6 (0x40L): viewModel.seatsField
        flag 7 (0x80L): viewModel.registerNumberField
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.typeField.error
        flag 10 (0x400L): viewModel.typeField.text
        flag 11 (0x800L): viewModel.modelField.text
        flag 12 (0x1000L): viewModel.colorField.text
        flag 13 (0x2000L): viewModel.registerCardVersoField.error
        flag 14 (0x4000L): viewModel.registerCardVersoField.text
        flag 15 (0x8000L): viewModel.registerCardRectoField.error
        flag 16 (0x10000L): viewModel.registerCardRectoField.text
        flag 17 (0x20000L): viewModel.brandField.text
        flag 18 (0x40000L): viewModel.seatsField.text
        flag 19 (0x80000L): viewModel.registerNumberField.error
        flag 20 (0x100000L): viewModel.registerNumberField.text
        flag 21 (0x200000L): null
    flag mapping end*/
}
