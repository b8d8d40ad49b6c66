/*
 * Binds the views of the fragment_cpam layout to typed, final fields so callers can reach them
 * without calling findViewById themselves. Both inflate overloads inflate the layout and then pass
 * its root to bind. bind looks up each required child by id in a fixed order and builds the object
 * only when every lookup succeeds. If a lookup fails, it throws a NullPointerException that names
 * the first id it could not find. The root view is kept for getRoot and has to be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per required view of the layout, plus the root. An instance can only come
 * out of bind, so every field is non-null once construction returns.
 */
public final class FragmentCpamBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. getRoot hands it back, and every bound
   * field below is one of its descendants.
   */
  private final ConstraintLayout rootView;

  /**
   * The public fields are assigned once in the constructor and never change. Each keeps the
   * declared type that bind used for its lookup.
   */
  public final MaterialButton btCancel;

  public final MaterialButton btIgnoreStep;

  public final MaterialButton btReScan;

  public final MaterialButton btSave;

  /**
   * Unlike the other four buttons, this one is typed as a plain Button. Callers therefore see only
   * the Button API unless they cast it.
   */
  public final Button btStartSmartVital;

  public final ConstraintLayout clContentButton;

  public final ConstraintLayout clContentSmartVital;

  public final ConstraintLayout clInfoTaxiLog;

  public final ConstraintLayout clSmartVital;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout constraintLayout4;

  public final ConstraintLayout constraintLayout5;

  public final ConstraintLayout constraintLayout6;

  public final ProgressBar pbLoad;

  public final ProgressBar pbSmartVital;

  /**
   * The textView12, textView13 and textView4 names, like the constraintLayout2 to
   * constraintLayout6 names above, match the ids bind searches for.
   */
  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView4;

  /**
   * The TextInputLayout fields are the input wrappers; the text each one holds is read through the
   * layout's own accessors, such as getEditText.
   */
  public final TextInputLayout tilBirthDate;

  public final TextInputLayout tilCenterSocial;

  public final TextInputLayout tilDate;

  public final TextInputLayout tilDistance;

  public final TextInputLayout tilFirstName;

  public final TextInputLayout tilFundSocial;

  public final TextInputLayout tilHourArrival;

  public final TextInputLayout tilHourDeparture;

  public final TextInputLayout tilLocationArrival;

  public final TextInputLayout tilLocationDeparture;

  public final TextInputLayout tilName;

  public final TextInputLayout tilRegimeSocial;

  public final TextInputLayout tilSeat;

  public final TextInputLayout tilSocialSecurity;

  public final TextView tvInfo;

  public final TextView tvSmartVitalStatus;

  /**
   * Private, so bind is the only caller, and it calls this only after all lookups returned
   * non-null views. The arguments must follow the same order as the field list, because every one
   * of them except rootView is a View subtype and is positionally matched.
   */
  private FragmentCpamBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btCancel,
      @NonNull MaterialButton btIgnoreStep, @NonNull MaterialButton btReScan,
      @NonNull MaterialButton btSave, @NonNull Button btStartSmartVital,
      @NonNull ConstraintLayout clContentButton, @NonNull ConstraintLayout clContentSmartVital,
      @NonNull ConstraintLayout clInfoTaxiLog, @NonNull ConstraintLayout clSmartVital,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ProgressBar pbLoad,
      @NonNull ProgressBar pbSmartVital, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView4,
      @NonNull TextInputLayout tilBirthDate, @NonNull TextInputLayout tilCenterSocial,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilDistance,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilFundSocial,
      @NonNull TextInputLayout tilHourArrival, @NonNull TextInputLayout tilHourDeparture,
      @NonNull TextInputLayout tilLocationArrival, @NonNull TextInputLayout tilLocationDeparture,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilRegimeSocial,
      @NonNull TextInputLayout tilSeat, @NonNull TextInputLayout tilSocialSecurity,
      @NonNull TextView tvInfo, @NonNull TextView tvSmartVitalStatus) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btIgnoreStep = btIgnoreStep;
    this.btReScan = btReScan;
    this.btSave = btSave;
    this.btStartSmartVital = btStartSmartVital;
    this.clContentButton = clContentButton;
    this.clContentSmartVital = clContentSmartVital;
    this.clInfoTaxiLog = clInfoTaxiLog;
    this.clSmartVital = clSmartVital;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.pbLoad = pbLoad;
    this.pbSmartVital = pbSmartVital;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView4 = textView4;
    this.tilBirthDate = tilBirthDate;
    this.tilCenterSocial = tilCenterSocial;
    this.tilDate = tilDate;
    this.tilDistance = tilDistance;
    this.tilFirstName = tilFirstName;
    this.tilFundSocial = tilFundSocial;
    this.tilHourArrival = tilHourArrival;
    this.tilHourDeparture = tilHourDeparture;
    this.tilLocationArrival = tilLocationArrival;
    this.tilLocationDeparture = tilLocationDeparture;
    this.tilName = tilName;
    this.tilRegimeSocial = tilRegimeSocial;
    this.tilSeat = tilSeat;
    this.tilSocialSecurity = tilSocialSecurity;
    this.tvInfo = tvInfo;
    this.tvSmartVitalStatus = tvSmartVitalStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object every time; no views are looked up again.
    return rootView;
  }

  @NonNull
  public static FragmentCpamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false. The root then has no parent to resolve its
    // layout attributes against, and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, even when attachToParent is true. The
    // parent is used only so the root's layout attributes are resolved against it, and attaching
    // is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_cpam, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null parent
      // here would fail on the addView call.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the returned object refers to the same views that
    // are now inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCpamBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. It is declared outside the labelled block so that the
    // code after a break can still read which lookup failed.
    int id;
    // Every break in this block jumps straight to the error path after it, skipping the
    // constructor. The only normal way out is the return at the end of the block.
    missingId: {
      id = R.id.btCancel;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // That null is what triggers the break.
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btIgnoreStep;
      MaterialButton btIgnoreStep = ViewBindings.findChildViewById(rootView, id);
      if (btIgnoreStep == null) {
        break missingId;
      }

      id = R.id.btReScan;
      MaterialButton btReScan = ViewBindings.findChildViewById(rootView, id);
      if (btReScan == null) {
        break missingId;
      }

      id = R.id.btSave;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btStartSmartVital;
      // The lookup's result type is inferred from the variable it is assigned to. A view that has
      // this id but is not a Button would therefore fail with a ClassCastException rather than
      // take the missing-view path.
      Button btStartSmartVital = ViewBindings.findChildViewById(rootView, id);
      if (btStartSmartVital == null) {
        break missingId;
      }

      id = R.id.clContentButton;
      ConstraintLayout clContentButton = ViewBindings.findChildViewById(rootView, id);
      if (clContentButton == null) {
        break missingId;
      }

      id = R.id.clContentSmartVital;
      ConstraintLayout clContentSmartVital = ViewBindings.findChildViewById(rootView, id);
      if (clContentSmartVital == null) {
        break missingId;
      }

      id = R.id.clInfoTaxiLog;
      ConstraintLayout clInfoTaxiLog = ViewBindings.findChildViewById(rootView, id);
      if (clInfoTaxiLog == null) {
        break missingId;
      }

      id = R.id.clSmartVital;
      ConstraintLayout clSmartVital = ViewBindings.findChildViewById(rootView, id);
      if (clSmartVital == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      // Lookups run in field-declaration order and stop at the first failure. For example, if both
      // btSave and tvInfo were absent, the message would name btSave, because it is checked
      // earlier.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.pbSmartVital;
      ProgressBar pbSmartVital = ViewBindings.findChildViewById(rootView, id);
      if (pbSmartVital == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tilBirthDate;
      // The TextInputLayout lookups follow the same pattern: a missing id breaks out, while a
      // wrong view type fails on assignment.
      TextInputLayout tilBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthDate == null) {
        break missingId;
      }

      id = R.id.tilCenterSocial;
      TextInputLayout tilCenterSocial = ViewBindings.findChildViewById(rootView, id);
      if (tilCenterSocial == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilDistance;
      TextInputLayout tilDistance = ViewBindings.findChildViewById(rootView, id);
      if (tilDistance == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilFundSocial;
      TextInputLayout tilFundSocial = ViewBindings.findChildViewById(rootView, id);
      if (tilFundSocial == null) {
        break missingId;
      }

      id = R.id.tilHourArrival;
      TextInputLayout tilHourArrival = ViewBindings.findChildViewById(rootView, id);
      if (tilHourArrival == null) {
        break missingId;
      }

      id = R.id.tilHourDeparture;
      TextInputLayout tilHourDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tilHourDeparture == null) {
        break missingId;
      }

      id = R.id.tilLocationArrival;
      TextInputLayout tilLocationArrival = ViewBindings.findChildViewById(rootView, id);
      if (tilLocationArrival == null) {
        break missingId;
      }

      id = R.id.tilLocationDeparture;
      TextInputLayout tilLocationDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tilLocationDeparture == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilRegimeSocial;
      TextInputLayout tilRegimeSocial = ViewBindings.findChildViewById(rootView, id);
      if (tilRegimeSocial == null) {
        break missingId;
      }

      id = R.id.tilSeat;
      TextInputLayout tilSeat = ViewBindings.findChildViewById(rootView, id);
      if (tilSeat == null) {
        break missingId;
      }

      id = R.id.tilSocialSecurity;
      TextInputLayout tilSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tilSocialSecurity == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSmartVitalStatus;
      // This is the last required view; once it is found, all the arguments for the constructor
      // are known to be non-null.
      TextView tvSmartVitalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartVitalStatus == null) {
        break missingId;
      }

      // rootView itself is cast here, not searched for, so an inflated root of any type other than
      // ConstraintLayout throws a ClassCastException at this point.
      return new FragmentCpamBinding((ConstraintLayout) rootView, btCancel, btIgnoreStep, btReScan,
          btSave, btStartSmartVital, clContentButton, clContentSmartVital, clInfoTaxiLog, clSmartVital,
          constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6,
          pbLoad, pbSmartVital, textView12, textView13, textView4, tilBirthDate, tilCenterSocial,
          tilDate, tilDistance, tilFirstName, tilFundSocial, tilHourArrival, tilHourDeparture,
          tilLocationArrival, tilLocationDeparture, tilName, tilRegimeSocial, tilSeat,
          tilSocialSecurity, tvInfo, tvSmartVitalStatus);
    }
    // The numeric id is turned into its full resource name for the message, for example
    // "com.brisalor.taxi:id/btCancel" when btCancel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the failed lookup, so the message points
    // at exactly one view. Views after that one in the sequence were never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
