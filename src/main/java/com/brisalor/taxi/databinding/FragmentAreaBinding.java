package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.brisalor.taxi.model.area.StateDriver;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data-binding base for the area screen; the subclass implements setStateDriver and pushes the
 * driver counts into the text views.
 */
public abstract class FragmentAreaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final SwipeRefreshLayout srlArea;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Read on each binding pass; when null, every count is shown as zero.
   */
  @Bindable
  protected StateDriver mStateDriver;

  protected FragmentAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIndicators, MaterialToolbar mtTitle, ProgressBar pbLoad,
      ConstraintLayout root, RecyclerView rvFeed, SwipeRefreshLayout srlArea, TextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicators = llIndicators;
    this.mtTitle = mtTitle;
    this.pbLoad = pbLoad;
    this.root = root;
    this.rvFeed = rvFeed;
    this.srlArea = srlArea;
    this.tvEmptyState = tvEmptyState;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, otherwise the views keep
   * showing the previous values.
   */
  public abstract void setStateDriver(@Nullable StateDriver stateDriver);

  /**
   * Returns null until setStateDriver is called.
   */
  @Nullable
  public StateDriver getStateDriver() {
    return mStateDriver;
  }

  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other signatures of this method. it is strongly discouraged from using Object type.
   */
  @Deprecated
  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaBinding>inflateInternal(inflater, R.layout.fragment_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other signatures of this method. it is strongly discouraged from using Object type.
   */
  @Deprecated
  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaBinding>inflateInternal(inflater, R.layout.fragment_area, null, false, component);
  }

  @NonNull
  public static FragmentAreaBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_area layout, since the binding is resolved by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other signatures of this method. it is strongly discouraged from using Object type.
   */
  @Deprecated
  @NonNull
  public static FragmentAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAreaBinding)bind(component, view, R.layout.fragment_area);
  }
}
