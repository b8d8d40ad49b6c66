/*
 * Gives typed access to the root and 24 child views of the fragment_create_resa layout. Both
 * inflate overloads end in bind, which resolves every child by id and passes them all to the
 * private constructor, so an instance exists only once each view has been found. The fields are
 * final and set once, which ties each binding to the view tree it was built from; new references
 * need a new inflate or bind call. A missing child makes bind throw rather than return a partly
 * filled binding.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.module.PhoneTextInputLayout;
import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreateResaBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and holds the view found under the id of the same name (slBag
   * comes from R.id.slBag). None is null on a constructed binding, so callers need no null checks.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvPrice;

  @NonNull
  public final ConstraintLayout clContentBag;

  @NonNull
  public final ConstraintLayout clContentPrice;

  @NonNull
  public final ConstraintLayout clContentSeat;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Typed as MaterialToolbar, while mbtValidate below is a MaterialButton; the declared type, not
   * the prefix, decides which API applies.
   */
  @NonNull
  public final MaterialToolbar mbtCreateResa;

  @NonNull
  public final MaterialButton mbtValidate;

  @NonNull
  public final ProgressBar pbCreateResa;

  @NonNull
  public final Slider slBag;

  @NonNull
  public final Slider slSeat;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout tilBeforeDispatch;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilDestination;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilOrigin;

  /**
   * The only field typed with a class from com.brisalor.module. The lookup in bind casts the view
   * with id tilPhonePassenger to this type, so a plain TextInputLayout under that id would throw
   * ClassCastException.
   */
  @NonNull
  public final PhoneTextInputLayout tilPhonePassenger;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilTime;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvSeat;

  private FragmentCreateResaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvPrice, @NonNull ConstraintLayout clContentBag,
      @NonNull ConstraintLayout clContentPrice, @NonNull ConstraintLayout clContentSeat,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull MaterialToolbar mbtCreateResa, @NonNull MaterialButton mbtValidate,
      @NonNull ProgressBar pbCreateResa, @NonNull Slider slBag, @NonNull Slider slSeat,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout tilBeforeDispatch,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilDestination, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilOrigin,
      @NonNull PhoneTextInputLayout tilPhonePassenger, @NonNull TextInputLayout tilPrice,
      @NonNull TextInputLayout tilTime, @NonNull TextView tvBag, @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.actvPrice = actvPrice;
    this.clContentBag = clContentBag;
    this.clContentPrice = clContentPrice;
    this.clContentSeat = clContentSeat;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.mbtCreateResa = mbtCreateResa;
    this.mbtValidate = mbtValidate;
    this.pbCreateResa = pbCreateResa;
    this.slBag = slBag;
    this.slSeat = slSeat;
    this.textInputLayout = textInputLayout;
    this.tilBeforeDispatch = tilBeforeDispatch;
    this.tilComment = tilComment;
    this.tilDate = tilDate;
    this.tilDestination = tilDestination;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilOrigin = tilOrigin;
    this.tilPhonePassenger = tilPhonePassenger;
    this.tilPrice = tilPrice;
    this.tilTime = tilTime;
    this.tvBag = tvBag;
    this.tvSeat = tvSeat;
  }

  /**
   * Returns the same view that was handed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's layout attributes into layout
   * params, so the root comes back unattached and without them.
   */
  @NonNull
  public static FragmentCreateResaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateResaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so parent can still supply layout params for the root
    // while the attach decision is left to the check below.
    View root = inflater.inflate(R.layout.fragment_create_resa, parent, false);
    // attachToParent true requires a non-null parent; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches beneath root, so it works the same whether or not root was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateResaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.actvPrice;
      // findChildViewById searches rootView's descendants. The result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // reaching the break.
      MaterialAutoCompleteTextView actvPrice = ViewBindings.findChildViewById(rootView, id);
      if (actvPrice == null) {
        break missingId;
      }

      id = R.id.clContentBag;
      ConstraintLayout clContentBag = ViewBindings.findChildViewById(rootView, id);
      if (clContentBag == null) {
        break missingId;
      }

      id = R.id.clContentPrice;
      ConstraintLayout clContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (clContentPrice == null) {
        break missingId;
      }

      id = R.id.clContentSeat;
      ConstraintLayout clContentSeat = ViewBindings.findChildViewById(rootView, id);
      if (clContentSeat == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.mbtCreateResa;
      MaterialToolbar mbtCreateResa = ViewBindings.findChildViewById(rootView, id);
      if (mbtCreateResa == null) {
        break missingId;
      }

      id = R.id.mbtValidate;
      MaterialButton mbtValidate = ViewBindings.findChildViewById(rootView, id);
      if (mbtValidate == null) {
        break missingId;
      }

      id = R.id.pbCreateResa;
      ProgressBar pbCreateResa = ViewBindings.findChildViewById(rootView, id);
      if (pbCreateResa == null) {
        break missingId;
      }

      id = R.id.slBag;
      Slider slBag = ViewBindings.findChildViewById(rootView, id);
      if (slBag == null) {
        break missingId;
      }

      // Example: if the layout has slBag but no slSeat, every lookup up to here succeeds, the
      // break leaves id set to R.id.slSeat, and the thrown message names that resource.
      id = R.id.slSeat;
      Slider slSeat = ViewBindings.findChildViewById(rootView, id);
      if (slSeat == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tilBeforeDispatch;
      TextInputLayout tilBeforeDispatch = ViewBindings.findChildViewById(rootView, id);
      if (tilBeforeDispatch == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilDestination;
      TextInputLayout tilDestination = ViewBindings.findChildViewById(rootView, id);
      if (tilDestination == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilOrigin;
      TextInputLayout tilOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tilOrigin == null) {
        break missingId;
      }

      id = R.id.tilPhonePassenger;
      PhoneTextInputLayout tilPhonePassenger = ViewBindings.findChildViewById(rootView, id);
      if (tilPhonePassenger == null) {
        break missingId;
      }

      id = R.id.tilPrice;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.tilTime;
      TextInputLayout tilTime = ViewBindings.findChildViewById(rootView, id);
      if (tilTime == null) {
        break missingId;
      }

      id = R.id.tvBag;
      TextView tvBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast also requires the layout's
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCreateResaBinding((ConstraintLayout) rootView, actvPrice, clContentBag,
          clContentPrice, clContentSeat, imageView7, imageView8, mbtCreateResa, mbtValidate,
          pbCreateResa, slBag, slSeat, textInputLayout, tilBeforeDispatch, tilComment, tilDate,
          tilDestination, tilFirstName, tilLastName, tilOrigin, tilPhonePassenger, tilPrice, tilTime,
          tvBag, tvSeat);
    }
    // id still holds the first id whose lookup failed; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name and happens
    // before any binding object is created, so no half-bound instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
