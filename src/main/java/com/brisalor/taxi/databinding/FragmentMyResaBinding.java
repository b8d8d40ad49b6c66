/*
 * Declares the data-binding holder for the reservations screen. It exposes six views and a
 * bindable MyResaObservable named resa. The subclass implements setResa and updates the views when
 * the observable's members change. Inflate overloads without a component supply DataBindingUtil's
 * default component, and they meet in ViewDataBinding.inflateInternal with this screen's layout
 * id. bind resolves an existing view through ViewDataBinding.bind and casts the result to this
 * type.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.MyResaObservable;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentMyResaBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabNewHail;

  @NonNull
  public final MaterialCardView mcvLookMore;

  @NonNull
  public final MaterialToolbar mtbTitle;

  @NonNull
  public final ProgressBar pbApiResa;

  @NonNull
  public final RecyclerView rvMyResa;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Null until setResa is called; getResa returns whatever the subclass stored.
   */
  @Bindable
  protected MyResaObservable mResa;

  /**
   * The local field count is the number of observable members the subclass can watch through
   * registration slots.
   */
  protected FragmentMyResaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabNewHail, MaterialCardView mcvLookMore,
      MaterialToolbar mtbTitle, ProgressBar pbApiResa, RecyclerView rvMyResa,
      TextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNewHail = fabNewHail;
    this.mcvLookMore = mcvLookMore;
    this.mtbTitle = mtbTitle;
    this.pbApiResa = pbApiResa;
    this.rvMyResa = rvMyResa;
    this.tvEmptyState = tvEmptyState;
  }

  public abstract void setResa(@Nullable MyResaObservable Resa);

  @Nullable
  public MyResaObservable getResa() {
    return mResa;
  }

  @NonNull
  public static FragmentMyResaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the caller only supplies inflater, container and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyResaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This route gets the result through inflateInternal, tied to this screen's layout id, and
    // casts it to this class.
    return ViewDataBinding.<FragmentMyResaBinding>inflateInternal(inflater, R.layout.fragment_my_resa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyResaBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attach: the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyResaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyResaBinding>inflateInternal(inflater, R.layout.fragment_my_resa, null, false, component);
  }

  public static FragmentMyResaBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyResaBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view comes from this screen's layout; a binding of another class
    // would fail this cast.
    return (FragmentMyResaBinding)bind(component, view, R.layout.fragment_my_resa);
  }
}
