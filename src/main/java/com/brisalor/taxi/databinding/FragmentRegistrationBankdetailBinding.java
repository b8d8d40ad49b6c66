/*
 * Declares the views and the view model holder for the bank detail registration layout, and offers
 * static ways to obtain a binding for it. The inflate variants inflate
 * R.layout.fragment_registration_bankdetail through inflateInternal, and the bind variants attach
 * to an already inflated view. The data binding runtime supplies the concrete subclass, which
 * implements setViewModel.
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
import com.brisalor.taxi.ui.registration.bankdetail.BankDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegistrationBankdetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbtBack;

  @NonNull
  public final MaterialButton mbtNext;

  @NonNull
  public final TextInputEditText tieKbis;

  @NonNull
  public final TextInputEditText tieRib;

  @NonNull
  public final TextInputLayout tilBic;

  @NonNull
  public final TextInputLayout tilIban;

  @NonNull
  public final TextInputLayout tilKbis;

  @NonNull
  public final TextInputLayout tilRib;

  /**
   * Marked bindable so observers are notified of changes, and set only through a subclass's
   * setViewModel.
   */
  @Bindable
  protected BankDetailViewModel mViewModel;

  /**
   * The view fields are assigned once here and never change. _localFieldCount tells the base class
   * how many observable objects the subclass will track.
   */
  protected FragmentRegistrationBankdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton mbtBack, MaterialButton mbtNext,
      TextInputEditText tieKbis, TextInputEditText tieRib, TextInputLayout tilBic,
      TextInputLayout tilIban, TextInputLayout tilKbis, TextInputLayout tilRib) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtBack = mbtBack;
    this.mbtNext = mbtNext;
    this.tieKbis = tieKbis;
    this.tieRib = tieRib;
    this.tilBic = tilBic;
    this.tilIban = tilIban;
    this.tilKbis = tilKbis;
    this.tilRib = tilRib;
  }

  public abstract void setViewModel(@Nullable BankDetailViewModel viewModel);

  @Nullable
  public BankDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistrationBankdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBankdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRegistrationBankdetailBinding>inflateInternal(inflater, R.layout.fragment_registration_bankdetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBankdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBankdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentRegistrationBankdetailBinding>inflateInternal(inflater, R.layout.fragment_registration_bankdetail, null, false, component);
  }

  public static FragmentRegistrationBankdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBankdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be this layout's root, and the result is cast to this type.
    return (FragmentRegistrationBankdetailBinding)bind(component, view, R.layout.fragment_registration_bankdetail);
  }
}
