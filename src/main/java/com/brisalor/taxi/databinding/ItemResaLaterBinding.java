/*
 * Holds typed references to the views of the item_resa_later layout, together with the
 * ItemResaLaterObservable those views display. An instance comes from one of the inflate
 * overloads, which build a new view tree from R.layout.item_resa_later, or from bind, which
 * attaches to a view already inflated. Both paths end in ViewDataBinding with that same layout id.
 * The constructor stores each view once in a final field, so the references stay fixed for the
 * life of the binding. The observable is read through getResa and assigned through the abstract
 * setResa, which a concrete subclass implements.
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
import com.brisalor.taxi.binding.ItemResaLaterObservable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class ItemResaLaterBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout11;

  public final ConstraintLayout constraintLayout14;

  public final ConstraintLayout constraintLayout15;

  public final ConstraintLayout constraintLayout16;

  public final ConstraintLayout constraintLayout17;

  public final ConstraintLayout constraintLayout19;

  public final ConstraintLayout constraintLayout42;

  public final ImageView imageView10;

  public final ImageView imageView11;

  public final ImageView imageView12;

  public final ImageView imageView13;

  public final ImageView imageView6;

  public final ImageView imageView9;

  public final LinearLayout linearLayoutCompat;

  public final LinearLayout llDestination;

  /**
   * Despite its name, this field is typed as a ConstraintLayout. Code that needs MaterialCardView
   * methods must use materialCardView2 instead.
   */
  public final ConstraintLayout materialCardView;

  public final MaterialCardView materialCardView2;

  public final MaterialButton mbtTake;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView tvClient;

  public final TextView tvComment;

  public final TextView tvDate;

  public final TextView tvDestination;

  public final TextView tvHailId;

  public final TextView tvLuggage;

  public final TextView tvOrdre;

  public final TextView tvOrigin;

  /**
   * This is a LinearLayout, unlike tvOrigin, so it has no setText and acts only as a container.
   */
  public final LinearLayout tvOrigin2;

  public final TextView tvSeat;

  public final TextView tvSector;

  public final TextView tvTime;

  @Bindable
  protected ItemResaLaterObservable mResa;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The view arguments must arrive in exactly
   * this order, because each one is stored in the field of the same name and a swap of two
   * same-typed views would bind the wrong widgets.
   */
  protected ItemResaLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout15, ConstraintLayout constraintLayout16,
      ConstraintLayout constraintLayout17, ConstraintLayout constraintLayout19,
      ConstraintLayout constraintLayout42, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView imageView6, ImageView imageView9,
      LinearLayout linearLayoutCompat, LinearLayout llDestination, ConstraintLayout materialCardView,
      MaterialCardView materialCardView2, MaterialButton mbtTake, TextView textView10,
      TextView textView11, TextView textView8, TextView textView9, TextView tvClient,
      TextView tvComment, TextView tvDate, TextView tvDestination, TextView tvHailId,
      TextView tvLuggage, TextView tvOrdre, TextView tvOrigin, LinearLayout tvOrigin2,
      TextView tvSeat, TextView tvSector, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.mbtTake = mbtTake;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvClient = tvClient;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvHailId = tvHailId;
    this.tvLuggage = tvLuggage;
    this.tvOrdre = tvOrdre;
    this.tvOrigin = tvOrigin;
    this.tvOrigin2 = tvOrigin2;
    this.tvSeat = tvSeat;
    this.tvSector = tvSector;
    this.tvTime = tvTime;
  }

  /**
   * Left abstract so the concrete binding decides how a new observable reaches the views. Per the
   * annotation, null is an allowed argument.
   */
  public abstract void setResa(@Nullable ItemResaLaterObservable resa);

  @Nullable
  public ItemResaLaterObservable getResa() {
    return mResa;
  }

  @NonNull
  public static ItemResaLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemResaLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When root is null, the top
    // element's layout parameters from the XML are not applied.
    return ViewDataBinding.<ItemResaLaterBinding>inflateInternal(inflater, R.layout.item_resa_later, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResaLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument overload, and likewise returns a
    // detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemResaLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the returned binding's root view has no
    // parent and the caller must add it somewhere.
    return ViewDataBinding.<ItemResaLaterBinding>inflateInternal(inflater, R.layout.item_resa_later, null, false, component);
  }

  @NonNull
  public static ItemResaLaterBinding bind(@NonNull View view) {
    // Delegates with the default component so that custom binding adapters registered there are
    // honoured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemResaLaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from item_resa_later, because bind looks up
    // the binding class registered for that layout id.
    return (ItemResaLaterBinding)bind(component, view, R.layout.item_resa_later);
  }
}
