/*
 * Inflates or wraps the view_bottom_sheet layout, a LinearLayout holding a progress bar and a text
 * view. Both inflate overloads end in bind. bind takes the root as llBottomSheet, then finds the
 * two children by id, and throws with the resource name of the first one missing.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;

public final class ViewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; it is taken from the root by cast, not found by id.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final ProgressBar pbBottomSheet;

  @NonNull
  public final TextView tvBottomSheet;

  private ViewBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomSheet, @NonNull ProgressBar pbBottomSheet,
      @NonNull TextView tvBottomSheet) {
    this.rootView = rootView;
    this.llBottomSheet = llBottomSheet;
    this.pbBottomSheet = pbBottomSheet;
    this.tvBottomSheet = tvBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child could be reported.
    LinearLayout llBottomSheet = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search; if pbBottomSheet is present but tvBottomSheet is not, the
    // second lookup breaks and the message names tvBottomSheet.
    missingId: {
      id = R.id.pbBottomSheet;
      ProgressBar pbBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (pbBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvBottomSheet;
      TextView tvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheet == null) {
        break missingId;
      }

      return new ViewBottomSheetBinding((LinearLayout) rootView, llBottomSheet, pbBottomSheet,
          tvBottomSheet);
    }
    // Reached only through a break; the id of the failed lookup is turned into its
    // package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
