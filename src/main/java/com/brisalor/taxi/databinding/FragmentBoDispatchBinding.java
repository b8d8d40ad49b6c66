package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.BoDispatchObservable;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data-binding base for the dispatch screen; the subclass implements setDispatch and binds
 * BoDispatchObservable into the layout.
 */
public abstract class FragmentBoDispatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialToolbar mtbTitle;

  @NonNull
  public final RecyclerView rvMyResa;

  @NonNull
  public final SwipeRefreshLayout srlBoDispatch;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Bound object for the layout's expressions; stays null until setDispatch is called.
   */
  @Bindable
  protected BoDispatchObservable mDispatch;

  protected FragmentBoDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout9, LinearLayout linearLayout, MaterialToolbar mtbTitle,
      RecyclerView rvMyResa, SwipeRefreshLayout srlBoDispatch, TextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout9 = constraintLayout9;
    this.linearLayout = linearLayout;
    this.mtbTitle = mtbTitle;
    this.rvMyResa = rvMyResa;
    this.srlBoDispatch = srlBoDispatch;
    this.tvEmptyState = tvEmptyState;
  }

  /**
   * Implementations must request a rebind so the views reflect the new object; null is allowed.
   */
  public abstract void setDispatch(@Nullable BoDispatchObservable dispatch);

  @Nullable
  public BoDispatchObservable getDispatch() {
    return mDispatch;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app set
   * one.
   */
  @NonNull
  public static FragmentBoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other signatures of this method. it is strongly discouraged from using Object type.
   */
  @Deprecated
  @NonNull
  public static FragmentBoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoDispatchBinding>inflateInternal(inflater, R.layout.fragment_bo_dispatch, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentBoDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other signatures of this method. it is strongly discouraged from using Object type.
   */
  @Deprecated
  @NonNull
  public static FragmentBoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoDispatchBinding>inflateInternal(inflater, R.layout.fragment_bo_dispatch, null, false, component);
  }

  @NonNull
  public static FragmentBoDispatchBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_bo_dispatch layout, since the binding is found
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other signatures of this method. it is strongly discouraged from using Object type.
   */
  @Deprecated
  @NonNull
  public static FragmentBoDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBoDispatchBinding)bind(component, view, R.layout.fragment_bo_dispatch);
  }
}
