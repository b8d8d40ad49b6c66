/*
 * Declares the view fields and factory methods for the item_my_resa layout: a card with text views
 * such as tvClient, tvDate, tvTime, tvOrigin and tvDestination, several icons and three
 * MaterialButtons. Callers obtain an instance through inflate or bind, all of which hand the
 * item_my_resa layout id to ViewDataBinding. A concrete subclass receives the found views through
 * the protected constructor and implements setResa, while getResa reads the shared mResa field.
 * The deprecated overloads only add an explicit binding component; the others pass the default
 * one.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.ItemMyResaObservable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemMyResaBinding extends ViewDataBinding {
  /**
   * btDelay, btNegative and btPositive are public, so code outside the binding can reach them, for
   * example to attach click listeners.
   */
  @NonNull
  public final MaterialButton btDelay;

  @NonNull
  public final MaterialButton btNegative;

  @NonNull
  public final MaterialButton btPositive;

  @NonNull
  public final ConstraintLayout clContentButton;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout42;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayoutCompat;

  @NonNull
  public final LinearLayout llDestination;

  /**
   * Despite its name this field is a ConstraintLayout; the actual MaterialCardView is
   * materialCardView2.
   */
  @NonNull
  public final ConstraintLayout materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvHailId;

  @NonNull
  public final TextView tvLuggage;

  @NonNull
  public final TextView tvOrdre;

  @NonNull
  public final TextView tvOrigin;

  /**
   * tvOrigin2 is a LinearLayout, not a TextView, so text cannot be set on it directly.
   */
  @NonNull
  public final LinearLayout tvOrigin2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ItemMyResaObservable mResa;

  protected ItemMyResaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btDelay, MaterialButton btNegative, MaterialButton btPositive,
      ConstraintLayout clContentButton, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15,
      ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17,
      ConstraintLayout constraintLayout19, ConstraintLayout constraintLayout42,
      ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13,
      ImageView imageView6, ImageView imageView9, LinearLayout linearLayoutCompat,
      LinearLayout llDestination, ConstraintLayout materialCardView,
      MaterialCardView materialCardView2, TextView textView10, TextView textView11,
      TextView textView19, TextView textView28, TextView textView54, TextView textView8,
      TextView textView9, TextView tvClient, TextView tvComment, TextView tvDate,
      TextView tvDestination, TextView tvFile, TextView tvHailId, TextView tvLuggage,
      TextView tvOrdre, TextView tvOrigin, LinearLayout tvOrigin2, TextView tvPhone, TextView tvSeat,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelay = btDelay;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.clContentButton = clContentButton;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout42 = constraintLayout42;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llDestination = llDestination;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView19 = textView19;
    this.textView28 = textView28;
    this.textView54 = textView54;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvClient = tvClient;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvFile = tvFile;
    this.tvHailId = tvHailId;
    this.tvLuggage = tvLuggage;
    this.tvOrdre = tvOrdre;
    this.tvOrigin = tvOrigin;
    this.tvOrigin2 = tvOrigin2;
    this.tvPhone = tvPhone;
    this.tvSeat = tvSeat;
    this.tvTime = tvTime;
  }

  /**
   * Left to the concrete binding class; until it stores an item in mResa, getResa returns null.
   */
  public abstract void setResa(@Nullable ItemMyResaObservable Resa);

  @Nullable
  public ItemMyResaObservable getResa() {
    return mResa;
  }

  @NonNull
  public static ItemMyResaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyResaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemMyResaBinding>inflateInternal(inflater, R.layout.item_my_resa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyResaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and the root's layout_* attributes from
    // the XML are not turned into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyResaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyResaBinding>inflateInternal(inflater, R.layout.item_my_resa, null, false, component);
  }

  @NonNull
  public static ItemMyResaBinding bind(@NonNull View view) {
    // Wraps an already inflated item_my_resa view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyResaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, which is what
    // makes this cast hold.
    return (ItemMyResaBinding)bind(component, view, R.layout.item_my_resa);
  }
}
