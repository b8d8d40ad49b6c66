/*
 * Wraps the fragment_signed_contract layout so callers get typed, non-null references to its
 * nineteen child views and its root instead of repeated id lookups. Both inflate methods end in
 * bind, and a caller holding an already inflated view can call bind directly. bind looks up every
 * required child by id in a fixed order and only then calls the private constructor. A constructed
 * binding therefore never holds a missing view, and the first absent id stops the process with a
 * NullPointerException that names it. All fields are final and set once, so they point at the
 * views that existed at bind time.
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
import com.brisalor.taxi.object.viewCustom.DrawingView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentSignedContractBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as ConstraintLayout because bind casts the
   * incoming view to that type; a layout whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type must match the element in the layout, because the generic
   * lookup in bind casts on assignment and throws ClassCastException for a mismatch.
   */
  @NonNull
  public final MaterialButton btSeeAssignment;

  @NonNull
  public final MaterialButton btSendAssignment;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clAgreementRegister;

  @NonNull
  public final DrawingView dvSigne;

  @NonNull
  public final MaterialCheckBox mcbAgreement;

  @NonNull
  public final MaterialToolbar mtbAgreementTitle;

  @NonNull
  public final MaterialToolbar mtbTitle;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final PDFView pdfFile;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvClearSigne;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitleSigned;

  private FragmentSignedContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSeeAssignment, @NonNull MaterialButton btSendAssignment,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clAgreementRegister,
      @NonNull DrawingView dvSigne, @NonNull MaterialCheckBox mcbAgreement,
      @NonNull MaterialToolbar mtbAgreementTitle, @NonNull MaterialToolbar mtbTitle,
      @NonNull ProgressBar pbLoad, @NonNull PDFView pdfFile, @NonNull TextView tvApp,
      @NonNull TextView tvClearSigne, @NonNull TextView tvDate, @NonNull TextView tvEmail,
      @NonNull TextView tvGps, @NonNull TextView tvIp, @NonNull TextView tvPassword,
      @NonNull TextView tvPhone, @NonNull TextView tvTitleSigned) {
    this.rootView = rootView;
    this.btSeeAssignment = btSeeAssignment;
    this.btSendAssignment = btSendAssignment;
    this.clAgreement = clAgreement;
    this.clAgreementRegister = clAgreementRegister;
    this.dvSigne = dvSigne;
    this.mcbAgreement = mcbAgreement;
    this.mtbAgreementTitle = mtbAgreementTitle;
    this.mtbTitle = mtbTitle;
    this.pbLoad = pbLoad;
    this.pdfFile = pdfFile;
    this.tvApp = tvApp;
    this.tvClearSigne = tvClearSigne;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvGps = tvGps;
    this.tvIp = tvIp;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvTitleSigned = tvTitleSigned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignedContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignedContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater create suitable layout params for the root;
    // attach is fixed to false so the inflater returns the layout root itself rather than the
    // parent, and bind searches that root.
    View root = inflater.inflate(R.layout.fragment_signed_contract, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; with a null
    // parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignedContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below, so reaching the
    // return means all nineteen views were found. Before each lookup, id is set to the id being
    // searched, so after a break it names the view that failed.
    missingId: {
      id = R.id.btSeeAssignment;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches.
      MaterialButton btSeeAssignment = ViewBindings.findChildViewById(rootView, id);
      if (btSeeAssignment == null) {
        break missingId;
      }

      id = R.id.btSendAssignment;
      MaterialButton btSendAssignment = ViewBindings.findChildViewById(rootView, id);
      if (btSendAssignment == null) {
        break missingId;
      }

      id = R.id.clAgreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.clAgreementRegister;
      ConstraintLayout clAgreementRegister = ViewBindings.findChildViewById(rootView, id);
      if (clAgreementRegister == null) {
        break missingId;
      }

      id = R.id.dvSigne;
      DrawingView dvSigne = ViewBindings.findChildViewById(rootView, id);
      if (dvSigne == null) {
        break missingId;
      }

      id = R.id.mcbAgreement;
      MaterialCheckBox mcbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mcbAgreement == null) {
        break missingId;
      }

      id = R.id.mtbAgreementTitle;
      MaterialToolbar mtbAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtbAgreementTitle == null) {
        break missingId;
      }

      id = R.id.mtbTitle;
      MaterialToolbar mtbTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtbTitle == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.pdfFile;
      PDFView pdfFile = ViewBindings.findChildViewById(rootView, id);
      if (pdfFile == null) {
        break missingId;
      }

      id = R.id.tvApp;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvClearSigne;
      TextView tvClearSigne = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSigne == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGps;
      TextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitleSigned;
      TextView tvTitleSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSigned == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, because it is the view handed to bind.
      return new FragmentSignedContractBinding((ConstraintLayout) rootView, btSeeAssignment,
          btSendAssignment, clAgreement, clAgreementRegister, dvSigne, mcbAgreement,
          mtbAgreementTitle, mtbTitle, pbLoad, pdfFile, tvApp, tvClearSigne, tvDate, tvEmail, tvGps,
          tvIp, tvPassword, tvPhone, tvTitleSigned);
    }
    // If the layout lacks tvDate, the first twelve lookups succeed, id holds R.id.tvDate when the
    // block breaks, and getResourceName turns it into the full resource name for the message.
    // tvEmail and the views after it are never searched, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
