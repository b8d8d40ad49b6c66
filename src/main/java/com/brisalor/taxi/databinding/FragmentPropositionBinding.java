/*
 * Holds direct references to the views of the fragment_proposition layout and one bindable
 * PropositionObservable, built on the data binding library's ViewDataBinding. Callers get an
 * instance through inflate, which creates the layout and binds it, or through bind, which attaches
 * to a view tree already inflated from that layout. Both routes end in ViewDataBinding and are
 * cast back to this type. After that, setResa supplies the data object and getResa reads back the
 * mResa field. The view fields are final and set once in the constructor, so each binding stays
 * tied to the one view tree it was built for.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.PropositionObservable;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentPropositionBinding extends ViewDataBinding {
  /**
   * Each public view field below points at one view of the layout and is marked non-null; because
   * every one is final, a different view tree needs a new binding rather than reassigned fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayoutCompat;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayout llContentSuperVision;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llOrigin;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final MaterialButton materialButton3;

  @NonNull
  public final MaterialButton materialButton5;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialToolbar mtbTitle;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvSector;

  @Bindable
  protected PropositionObservable mResa;

  /**
   * The views are taken by position, and many share a type (twenty TextViews, six ImageViews), so
   * a swapped argument would still compile yet wire the wrong view to a field; the parameter order
   * must match the order in which views are passed.
   */
  protected FragmentPropositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout13,
      ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15,
      ConstraintLayout constraintLayout16, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView15, ImageView imageView6, ImageView imageView9,
      LinearLayout linearLayoutCompat, LinearProgressIndicator linearProgressIndicator,
      LinearLayout llContentSuperVision, LinearLayout llDestination, LinearLayout llOrigin,
      MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3,
      MaterialButton materialButton5, MaterialCardView materialCardView,
      MaterialToolbar mtbTitle, Space space1, TextView textView, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, TextView textView22, TextView textView25, TextView textView28,
      TextView textView3, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView tvSector) {
    // The binding component, root view and observed-field count go to ViewDataBinding first, since
    // Java requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView15 = imageView15;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearProgressIndicator = linearProgressIndicator;
    this.llContentSuperVision = llContentSuperVision;
    this.llDestination = llDestination;
    this.llOrigin = llOrigin;
    this.materialButton = materialButton;
    this.materialButton2 = materialButton2;
    this.materialButton3 = materialButton3;
    this.materialButton5 = materialButton5;
    this.materialCardView = materialCardView;
    this.mtbTitle = mtbTitle;
    this.space1 = space1;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.textView28 = textView28;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvSector = tvSector;
  }

  /**
   * Left abstract, so this class has no code that writes mResa; storing the data object is up to a
   * concrete subclass.
   */
  public abstract void setResa(@Nullable PropositionObservable Resa);

  /**
   * Returns the mResa reference directly, null when nothing has been stored.
   */
  @Nullable
  public PropositionObservable getResa() {
    return mResa;
  }

  /**
   * Fills in the default binding component from DataBindingUtil and defers to the four-argument
   * overload, so both paths inflate the same fragment_proposition layout.
   */
  @NonNull
  public static FragmentPropositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_proposition with root as the parent for layout parameters;
   * attachToRoot decides whether the new layout is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentPropositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropositionBinding>inflateInternal(inflater, R.layout.fragment_proposition, root, attachToRoot, component);
  }

  /**
   * For a layout with no parent: this delegates with the default component and ends in
   * inflateInternal with a null root and attachToRoot false, so the result is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPropositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropositionBinding>inflateInternal(inflater, R.layout.fragment_proposition, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_proposition, using the default component.
   */
  public static FragmentPropositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's result, looked up by the layout id, to this layout's
    // binding type.
    return (FragmentPropositionBinding)bind(component, view, R.layout.fragment_proposition);
  }
}
