/*
 * Binds the header layout, a ConstraintLayout root that also serves as the rlContentDev field,
 * plus four text views. Both inflate methods end in bind. bind casts the root first, then looks up
 * the text views in order, and throws a NullPointerException naming the first id it cannot find.
 * Only a fully resolved set of views reaches the private constructor, so every field is non-null.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind stores the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rlContentDev;

  @NonNull
  public final TextView tvAblyStatus;

  @NonNull
  public final TextView tvModeApp;

  @NonNull
  public final TextView tvStatusTaxiMetre;

  @NonNull
  public final TextView tvValueTaxiMetre;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rlContentDev,
      @NonNull TextView tvAblyStatus, @NonNull TextView tvModeApp,
      @NonNull TextView tvStatusTaxiMetre, @NonNull TextView tvValueTaxiMetre) {
    this.rootView = rootView;
    this.rlContentDev = rlContentDev;
    this.tvAblyStatus = tvAblyStatus;
    this.tvModeApp = tvModeApp;
    this.tvStatusTaxiMetre = tvStatusTaxiMetre;
    this.tvValueTaxiMetre = tvValueTaxiMetre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, is returned; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.header, parent, false);
    // A true attachToParent calls addView on parent, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException rather than the missing-id error. Every break below comes after id has
      // been assigned, so the error path always has an id to report.
      ConstraintLayout rlContentDev = (ConstraintLayout) rootView;

      id = R.id.tvAblyStatus;
      TextView tvAblyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAblyStatus == null) {
        break missingId;
      }

      id = R.id.tvModeApp;
      TextView tvModeApp = ViewBindings.findChildViewById(rootView, id);
      if (tvModeApp == null) {
        break missingId;
      }

      id = R.id.tvStatusTaxiMetre;
      TextView tvStatusTaxiMetre = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTaxiMetre == null) {
        break missingId;
      }

      id = R.id.tvValueTaxiMetre;
      TextView tvValueTaxiMetre = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTaxiMetre == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, rlContentDev, tvAblyStatus, tvModeApp,
          tvStatusTaxiMetre, tvValueTaxiMetre);
    }
    // If tvStatusTaxiMetre is missing, tvAblyStatus and tvModeApp are found, id holds
    // R.id.tvStatusTaxiMetre at the break, and tvValueTaxiMetre is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
