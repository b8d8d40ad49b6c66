/*
 * Holds direct references to the views of the object_card_to_pay_picker layout: two
 * MaterialButtons, three ConstraintLayouts and four TextInputLayouts under a ConstraintLayout
 * root. inflate builds the layout detached, adds it to parent only when asked, then calls bind.
 * bind looks up all nine children by id in a fixed order. It either returns the binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ObjectCardToPayPickerBinding implements ViewBinding {
  /**
   * Holds the inflated root returned by getRoot, which is not one of the nine looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btValidate;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSwitchSaveCard;

  /**
   * Required like the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final TextInputLayout tilCardCCV;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilCardWording;

  @NonNull
  public final TextInputLayout tilExpirationDate;

  /**
   * Private, so only bind creates instances, after all nine lookups succeed.
   */
  private ObjectCardToPayPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btValidate,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clSwitchSaveCard,
      @NonNull ConstraintLayout constraintLayout12, @NonNull TextInputLayout tilCardCCV,
      @NonNull TextInputLayout tilCardNumber, @NonNull TextInputLayout tilCardWording,
      @NonNull TextInputLayout tilExpirationDate) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btValidate = btValidate;
    this.clContainer = clContainer;
    this.clSwitchSaveCard = clSwitchSaveCard;
    this.constraintLayout12 = constraintLayout12;
    this.tilCardCCV = tilCardCCV;
    this.tilCardNumber = tilCardNumber;
    this.tilCardWording = tilCardWording;
    this.tilExpirationDate = tilExpirationDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectCardToPayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectCardToPayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off at inflate, so the call returns the new root. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.object_card_to_pay_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectCardToPayPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception names the first missing view.
    int id;
    // Lookups run from btCancel to tilExpirationDate and stop at the first miss. For example, if
    // both tilCardNumber and tilExpirationDate are absent, id still holds tilCardNumber's id when
    // control leaves the block.
    missingId: {
      id = R.id.btCancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btValidate;
      MaterialButton btValidate = ViewBindings.findChildViewById(rootView, id);
      if (btValidate == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clSwitchSaveCard;
      ConstraintLayout clSwitchSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchSaveCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.tilCardCCV;
      TextInputLayout tilCardCCV = ViewBindings.findChildViewById(rootView, id);
      if (tilCardCCV == null) {
        break missingId;
      }

      id = R.id.tilCardNumber;
      TextInputLayout tilCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCardNumber == null) {
        break missingId;
      }

      id = R.id.tilCardWording;
      TextInputLayout tilCardWording = ViewBindings.findChildViewById(rootView, id);
      if (tilCardWording == null) {
        break missingId;
      }

      id = R.id.tilExpirationDate;
      TextInputLayout tilExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tilExpirationDate == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new ObjectCardToPayPickerBinding((ConstraintLayout) rootView, btCancel, btValidate,
          clContainer, clSwitchSaveCard, constraintLayout12, tilCardCCV, tilCardNumber,
          tilCardWording, tilExpirationDate);
    }
    // The resource name of the id that failed is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
