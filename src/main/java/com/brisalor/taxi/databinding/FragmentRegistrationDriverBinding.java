/*
 * Holds typed references to the views of the driver registration layout and a bindable
 * DriverViewModel slot, and offers static factories that create the binding or attach it to an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_registration_driver, and every bind overload casts the library's bind result
 * for that same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The concrete subclass supplies
 * setViewModel, while getViewModel only returns the stored field.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.ui.registration.driver.DriverViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegistrationDriverBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvGender;

  @NonNull
  public final Button cAddFilter;

  @NonNull
  public final ChipGroup cgFilter;

  @NonNull
  public final ConstraintLayout clContentOptionReturn;

  @NonNull
  public final MaterialButton mbtBack;

  @NonNull
  public final MaterialButton mbtNext;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextInputEditText tieBirthdate;

  @NonNull
  public final TextInputEditText tieLocation;

  @NonNull
  public final TextInputEditText tieProCardRecto;

  @NonNull
  public final TextInputEditText tieProCardVerso;

  @NonNull
  public final TextInputLayout tilBirthDate;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstname;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilLastname;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilProCardRecto;

  @NonNull
  public final TextInputLayout tilProCardVerso;

  @NonNull
  public final TextInputLayout tilTel;

  /**
   * Model returned by getViewModel; it starts null and is protected so the concrete binding's
   * setViewModel can assign it.
   */
  @Bindable
  protected DriverViewModel mViewModel;

  /**
   * Passes the component, root view and local field count straight to ViewDataBinding, then copies
   * each view argument into its matching final field. The count tells the library how many
   * observed objects the subclass may register.
   */
  protected FragmentRegistrationDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actvGender, Button cAddFilter, ChipGroup cgFilter,
      ConstraintLayout clContentOptionReturn, MaterialButton mbtBack, MaterialButton mbtNext,
      TextView textView2, TextInputEditText tieBirthdate, TextInputEditText tieLocation,
      TextInputEditText tieProCardRecto, TextInputEditText tieProCardVerso,
      TextInputLayout tilBirthDate, TextInputLayout tilEmail, TextInputLayout tilFirstname,
      TextInputLayout tilGender, TextInputLayout tilLastname, TextInputLayout tilLocation,
      TextInputLayout tilProCardRecto, TextInputLayout tilProCardVerso, TextInputLayout tilTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvGender = actvGender;
    this.cAddFilter = cAddFilter;
    this.cgFilter = cgFilter;
    this.clContentOptionReturn = clContentOptionReturn;
    this.mbtBack = mbtBack;
    this.mbtNext = mbtNext;
    this.textView2 = textView2;
    this.tieBirthdate = tieBirthdate;
    this.tieLocation = tieLocation;
    this.tieProCardRecto = tieProCardRecto;
    this.tieProCardVerso = tieProCardVerso;
    this.tilBirthDate = tilBirthDate;
    this.tilEmail = tilEmail;
    this.tilFirstname = tilFirstname;
    this.tilGender = tilGender;
    this.tilLastname = tilLastname;
    this.tilLocation = tilLocation;
    this.tilProCardRecto = tilProCardRecto;
    this.tilProCardVerso = tilProCardVerso;
    this.tilTel = tilTel;
  }

  public abstract void setViewModel(@Nullable DriverViewModel viewModel);

  @Nullable
  public DriverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentRegistrationDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationDriverBinding>inflateInternal(inflater, R.layout.fragment_registration_driver, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * gets no parent layout parameters.
   */
  @NonNull
  public static FragmentRegistrationDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationDriverBinding>inflateInternal(inflater, R.layout.fragment_registration_driver, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the
   * two-argument overload casts the result to this binding type.
   */
  public static FragmentRegistrationDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegistrationDriverBinding)bind(component, view, R.layout.fragment_registration_driver);
  }
}
