/*
 * Binds the payment-progress dialog layout to typed references. inflate builds the view tree from
 * the layout resource without attaching it, optionally adds it to the parent, then hands the root
 * to bind. bind looks up the button, image, progress bar and status text by ID and fails fast if
 * any is absent; the result holds the root and the four child views.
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

import com.brisalor.taxi.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPaymentInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btPayment;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ProgressBar pbPayment;

  @NonNull
  public final TextView tvStatePayment;

  private DialogPaymentInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btPayment, @NonNull ImageView ivPayment,
      @NonNull ProgressBar pbPayment, @NonNull TextView tvStatePayment) {
    this.rootView = rootView;
    this.btPayment = btPayment;
    this.ivPayment = ivPayment;
    this.pbPayment = pbPayment;
    this.tvStatePayment = tvStatePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind always receives the inflated layout's own
    // root and not the parent; attaching is done separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_payment_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentInProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup skip the constructor and reach the error path with
    // id still holding the ID not found. For example, if ivPayment is absent, id equals
    // R.id.ivPayment and the message names that resource.
    missingId: {
      id = R.id.btPayment;
      MaterialButton btPayment = ViewBindings.findChildViewById(rootView, id);
      if (btPayment == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.pbPayment;
      ProgressBar pbPayment = ViewBindings.findChildViewById(rootView, id);
      if (pbPayment == null) {
        break missingId;
      }

      id = R.id.tvStatePayment;
      TextView tvStatePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvStatePayment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogPaymentInProgressBinding((ConstraintLayout) rootView, btPayment, ivPayment,
          pbPayment, tvStatePayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
