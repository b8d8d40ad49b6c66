/*
 * Binds the log screen's layout to typed fields for its pause button and its list. A caller
 * inflates it or binds an existing root, and either way bind checks that both children exist
 * before building the holder. If one is absent, bind throws instead of returning a partial
 * binding.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton flPause;

  @NonNull
  public final RecyclerView rlLog;

  private FragmentLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton flPause, @NonNull RecyclerView rlLog) {
    this.rootView = rootView;
    this.flPause = flPause;
    this.rlLog = rlLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container and no attach, so the caller receives a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Checks flPause first and then rlLog. If flPause is missing, rlLog is never looked up, and
    // the error names flPause.
    missingId: {
      id = R.id.flPause;
      FloatingActionButton flPause = ViewBindings.findChildViewById(rootView, id);
      if (flPause == null) {
        break missingId;
      }

      id = R.id.rlLog;
      RecyclerView rlLog = ViewBindings.findChildViewById(rootView, id);
      if (rlLog == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLogBinding((ConstraintLayout) rootView, flPause, rlLog);
    }
    // The id left in id after the break names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
