/*
 * Inflates or wraps the object_filter_option_picker layout and keeps direct references to its
 * cancel and validate buttons, filter list, empty-state text and nested containers. Both inflate
 * overloads end in bind. bind looks up each child by id, stops at the first one it cannot find and
 * throws with that id's resource name, so any instance it returns has every field set. The root
 * ConstraintLayout is held twice: as rootView, which getRoot returns, and as clContainer.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.button.MaterialButton;

public final class ObjectFilterOptionPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btValidate;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerData;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvEmptyStateFilter;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ObjectFilterOptionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btValidate,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContainerData,
      @NonNull ConstraintLayout constraintLayout12, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvEmptyStateFilter) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btValidate = btValidate;
    this.clContainer = clContainer;
    this.clContainerData = clContainerData;
    this.constraintLayout12 = constraintLayout12;
    this.rvFilter = rvFilter;
    this.tvEmptyStateFilter = tvEmptyStateFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectFilterOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectFilterOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params from
    // parent, while attaching is left to the next step; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.object_filter_option_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectFilterOptionPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are tried in a fixed order, and id is set before each lookup, so on a break it holds
    // the first missing view; with btCancel present and btValidate absent, the second lookup
    // breaks and the message ends in a name of the form package:id/btValidate.
    missingId: {
      id = R.id.btCancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btValidate;
      MaterialButton btValidate = ViewBindings.findChildViewById(rootView, id);
      if (btValidate == null) {
        break missingId;
      }

      // The container is the root itself and is not searched for; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException, and only after both buttons were
      // found.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clContainerData;
      ConstraintLayout clContainerData = ViewBindings.findChildViewById(rootView, id);
      if (clContainerData == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateFilter;
      TextView tvEmptyStateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateFilter == null) {
        break missingId;
      }

      return new ObjectFilterOptionPickerBinding((ConstraintLayout) rootView, btCancel, btValidate,
          clContainer, clContainerData, constraintLayout12, rvFilter, tvEmptyStateFilter);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns it back into its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
