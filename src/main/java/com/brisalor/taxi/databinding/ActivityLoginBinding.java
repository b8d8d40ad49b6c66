/*
 * Inflates the activity_login layout, or wraps an existing one, and resolves sixteen child views
 * by id into final public fields, keeping the root private behind getRoot. Both inflate overloads
 * hand the new root to bind, which checks the ids in field order and calls the private constructor
 * only after every lookup has found a view. The first id that finds nothing stops the checks and
 * is reported by resource name in a NullPointerException, so a returned binding never holds a null
 * view.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for activity_login. Every field is looked up once in bind and must exist.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout there; a root of any other type makes
   * bind fail with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btUrlTest;

  @NonNull
  public final CheckBox cbKeyTest;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final EditText etUrlTest;

  @NonNull
  public final LinearLayout llContentDevUrl;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final MaterialButton mbtSubmit;

  @NonNull
  public final MaterialButton mbtUpdate;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlLogoMyFlotte;

  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final TextInputLayout tilAddressMail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvRGPD;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private so that bind is its only caller, and bind passes only views it has
   * already checked for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btUrlTest,
      @NonNull CheckBox cbKeyTest, @NonNull ConstraintLayout clButton,
      @NonNull EditText etUrlTest, @NonNull LinearLayout llContentDevUrl,
      @NonNull LinearLayout llLogin, @NonNull MaterialButton mbtSubmit,
      @NonNull MaterialButton mbtUpdate, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlLogoMyFlotte, @NonNull RecyclerView rvCarList,
      @NonNull TextInputLayout tilAddressMail, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvRGPD, @NonNull TextView tvRegister, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btUrlTest = btUrlTest;
    this.cbKeyTest = cbKeyTest;
    this.clButton = clButton;
    this.etUrlTest = etUrlTest;
    this.llContentDevUrl = llContentDevUrl;
    this.llLogin = llLogin;
    this.mbtSubmit = mbtSubmit;
    this.mbtUpdate = mbtUpdate;
    this.pbLoading = pbLoading;
    this.rlLogoMyFlotte = rlLogoMyFlotte;
    this.rvCarList = rvCarList;
    this.tilAddressMail = tilAddressMail;
    this.tilPassword = tilPassword;
    this.tvRGPD = tvRGPD;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind; for inflate, that is the newly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the layout's root gets
    // no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; false
    // keeps the root detached until the next step decides.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each break leaves this labeled block and skips the constructor; the return at the block's
    // end is reached only when all sixteen lookups found a view.
    missingId: {
      id = R.id.btUrlTest;
      MaterialButton btUrlTest = ViewBindings.findChildViewById(rootView, id);
      if (btUrlTest == null) {
        break missingId;
      }

      id = R.id.cbKeyTest;
      CheckBox cbKeyTest = ViewBindings.findChildViewById(rootView, id);
      if (cbKeyTest == null) {
        break missingId;
      }

      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.etUrlTest;
      EditText etUrlTest = ViewBindings.findChildViewById(rootView, id);
      if (etUrlTest == null) {
        break missingId;
      }

      id = R.id.llContentDevUrl;
      LinearLayout llContentDevUrl = ViewBindings.findChildViewById(rootView, id);
      if (llContentDevUrl == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.mbtSubmit;
      MaterialButton mbtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mbtSubmit == null) {
        break missingId;
      }

      id = R.id.mbtUpdate;
      MaterialButton mbtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mbtUpdate == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlLogoMyFlotte;
      RelativeLayout rlLogoMyFlotte = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoMyFlotte == null) {
        break missingId;
      }

      id = R.id.rvCarList;
      RecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
        break missingId;
      }

      id = R.id.tilAddressMail;
      TextInputLayout tilAddressMail = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressMail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvRGPD;
      TextView tvRGPD = ViewBindings.findChildViewById(rootView, id);
      if (tvRGPD == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast only after the child lookups, so a root that is not a LinearLayout fails
      // here only once every child id has been found.
      return new ActivityLoginBinding((LinearLayout) rootView, btUrlTest, cbKeyTest, clButton,
          etUrlTest, llContentDevUrl, llLogin, mbtSubmit, mbtUpdate, pbLoading, rlLogoMyFlotte,
          rvCarList, tilAddressMail, tilPassword, tvRGPD, tvRegister, tvVersion);
    }
    // Example: if only tilPassword is absent, the first twelve lookups pass, id is
    // R.id.tilPassword at the break, and the message ends with that id's full resource name in
    // package:type/entry form, ending in id/tilPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
