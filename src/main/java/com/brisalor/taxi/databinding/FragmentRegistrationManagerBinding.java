/*
 * Declares typed view references and a bindable ManagerViewModel slot for the manager registration
 * layout, along with static factories that inflate that layout or attach to an existing view of
 * it. Every factory funnels into ViewDataBinding with R.layout.fragment_registration_manager, and
 * the component-less overloads supply DataBindingUtil.getDefaultComponent().
 * FragmentRegistrationManagerBindingImpl extends this class and implements setViewModel. The
 * first-name and last-name edit texts have no public field here; the Impl keeps them privately.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.ui.registration.manager.ManagerViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegistrationManagerBinding extends ViewDataBinding {
  /**
   * Gender uses the Material auto-complete type while job uses the plain AutoCompleteTextView. The
   * Impl's constructor casts its binding slots to exactly these types, so changing one here means
   * changing that cast too.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvGender;

  @NonNull
  public final AutoCompleteTextView actvJob;

  @NonNull
  public final MaterialButton mbtBack;

  @NonNull
  public final MaterialButton mbtNext;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilJob;

  @NonNull
  public final TextInputLayout tilLastName;

  /**
   * Starts null. FragmentRegistrationManagerBindingImpl.setViewModel assigns it, and the Impl's
   * inverse listeners read it on each text change.
   */
  @Bindable
  protected ManagerViewModel mViewModel;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores each view.
   * The Impl passes 4 as the count, one for each observed field.
   */
  protected FragmentRegistrationManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView actvGender, AutoCompleteTextView actvJob,
      MaterialButton mbtBack, MaterialButton mbtNext, TextInputLayout tilFirstName,
      TextInputLayout tilGender, TextInputLayout tilJob, TextInputLayout tilLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvGender = actvGender;
    this.actvJob = actvJob;
    this.mbtBack = mbtBack;
    this.mbtNext = mbtNext;
    this.tilFirstName = tilFirstName;
    this.tilGender = tilGender;
    this.tilJob = tilJob;
    this.tilLastName = tilLastName;
  }

  /**
   * Implemented by FragmentRegistrationManagerBindingImpl, which stores the model, marks it dirty
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ManagerViewModel viewModel);

  @Nullable
  public ManagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentRegistrationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationManagerBinding>inflateInternal(inflater, R.layout.fragment_registration_manager, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller receives a detached root view.
   */
  @NonNull
  public static FragmentRegistrationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationManagerBinding>inflateInternal(inflater, R.layout.fragment_registration_manager, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the two-argument overload casts the
   * library result to this type.
   */
  public static FragmentRegistrationManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegistrationManagerBinding)bind(component, view, R.layout.fragment_registration_manager);
  }
}
