/*
 * Looks up the views of the item_survey_adapter layout by id and keeps them in final fields; there
 * are no bound variables. inflate creates the layout and then calls bind, so both paths end in the
 * same lookup. bind checks each view in a fixed order and throws as soon as one is missing, naming
 * it by its resource name. getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSurveyAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btNo;

  @NonNull
  public final MaterialButton btYes;

  @NonNull
  public final ConstraintLayout clContentButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar pbWaitResponse;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOriginHail;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind, which has already checked that every view is non-null.
   */
  private ItemSurveyAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btNo, @NonNull MaterialButton btYes,
      @NonNull ConstraintLayout clContentButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressBar pbWaitResponse, @NonNull TextView tvMessage,
      @NonNull TextView tvOriginHail, @NonNull TextView tvResponse, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.clContentButton = clContentButton;
    this.constraintLayout = constraintLayout;
    this.pbWaitResponse = pbWaitResponse;
    this.tvMessage = tvMessage;
    this.tvOriginHail = tvOriginHail;
    this.tvResponse = tvResponse;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout's own root rather than
    // the parent; attaching is then done by hand. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_survey_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first one is
    // reported.
    missingId: {
      id = R.id.btNo;
      MaterialButton btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.btYes;
      MaterialButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.clContentButton;
      ConstraintLayout clContentButton = ViewBindings.findChildViewById(rootView, id);
      if (clContentButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.pbWaitResponse;
      ProgressBar pbWaitResponse = ViewBindings.findChildViewById(rootView, id);
      if (pbWaitResponse == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOriginHail;
      TextView tvOriginHail = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginHail == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException after all the lookups have passed.
      return new ItemSurveyAdapterBinding((ConstraintLayout) rootView, btNo, btYes, clContentButton,
          constraintLayout, pbWaitResponse, tvMessage, tvOriginHail, tvResponse, tvTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
