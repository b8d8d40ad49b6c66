/*
 * Gives typed access to the views of the item_bo_dispatch layout and holds one bindable value, an
 * ItemBoDispatchObservable named resa, whose setter a subclass must supply. The static inflate and
 * bind methods create an instance, either by inflating R.layout.item_bo_dispatch or by attaching
 * to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. The constructor stores the 21 located views in final
 * fields, in the order the subclass passes them.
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
import com.brisalor.taxi.binding.ItemBoDispatchObservable;
import com.google.android.material.card.MaterialCardView;

/**
 * The field names follow the layout ids, not the view types: materialCardView holds a
 * ConstraintLayout and tvOrigin2 a LinearLayout.
 */
public abstract class ItemBoDispatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout linearLayoutCompat;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final ConstraintLayout materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvHailId;

  @NonNull
  public final TextView tvLuggage;

  @NonNull
  public final TextView tvOrdre;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final LinearLayout tvOrigin2;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTime;

  /**
   * Read during binding; it should change only through setResa so that the views are scheduled to
   * refresh.
   */
  @Bindable
  protected ItemBoDispatchObservable mResa;

  /**
   * The argument order must match the order in which the subclass passes the located views,
   * because each parameter is stored in the field of the same name.
   */
  protected ItemBoDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15,
      ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout19,
      ImageView imageView10, ImageView imageView11, ImageView imageView12,
      LinearLayout linearLayoutCompat, LinearLayout llDestination,
      ConstraintLayout materialCardView, MaterialCardView materialCardView2, TextView textView19,
      TextView tvDate, TextView tvDestination, TextView tvHailId, TextView tvLuggage,
      TextView tvOrdre, TextView tvOrigin, LinearLayout tvOrigin2, TextView tvSeat,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout19 = constraintLayout19;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llDestination = llDestination;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.textView19 = textView19;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvHailId = tvHailId;
    this.tvLuggage = tvLuggage;
    this.tvOrdre = tvOrdre;
    this.tvOrigin = tvOrigin;
    this.tvOrigin2 = tvOrigin2;
    this.tvSeat = tvSeat;
    this.tvTime = tvTime;
  }

  /**
   * An implementation must store the value and request a rebind; writing mResa directly would
   * leave the views stale.
   */
  public abstract void setResa(@Nullable ItemBoDispatchObservable resa);

  @Nullable
  public ItemBoDispatchObservable getResa() {
    return mResa;
  }

  @NonNull
  public static ItemBoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bo_dispatch, attaches it to root only when attachToRoot is true, and returns
    // the binding for the new views.
    return ViewDataBinding.<ItemBoDispatchBinding>inflateInternal(inflater, R.layout.item_bo_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned view has no parent until the caller adds it
    // to a container.
    return ViewDataBinding.<ItemBoDispatchBinding>inflateInternal(inflater, R.layout.item_bo_dispatch, null, false, component);
  }

  public static ItemBoDispatchBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_bo_dispatch for the cast to this type to hold.
    return (ItemBoDispatchBinding)bind(component, view, R.layout.item_bo_dispatch);
  }
}
