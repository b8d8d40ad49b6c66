/*
 * Binds the history screen's layout to typed fields, so callers reach its toolbar, progress bar,
 * list and empty-state text without looking up views by hand. Both inflate overloads end in bind,
 * and bind can also be called directly on a root that is already inflated. bind finds each
 * required child by id and builds the holder only when all four are present. Otherwise it throws
 * with the name of the first id it could not find. The instance only holds these view references
 * and keeps no other state.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvEmptyStateHistory;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtTitle, @NonNull ProgressBar pbHistory,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvEmptyStateHistory) {
    this.rootView = rootView;
    this.mtTitle = mtTitle;
    this.pbHistory = pbHistory;
    this.rvHistory = rvHistory;
    this.tvEmptyStateHistory = tvEmptyStateHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing can supply layout parameters from a container and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. The parent only helps build
    // layout parameters, and the view is added explicitly below. A true attachToParent therefore
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Views are checked in a fixed order, and id always holds the id being checked. For example,
    // if mtTitle exists but pbHistory does not, the break leaves id equal to R.id.pbHistory.
    missingId: {
      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.pbHistory;
      ProgressBar pbHistory = ViewBindings.findChildViewById(rootView, id);
      if (pbHistory == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateHistory;
      TextView tvEmptyStateHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, mtTitle, pbHistory, rvHistory,
          tvEmptyStateHistory);
    }
    // Turns the numeric id of the missing view into its full resource name, so the exception tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
