/*
 * Binds the views of the seat-available layout into final fields, so callers reach them directly
 * instead of looking each one up. Both inflate overloads build the view tree from
 * R.layout.fragment_seat_available, add it to the parent only on request, and hand it to bind.
 * bind looks up six required children one after another and stops at the first that is absent. The
 * root has to be a ConstraintLayout, because bind casts it to that type.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentSeatAvailableBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final MaterialButton mbValidate;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final TextView tvSeat;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentSeatAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull MaterialButton mbValidate, @NonNull MaterialToolbar mtTitle,
      @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.content = content;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.mbValidate = mbValidate;
    this.mtTitle = mtTitle;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout parameters from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachToParent false
    // keeps it from adding the view; the explicit addView below does the adding instead.
    View root = inflater.inflate(R.layout.fragment_seat_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, if attaching was asked for, so a failed lookup
    // leaves it in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSeatAvailableBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Any break jumps past the return to the error path, so reaching it means id still holds the
    // lookup that came back null.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.mbValidate;
      MaterialButton mbValidate = ViewBindings.findChildViewById(rootView, id);
      if (mbValidate == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSeatAvailableBinding((ConstraintLayout) rootView, content, ivMinus,
          ivPlus, mbValidate, mtTitle, tvSeat);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
