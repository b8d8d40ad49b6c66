/*
 * Holds references to the child views of the item_cars_adapter layout, found by ID once when
 * bound, so callers read btChoice, tvCar and the others without further lookups. inflate creates
 * the layout and then bind checks that each required child exists, failing with the resource name
 * of the first one missing.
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
import com.google.android.material.button.MaterialButton;

public final class ItemCarsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btChoice;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarDetail;

  @NonNull
  public final View view;

  private ItemCarsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btChoice, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView tvCar, @NonNull TextView tvCarDetail, @NonNull View view) {
    this.rootView = rootView;
    this.btChoice = btChoice;
    this.constraintLayout2 = constraintLayout2;
    this.tvCar = tvCar;
    this.tvCarDetail = tvCarDetail;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view takes no layout parameters from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent still supplies layout parameters, then adds
    // the view itself. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cars_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarsAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order. The first null breaks out of the block with id still holding
    // that child's ID, which is turned into a resource name for the exception.
    missingId: {
      id = R.id.btChoice;
      MaterialButton btChoice = ViewBindings.findChildViewById(rootView, id);
      if (btChoice == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvCarDetail;
      TextView tvCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDetail == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemCarsAdapterBinding((ConstraintLayout) rootView, btChoice, constraintLayout2,
          tvCar, tvCarDetail, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
