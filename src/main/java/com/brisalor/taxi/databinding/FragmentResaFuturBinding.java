/*
 * Wraps the fragment_resa_futur layout in a view binding. inflate builds the view tree and passes
 * its root to bind, which looks up a toolbar, a progress bar, a RecyclerView and an empty-state
 * TextView by id. bind either returns a binding with all four set, so no public field is ever
 * null, or it throws.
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

public final class FragmentResaFuturBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbResaFutur;

  @NonNull
  public final RecyclerView rvResaFutur;

  @NonNull
  public final TextView tvEmptyStateResaFutur;

  private FragmentResaFuturBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtTitle, @NonNull ProgressBar pbResaFutur,
      @NonNull RecyclerView rvResaFutur, @NonNull TextView tvEmptyStateResaFutur) {
    this.rootView = rootView;
    this.mtTitle = mtTitle;
    this.pbResaFutur = pbResaFutur;
    this.rvResaFutur = rvResaFutur;
    this.tvEmptyStateResaFutur = tvEmptyStateResaFutur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResaFuturBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResaFuturBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // bind needs, while a given parent still shapes layout params; attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_resa_futur, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResaFuturBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view;
    // e.g. if rvResaFutur is missing, mtTitle and pbResaFutur are found, the block exits with id =
    // R.id.rvResaFutur, and tvEmptyStateResaFutur is never searched.
    missingId: {
      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.pbResaFutur;
      ProgressBar pbResaFutur = ViewBindings.findChildViewById(rootView, id);
      if (pbResaFutur == null) {
        break missingId;
      }

      id = R.id.rvResaFutur;
      RecyclerView rvResaFutur = ViewBindings.findChildViewById(rootView, id);
      if (rvResaFutur == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateResaFutur;
      TextView tvEmptyStateResaFutur = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateResaFutur == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentResaFuturBinding((ConstraintLayout) rootView, mtTitle, pbResaFutur,
          rvResaFutur, tvEmptyStateResaFutur);
    }
    // Reached only through a break; the resource name lets the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
