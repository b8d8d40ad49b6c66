/*
 * Gives typed access to the root and 12 child views of the fragment_credit layout. Both inflate
 * overloads feed bind, which looks each child up by id in a fixed order. It passes them to the
 * private constructor only when all are present; otherwise it throws with the first missing id.
 * Fields are final and assigned once, so a binding holds the views of one inflated tree for its
 * whole life.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreditBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null on a built binding and named after the id it was found under,
   * such as btPay from R.id.btPay.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvCard;

  @NonNull
  public final MaterialAutoCompleteTextView actvCredit;

  @NonNull
  public final MaterialButton btPay;

  @NonNull
  public final ConstraintLayout clContentCGV;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaterialCheckBox mcbCGV;

  @NonNull
  public final MaterialToolbar mtTitle;

  /**
   * Space is required like any other child: a layout without R.id.spacer makes bind throw, even
   * though this view draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextInputLayout tilCard;

  @NonNull
  public final TextInputLayout tilCredit;

  @NonNull
  public final TextView tvCGV;

  @NonNull
  public final TextView tvCreditPreview;

  /**
   * Reached only from bind, once all 12 lookups have succeeded.
   */
  private FragmentCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvCard,
      @NonNull MaterialAutoCompleteTextView actvCredit, @NonNull MaterialButton btPay,
      @NonNull ConstraintLayout clContentCGV, @NonNull ImageView ivLogo,
      @NonNull MaterialCheckBox mcbCGV, @NonNull MaterialToolbar mtTitle, @NonNull Space spacer,
      @NonNull TextInputLayout tilCard, @NonNull TextInputLayout tilCredit, @NonNull TextView tvCGV,
      @NonNull TextView tvCreditPreview) {
    this.rootView = rootView;
    this.actvCard = actvCard;
    this.actvCredit = actvCredit;
    this.btPay = btPay;
    this.clContentCGV = clContentCGV;
    this.ivLogo = ivLogo;
    this.mcbCGV = mcbCGV;
    this.mtTitle = mtTitle;
    this.spacer = spacer;
    this.tilCard = tilCard;
    this.tilCredit = tilCredit;
    this.tvCGV = tvCGV;
    this.tvCreditPreview = tvCreditPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.actvCard;
      // The view found under this id is cast to MaterialAutoCompleteTextView; a view of another
      // class there throws ClassCastException rather than breaking to the error path.
      MaterialAutoCompleteTextView actvCard = ViewBindings.findChildViewById(rootView, id);
      if (actvCard == null) {
        break missingId;
      }

      id = R.id.actvCredit;
      MaterialAutoCompleteTextView actvCredit = ViewBindings.findChildViewById(rootView, id);
      if (actvCredit == null) {
        break missingId;
      }

      id = R.id.btPay;
      MaterialButton btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.clContentCGV;
      ConstraintLayout clContentCGV = ViewBindings.findChildViewById(rootView, id);
      if (clContentCGV == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mcbCGV;
      MaterialCheckBox mcbCGV = ViewBindings.findChildViewById(rootView, id);
      if (mcbCGV == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tilCard;
      TextInputLayout tilCard = ViewBindings.findChildViewById(rootView, id);
      if (tilCard == null) {
        break missingId;
      }

      id = R.id.tilCredit;
      TextInputLayout tilCredit = ViewBindings.findChildViewById(rootView, id);
      if (tilCredit == null) {
        break missingId;
      }

      id = R.id.tvCGV;
      TextView tvCGV = ViewBindings.findChildViewById(rootView, id);
      if (tvCGV == null) {
        break missingId;
      }

      // Example: if every id up to tvCGV resolves but tvCreditPreview does not, id is
      // R.id.tvCreditPreview at the break and that name appears in the exception.
      id = R.id.tvCreditPreview;
      TextView tvCreditPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPreview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCreditBinding((ConstraintLayout) rootView, actvCard, actvCredit, btPay,
          clContentCGV, ivLogo, mcbCGV, mtTitle, spacer, tilCard, tilCredit, tvCGV, tvCreditPreview);
    }
    // Only reached through a break, so id is the first id whose lookup returned null;
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
