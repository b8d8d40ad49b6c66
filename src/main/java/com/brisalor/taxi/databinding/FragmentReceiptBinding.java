/*
 * Binds the fragment_receipt layout to typed view fields with the view binding library, without
 * data binding expressions. inflate creates the layout and hands its root to bind. bind looks up
 * each required view by id under that root and passes them all to the private constructor, so a
 * binding is only built when every view was found. getRoot returns the root ConstraintLayout
 * stored at construction.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentReceiptBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvType;

  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final MaterialButton btTakeGallery;

  @NonNull
  public final MaterialButton btTakePicture;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilDateExpire;

  @NonNull
  public final TextInputLayout tilType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvType, @NonNull MaterialButton btSend,
      @NonNull MaterialButton btTakeGallery, @NonNull MaterialButton btTakePicture,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ImageView ivPicture, @NonNull MaterialToolbar mtTitle, @NonNull ProgressBar pbLoad,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilDateExpire,
      @NonNull TextInputLayout tilType) {
    this.rootView = rootView;
    this.actvType = actvType;
    this.btSend = btSend;
    this.btTakeGallery = btTakeGallery;
    this.btTakePicture = btTakePicture;
    this.constraintLayout = constraintLayout;
    this.constraintLayout10 = constraintLayout10;
    this.ivPicture = ivPicture;
    this.mtTitle = mtTitle;
    this.pbLoad = pbLoad;
    this.tilComment = tilComment;
    this.tilDateExpire = tilDateExpire;
    this.tilType = tilType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    // Attaching is done as a separate step; with attachToParent true the parent must not be null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, while a
    // full run returns from inside and never reaches that code. Lookups run in a fixed order, so
    // only the first missing view is reported: if tilComment is absent, id is left as
    // R.id.tilComment, tilDateExpire and tilType are never searched, and the message names
    // tilComment.
    missingId: {
      id = R.id.actvType;
      AutoCompleteTextView actvType = ViewBindings.findChildViewById(rootView, id);
      if (actvType == null) {
        break missingId;
      }

      id = R.id.btSend;
      MaterialButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.btTakeGallery;
      MaterialButton btTakeGallery = ViewBindings.findChildViewById(rootView, id);
      if (btTakeGallery == null) {
        break missingId;
      }

      id = R.id.btTakePicture;
      MaterialButton btTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btTakePicture == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tilDateExpire;
      TextInputLayout tilDateExpire = ViewBindings.findChildViewById(rootView, id);
      if (tilDateExpire == null) {
        break missingId;
      }

      id = R.id.tilType;
      TextInputLayout tilType = ViewBindings.findChildViewById(rootView, id);
      if (tilType == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires the layout's root to be that type; any other
      // root view fails here with a ClassCastException.
      return new FragmentReceiptBinding((ConstraintLayout) rootView, actvType, btSend,
          btTakeGallery, btTakePicture, constraintLayout, constraintLayout10, ivPicture, mtTitle,
          pbLoad, tilComment, tilDateExpire, tilType);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception text
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
