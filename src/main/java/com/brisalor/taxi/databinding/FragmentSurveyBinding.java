/*
 * Binds the fragment_survey layout, which holds a toolbar, a progress bar, a RecyclerView and an
 * empty-state text view in a ConstraintLayout root. Either inflate overload inflates without
 * attaching, optionally adds the root to the parent, and then calls bind. bind looks up the four
 * children in order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbSurvey;

  @NonNull
  public final RecyclerView rvSurvey;

  @NonNull
  public final TextView tvEmptyStateSurvey;

  private FragmentSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtTitle, @NonNull ProgressBar pbSurvey,
      @NonNull RecyclerView rvSurvey, @NonNull TextView tvEmptyStateSurvey) {
    this.rootView = rootView;
    this.mtTitle = mtTitle;
    this.pbSurvey = pbSurvey;
    this.rvSurvey = rvSurvey;
    this.tvEmptyStateSurvey = tvEmptyStateSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is done separately
    // below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.pbSurvey;
      ProgressBar pbSurvey = ViewBindings.findChildViewById(rootView, id);
      if (pbSurvey == null) {
        break missingId;
      }

      id = R.id.rvSurvey;
      RecyclerView rvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rvSurvey == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateSurvey;
      TextView tvEmptyStateSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateSurvey == null) {
        break missingId;
      }

      return new FragmentSurveyBinding((ConstraintLayout) rootView, mtTitle, pbSurvey, rvSurvey,
          tvEmptyStateSurvey);
    }
    // If rvSurvey is missing, mtTitle and pbSurvey are found, id equals R.id.rvSurvey at the
    // break, and tvEmptyStateSurvey is never searched; the exception message ends with the full
    // resource name of rvSurvey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
