/*
 * View binding for fragment_runfree, holding the ConstraintLayout root and twenty-six views found
 * inside it: an AutoCompleteTextView, two MaterialButtons, two ImageViews, seven LinearLayouts, a
 * toolbar, a ProgressBar, a ScrollView, four TextInputLayouts and seven TextViews. inflate
 * produces the root view and hands it to bind. bind resolves each id in declaration order and
 * either returns a fully populated binding or throws, so no public field is ever null. The binding
 * keeps no state beyond these final references.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRunfreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the very view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvModePayment;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final ImageView ivPaymentAccepted;

  @NonNull
  public final ImageView ivPaymentRefused;

  @NonNull
  public final LinearLayout llContentCashAdvance;

  @NonNull
  public final LinearLayout llContentComment;

  @NonNull
  public final LinearLayout llContentInfoPrice;

  @NonNull
  public final LinearLayout llContentInvoiceCelling;

  @NonNull
  public final LinearLayout llContentProgressBar;

  @NonNull
  public final LinearLayout llContentToll;

  @NonNull
  public final LinearLayout llContentWaitPaymentCard;

  @NonNull
  public final MaterialButton mbtConfirmPayment;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbLoadPaymentCard;

  @NonNull
  public final ScrollView svContentForm;

  @NonNull
  public final TextInputLayout tilCashAdvance;

  @NonNull
  public final TextInputLayout tilHailAmount;

  @NonNull
  public final TextInputLayout tilModePayment;

  @NonNull
  public final TextInputLayout tilToll;

  @NonNull
  public final TextView tvCommentHail;

  @NonNull
  public final TextView tvCommentInfoPrice;

  @NonNull
  public final TextView tvInvoiceCelling;

  @NonNull
  public final TextView tvLabelInfoPrice;

  @NonNull
  public final TextView tvLabelInvoiceCelling;

  @NonNull
  public final TextView tvLoadPaymentCard;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameter
   * order matches the field order and the argument list in bind, so adding or removing a view
   * means changing fields, parameters, assignments and that call together.
   */
  private FragmentRunfreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvModePayment, @NonNull MaterialButton btSubmit,
      @NonNull ImageView ivPaymentAccepted, @NonNull ImageView ivPaymentRefused,
      @NonNull LinearLayout llContentCashAdvance, @NonNull LinearLayout llContentComment,
      @NonNull LinearLayout llContentInfoPrice, @NonNull LinearLayout llContentInvoiceCelling,
      @NonNull LinearLayout llContentProgressBar, @NonNull LinearLayout llContentToll,
      @NonNull LinearLayout llContentWaitPaymentCard, @NonNull MaterialButton mbtConfirmPayment,
      @NonNull MaterialToolbar mtTitle, @NonNull ProgressBar pbLoadPaymentCard,
      @NonNull ScrollView svContentForm, @NonNull TextInputLayout tilCashAdvance,
      @NonNull TextInputLayout tilHailAmount, @NonNull TextInputLayout tilModePayment,
      @NonNull TextInputLayout tilToll, @NonNull TextView tvCommentHail,
      @NonNull TextView tvCommentInfoPrice, @NonNull TextView tvInvoiceCelling,
      @NonNull TextView tvLabelInfoPrice, @NonNull TextView tvLabelInvoiceCelling,
      @NonNull TextView tvLoadPaymentCard, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.actvModePayment = actvModePayment;
    this.btSubmit = btSubmit;
    this.ivPaymentAccepted = ivPaymentAccepted;
    this.ivPaymentRefused = ivPaymentRefused;
    this.llContentCashAdvance = llContentCashAdvance;
    this.llContentComment = llContentComment;
    this.llContentInfoPrice = llContentInfoPrice;
    this.llContentInvoiceCelling = llContentInvoiceCelling;
    this.llContentProgressBar = llContentProgressBar;
    this.llContentToll = llContentToll;
    this.llContentWaitPaymentCard = llContentWaitPaymentCard;
    this.mbtConfirmPayment = mbtConfirmPayment;
    this.mtTitle = mtTitle;
    this.pbLoadPaymentCard = pbLoadPaymentCard;
    this.svContentForm = svContentForm;
    this.tilCashAdvance = tilCashAdvance;
    this.tilHailAmount = tilHailAmount;
    this.tilModePayment = tilModePayment;
    this.tilToll = tilToll;
    this.tvCommentHail = tvCommentHail;
    this.tvCommentInfoPrice = tvCommentInfoPrice;
    this.tvInvoiceCelling = tvInvoiceCelling;
    this.tvLabelInfoPrice = tvLabelInfoPrice;
    this.tvLabelInvoiceCelling = tvLabelInvoiceCelling;
    this.tvLoadPaymentCard = tvLoadPaymentCard;
    this.tvLoading = tvLoading;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentRunfreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunfreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which bind requires; a non-null parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_runfree, parent, false);
    // Attaching by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 26 views by id, so moving a view between containers keeps binding working as long
   * as its id and type stay the same.
   */
  @NonNull
  public static FragmentRunfreeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: any break skips the return and lands at the
    // exception code with id still holding the id that failed.
    missingId: {
      // Worked case: if llContentToll is absent, the nine lookups before it succeed, id is left at
      // R.id.llContentToll, and every lookup from llContentWaitPaymentCard onward is skipped.
      id = R.id.actvModePayment;
      AutoCompleteTextView actvModePayment = ViewBindings.findChildViewById(rootView, id);
      if (actvModePayment == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.ivPaymentAccepted;
      ImageView ivPaymentAccepted = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentAccepted == null) {
        break missingId;
      }

      id = R.id.ivPaymentRefused;
      ImageView ivPaymentRefused = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentRefused == null) {
        break missingId;
      }

      id = R.id.llContentCashAdvance;
      // Like every lookup here, a view with this id but of another type throws ClassCastException
      // on assignment rather than breaking to the missing-id exit.
      LinearLayout llContentCashAdvance = ViewBindings.findChildViewById(rootView, id);
      if (llContentCashAdvance == null) {
        break missingId;
      }

      id = R.id.llContentComment;
      LinearLayout llContentComment = ViewBindings.findChildViewById(rootView, id);
      if (llContentComment == null) {
        break missingId;
      }

      id = R.id.llContentInfoPrice;
      LinearLayout llContentInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (llContentInfoPrice == null) {
        break missingId;
      }

      id = R.id.llContentInvoiceCelling;
      LinearLayout llContentInvoiceCelling = ViewBindings.findChildViewById(rootView, id);
      if (llContentInvoiceCelling == null) {
        break missingId;
      }

      id = R.id.llContentProgressBar;
      LinearLayout llContentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llContentProgressBar == null) {
        break missingId;
      }

      id = R.id.llContentToll;
      LinearLayout llContentToll = ViewBindings.findChildViewById(rootView, id);
      if (llContentToll == null) {
        break missingId;
      }

      id = R.id.llContentWaitPaymentCard;
      LinearLayout llContentWaitPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (llContentWaitPaymentCard == null) {
        break missingId;
      }

      id = R.id.mbtConfirmPayment;
      MaterialButton mbtConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (mbtConfirmPayment == null) {
        break missingId;
      }

      // No view in this layout is treated as optional; a layout lacking any one of them, the
      // toolbar included, cannot be bound.
      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.pbLoadPaymentCard;
      ProgressBar pbLoadPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadPaymentCard == null) {
        break missingId;
      }

      id = R.id.svContentForm;
      // Found like the others by id; the search is not limited to direct children of rootView.
      ScrollView svContentForm = ViewBindings.findChildViewById(rootView, id);
      if (svContentForm == null) {
        break missingId;
      }

      id = R.id.tilCashAdvance;
      TextInputLayout tilCashAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tilCashAdvance == null) {
        break missingId;
      }

      id = R.id.tilHailAmount;
      TextInputLayout tilHailAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilHailAmount == null) {
        break missingId;
      }

      id = R.id.tilModePayment;
      TextInputLayout tilModePayment = ViewBindings.findChildViewById(rootView, id);
      if (tilModePayment == null) {
        break missingId;
      }

      id = R.id.tilToll;
      TextInputLayout tilToll = ViewBindings.findChildViewById(rootView, id);
      if (tilToll == null) {
        break missingId;
      }

      id = R.id.tvCommentHail;
      TextView tvCommentHail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHail == null) {
        break missingId;
      }

      id = R.id.tvCommentInfoPrice;
      TextView tvCommentInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInfoPrice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCelling;
      TextView tvInvoiceCelling = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCelling == null) {
        break missingId;
      }

      id = R.id.tvLabelInfoPrice;
      TextView tvLabelInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInfoPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelInvoiceCelling;
      TextView tvLabelInvoiceCelling = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInvoiceCelling == null) {
        break missingId;
      }

      id = R.id.tvLoadPaymentCard;
      TextView tvLoadPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPaymentCard == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      // Last lookup; only once it succeeds does control reach the constructor call below.
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the arguments follow the private
      // constructor's parameter order exactly, and a swap between two views of the same type would
      // still compile.
      return new FragmentRunfreeBinding((ConstraintLayout) rootView, actvModePayment, btSubmit,
          ivPaymentAccepted, ivPaymentRefused, llContentCashAdvance, llContentComment,
          llContentInfoPrice, llContentInvoiceCelling, llContentProgressBar, llContentToll,
          llContentWaitPaymentCard, mbtConfirmPayment, mtTitle, pbLoadPaymentCard, svContentForm,
          tilCashAdvance, tilHailAmount, tilModePayment, tilToll, tvCommentHail, tvCommentInfoPrice,
          tvInvoiceCelling, tvLabelInfoPrice, tvLabelInvoiceCelling, tvLoadPaymentCard, tvLoading);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing view fails at bind time with its name, and callers never
    // receive a binding holding a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
