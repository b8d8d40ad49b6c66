/*
 * Holds the views of the fragment_registration_ads layout (two buttons, one text field and three
 * text input layouts) together with a bindable AdsViewModel, on top of the data binding library's
 * ViewDataBinding. The inflate and bind methods all go through ViewDataBinding using the
 * fragment_registration_ads layout id and cast the result to this type. setViewModel then supplies
 * the model, which getViewModel reads back from mViewModel.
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
import com.brisalor.taxi.ui.registration.ads.AdsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegistrationAdsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbtBack;

  @NonNull
  public final MaterialButton mbtNext;

  @NonNull
  public final TextInputEditText tieLocation;

  @NonNull
  public final TextInputLayout tilAdsNumber;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilOwner;

  /**
   * Observable data for the layout's expressions; nothing in this class writes it, so getViewModel
   * returns null unless a value has been stored elsewhere.
   */
  @Bindable
  protected AdsViewModel mViewModel;

  protected FragmentRegistrationAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton mbtBack, MaterialButton mbtNext,
      TextInputEditText tieLocation, TextInputLayout tilAdsNumber, TextInputLayout tilLocation,
      TextInputLayout tilOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbtBack = mbtBack;
    this.mbtNext = mbtNext;
    this.tieLocation = tieLocation;
    this.tilAdsNumber = tilAdsNumber;
    this.tilLocation = tilLocation;
    this.tilOwner = tilOwner;
  }

  public abstract void setViewModel(@Nullable AdsViewModel viewModel);

  @Nullable
  public AdsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistrationAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; the four-argument overload then
    // inflates the layout under root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationAdsBinding>inflateInternal(inflater, R.layout.fragment_registration_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new layout has no parent and gets no layout
    // parameters from one until the caller adds it somewhere.
    return ViewDataBinding.<FragmentRegistrationAdsBinding>inflateInternal(inflater, R.layout.fragment_registration_ads, null, false, component);
  }

  public static FragmentRegistrationAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's binding for an already inflated view to this type.
    return (FragmentRegistrationAdsBinding)bind(component, view, R.layout.fragment_registration_ads);
  }
}
