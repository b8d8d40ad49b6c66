/*
 * Data-binding holder for the fragment_registration_vehicle layout. It keeps final references to
 * nineteen of the layout's views plus a bindable VehicleViewModel. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * Each passes either a caller-given component or DataBindingUtil's default one. getViewModel reads
 * the model from mViewModel, while setViewModel is abstract, so the concrete subclass returned by
 * inflation decides how a new model reaches the views.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.ui.registration.vehicle.VehicleViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegistrationVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvType;

  @NonNull
  public final Button cAddFilter;

  @NonNull
  public final ChipGroup cgFilter;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final MaterialButton mbtBack;

  @NonNull
  public final MaterialButton mbtNext;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextInputEditText tieRegistrationCardRecto;

  @NonNull
  public final TextInputEditText tieRegistrationCardVerso;

  @NonNull
  public final TextInputLayout tilBrand;

  @NonNull
  public final TextInputLayout tilColor;

  @NonNull
  public final TextInputLayout tilModel;

  @NonNull
  public final TextInputLayout tilRegistrationCardRecto;

  @NonNull
  public final TextInputLayout tilRegistrationCardVerso;

  @NonNull
  public final TextInputLayout tilRegistrationNumber;

  @NonNull
  public final TextInputLayout tilSeatCount;

  @NonNull
  public final TextInputLayout tilType;

  @Bindable
  protected VehicleViewModel mViewModel;

  /**
   * Protected, so only subclasses construct it; each view argument is stored once in its final
   * field, and _bindingComponent, _root and _localFieldCount go unchanged to the ViewDataBinding
   * constructor.
   */
  protected FragmentRegistrationVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actvType, Button cAddFilter, ChipGroup cgFilter,
      ConstraintLayout clOptions, LinearLayout llBrand, LinearLayout llColor,
      MaterialButton mbtBack, MaterialButton mbtNext, TextView textView3,
      TextInputEditText tieRegistrationCardRecto, TextInputEditText tieRegistrationCardVerso,
      TextInputLayout tilBrand, TextInputLayout tilColor, TextInputLayout tilModel,
      TextInputLayout tilRegistrationCardRecto, TextInputLayout tilRegistrationCardVerso,
      TextInputLayout tilRegistrationNumber, TextInputLayout tilSeatCount, TextInputLayout tilType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvType = actvType;
    this.cAddFilter = cAddFilter;
    this.cgFilter = cgFilter;
    this.clOptions = clOptions;
    this.llBrand = llBrand;
    this.llColor = llColor;
    this.mbtBack = mbtBack;
    this.mbtNext = mbtNext;
    this.textView3 = textView3;
    this.tieRegistrationCardRecto = tieRegistrationCardRecto;
    this.tieRegistrationCardVerso = tieRegistrationCardVerso;
    this.tilBrand = tilBrand;
    this.tilColor = tilColor;
    this.tilModel = tilModel;
    this.tilRegistrationCardRecto = tilRegistrationCardRecto;
    this.tilRegistrationCardVerso = tilRegistrationCardVerso;
    this.tilRegistrationNumber = tilRegistrationNumber;
    this.tilSeatCount = tilSeatCount;
    this.tilType = tilType;
  }

  /**
   * Each concrete subclass defines how a model, possibly null, is stored and pushed to the views;
   * callers set it after inflating or binding.
   */
  public abstract void setViewModel(@Nullable VehicleViewModel viewModel);

  @Nullable
  public VehicleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Routes through the deprecated component overload with DataBindingUtil's default component,
   * which inflates with a null root, so the result is not attached to any parent.
   */
  @NonNull
  public static FragmentRegistrationVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form using the default component; root can supply layout parameters,
   * and the inflated tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRegistrationVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes what inflateInternal returns; it inflates
    // R.layout.fragment_registration_vehicle and yields the binding for that layout.
    return ViewDataBinding.<FragmentRegistrationVehicleBinding>inflateInternal(inflater, R.layout.fragment_registration_vehicle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentRegistrationVehicleBinding>inflateInternal(inflater, R.layout.fragment_registration_vehicle, null, false, component);
  }

  /**
   * For a view already inflated from this layout; delegates with DataBindingUtil's default
   * component.
   */
  public static FragmentRegistrationVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type, hence the cast to this class.
    return (FragmentRegistrationVehicleBinding)bind(component, view, R.layout.fragment_registration_vehicle);
  }
}
