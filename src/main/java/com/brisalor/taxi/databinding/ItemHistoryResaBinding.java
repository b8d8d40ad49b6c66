/*
 * Abstract data-binding base for the item_history_resa layout: it holds a final reference to each
 * view with an id in that layout, plus the bindable mResa, and leaves setResa and the rebind logic
 * to a generated subclass. The constructor only stores the views it is handed, after passing the
 * component, the root and the observable-slot count up. The static inflate and bind overloads all
 * end in ViewDataBinding's inflateInternal or bind with R.layout.item_history_resa, using the
 * default component when none is given.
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
import com.brisalor.taxi.binding.ItemHistoryResaObservable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemHistoryResaBinding extends ViewDataBinding {
  /**
   * The two buttons are exposed so callers can attach click handlers; this class sets no listener
   * on them.
   */
  @NonNull
  public final MaterialButton btCancel2;

  @NonNull
  public final MaterialButton btOnBoard;

  /**
   * Container views exposed only as references; nothing here changes their layout or visibility.
   */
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
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout42;

  /**
   * Image views assigned once in the constructor and never touched again by this class.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayoutCompat;

  @NonNull
  public final LinearLayout llDestination;

  /**
   * Typed as ConstraintLayout despite the name; only materialCardView2 is a MaterialCardView, so
   * card-specific calls belong on that field.
   */
  @NonNull
  public final ConstraintLayout materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  /**
   * The numbered TextViews come through the constructor like the rest; this class writes no text
   * to any of them.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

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
   * Typed as LinearLayout, not as a TextView like tvOrigin, so text calls do not apply to it.
   */
  @NonNull
  public final LinearLayout tvOrigin2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setResa; getResa returns it as is, and it is null until a resa is
   * set.
   */
  @Bindable
  protected ItemHistoryResaObservable mResa;

  /**
   * Parameter order must match what the subclass passes. Many parameters share a type, such as the
   * TextViews and ConstraintLayouts, so a reordering would silently swap views rather than fail to
   * compile.
   */
  protected ItemHistoryResaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btCancel2, MaterialButton btOnBoard,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout15, ConstraintLayout constraintLayout16,
      ConstraintLayout constraintLayout17, ConstraintLayout constraintLayout18,
      ConstraintLayout constraintLayout19, ConstraintLayout constraintLayout25,
      ConstraintLayout constraintLayout42, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView imageView19, ImageView imageView6,
      ImageView imageView9, LinearLayout linearLayoutCompat, LinearLayout llDestination,
      ConstraintLayout materialCardView, MaterialCardView materialCardView2, TextView textView10,
      TextView textView11, TextView textView12, TextView textView14, TextView textView19,
      TextView textView8, TextView textView9, TextView tvClient, TextView tvComment, TextView tvDate,
      TextView tvDestination, TextView tvFile, TextView tvHailId, TextView tvLuggage,
      TextView tvOrdre, TextView tvOrigin, LinearLayout tvOrigin2, TextView tvPhone, TextView tvSeat,
      TextView tvTime) {
    // _localFieldCount sets how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel2 = btCancel2;
    this.btOnBoard = btOnBoard;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout42 = constraintLayout42;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView19 = imageView19;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llDestination = llDestination;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView19 = textView19;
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

  public abstract void setResa(@Nullable ItemHistoryResaObservable resa);

  @Nullable
  public ItemHistoryResaObservable getResa() {
    return mResa;
  }

  @NonNull
  public static ItemHistoryResaBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's type selects the Object overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryResaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach flag together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryResaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are where every inflate path ends, each passing this layout's id.
    return ViewDataBinding.<ItemHistoryResaBinding>inflateInternal(inflater, R.layout.item_history_resa, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryResaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryResaBinding>inflateInternal(inflater, R.layout.item_history_resa, null, false, component);
  }

  public static ItemHistoryResaBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryResaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_history_resa.
    return (ItemHistoryResaBinding)bind(component, view, R.layout.item_history_resa);
  }
}
