/*
 * View binding for fragment_resa_later, holding its ConstraintLayout root plus a toolbar, a
 * progress bar, a RecyclerView and an empty-state TextView. inflate creates the tree and hands the
 * root to bind, which either fills every field or throws.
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

public final class FragmentResaLaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbResaLater;

  @NonNull
  public final RecyclerView rvResaLater;

  @NonNull
  public final TextView tvEmptyStateResaLater;

  private FragmentResaLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtTitle, @NonNull ProgressBar pbResaLater,
      @NonNull RecyclerView rvResaLater, @NonNull TextView tvEmptyStateResaLater) {
    this.rootView = rootView;
    this.mtTitle = mtTitle;
    this.pbResaLater = pbResaLater;
    this.rvResaLater = rvResaLater;
    this.tvEmptyStateResaLater = tvEmptyStateResaLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResaLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResaLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root that bind expects; parent, if
    // given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_resa_later, parent, false);
    // Manual attach; needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResaLaterBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and share one failure exit: if pbResaLater is absent,
    // mtTitle is found, id is left at R.id.pbResaLater, and the last two lookups never run.
    missingId: {
      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.pbResaLater;
      // A view that has this id but is not a ProgressBar throws ClassCastException on this
      // assignment instead of reaching the missing-id exit.
      ProgressBar pbResaLater = ViewBindings.findChildViewById(rootView, id);
      if (pbResaLater == null) {
        break missingId;
      }

      id = R.id.rvResaLater;
      RecyclerView rvResaLater = ViewBindings.findChildViewById(rootView, id);
      if (rvResaLater == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateResaLater;
      TextView tvEmptyStateResaLater = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateResaLater == null) {
        break missingId;
      }

      // Works only if rootView is a ConstraintLayout; the constructor is private, so this is the
      // one place bindings are made.
      return new FragmentResaLaterBinding((ConstraintLayout) rootView, mtTitle, pbResaLater,
          rvResaLater, tvEmptyStateResaLater);
    }
    // The failing numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
