/*
 * Declares the binding for the company registration layout, holding final references to two
 * buttons, two edit texts and six text input layouts, plus the bound CompanyViewModel. A subclass
 * supplies setViewModel. The static inflate and bind helpers create or attach the binding through
 * ViewDataBinding against R.layout.fragment_registration_company. They use the default component
 * unless one is passed to the deprecated overloads.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.ui.registration.company.CompanyViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegistrationCompanyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbtBack;

  @NonNull
  public final MaterialButton mbtValidate;

  @NonNull
  public final TextInputEditText tieLocation;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilMail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilRcs;

  @NonNull
  public final TextInputLayout tilSiret;

  @NonNull
  public final TextInputLayout tilTva;

  /**
   * Nothing in this class assigns this field, so getViewModel returns null until a setViewModel
   * implementation sets it.
   */
  @Bindable
  protected CompanyViewModel mViewModel;

  protected FragmentRegistrationCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton mbtBack, MaterialButton mbtValidate,
      TextInputEditText tieLocation, TextInputEditText tieName, TextInputLayout tilLocation,
      TextInputLayout tilMail, TextInputLayout tilName, TextInputLayout tilRcs,
      TextInputLayout tilSiret, TextInputLayout tilTva) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtBack = mbtBack;
    this.mbtValidate = mbtValidate;
    this.tieLocation = tieLocation;
    this.tieName = tieName;
    this.tilLocation = tilLocation;
    this.tilMail = tilMail;
    this.tilName = tilName;
    this.tilRcs = tilRcs;
    this.tilSiret = tilSiret;
    this.tilTva = tilTva;
  }

  public abstract void setViewModel(@Nullable CompanyViewModel viewModel);

  @Nullable
  public CompanyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistrationCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationCompanyBinding>inflateInternal(inflater, R.layout.fragment_registration_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationCompanyBinding>inflateInternal(inflater, R.layout.fragment_registration_company, null, false, component);
  }

  @NonNull
  public static FragmentRegistrationCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout, and the cast assumes the view came
    // from fragment_registration_company.
    return (FragmentRegistrationCompanyBinding)bind(component, view, R.layout.fragment_registration_company);
  }
}
