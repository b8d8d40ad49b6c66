/*
 * Inflates the activity_register layout, or wraps an existing one, and resolves its eight child
 * views by id into final public fields, keeping the LinearLayout root for getRoot. Both inflate
 * overloads hand the new root to bind. bind checks the ids in field order and builds the binding
 * only when all of them resolve; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for activity_register. Every field is looked up once in bind and must exist.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * This is the root passed to bind and returned by getRoot; bind casts it to LinearLayout only
   * after the child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton mbtValidate;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbCreateResa;

  @NonNull
  public final TextInputLayout tilAddressMail;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilSiret;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton mbtValidate, @NonNull MaterialToolbar mtTitle,
      @NonNull ProgressBar pbCreateResa, @NonNull TextInputLayout tilAddressMail,
      @NonNull TextInputLayout tilCompany, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilSiret) {
    this.rootView = rootView;
    this.mbtValidate = mbtValidate;
    this.mtTitle = mtTitle;
    this.pbCreateResa = pbCreateResa;
    this.tilAddressMail = tilAddressMail;
    this.tilCompany = tilCompany;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tilSiret = tilSiret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for that parent,
    // while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way, so the message below names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.mbtValidate;
      MaterialButton mbtValidate = ViewBindings.findChildViewById(rootView, id);
      if (mbtValidate == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.pbCreateResa;
      ProgressBar pbCreateResa = ViewBindings.findChildViewById(rootView, id);
      if (pbCreateResa == null) {
        break missingId;
      }

      id = R.id.tilAddressMail;
      TextInputLayout tilAddressMail = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressMail == null) {
        break missingId;
      }

      id = R.id.tilCompany;
      TextInputLayout tilCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilCompany == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilSiret;
      TextInputLayout tilSiret = ViewBindings.findChildViewById(rootView, id);
      if (tilSiret == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded; the cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, mbtValidate, mtTitle,
          pbCreateResa, tilAddressMail, tilCompany, tilName, tilPhone, tilSiret);
    }
    // Example: with mtTitle absent, the checks stop at the second lookup and the message ends with
    // that id's resource name, ending in id/mtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
