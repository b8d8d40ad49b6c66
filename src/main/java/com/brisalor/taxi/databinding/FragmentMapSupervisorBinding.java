/*
 * Declares the data-binding holder for the map-supervisor screen: five view references plus a
 * bindable view model. The concrete subclass implements setViewModel and does the actual updating
 * of views. The inflate overloads without a component pass DataBindingUtil's default component.
 * All of them then reach ViewDataBinding.inflateInternal with this screen's layout id. bind works
 * the same way through ViewDataBinding.bind, so every route produces an instance keyed to this one
 * layout.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalor.taxi.R;
import com.brisalor.taxi.ui.mapsupervisor.MapSupervisorViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentMapSupervisorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final MaterialToolbar mtbTitle;

  @NonNull
  public final RecyclerView rvDisconnect;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvEmptylist;

  /**
   * Stays null until setViewModel is called. The subclass's setter stores the value here, and
   * getViewModel reads it back.
   */
  @Bindable
  protected MapSupervisorViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register listeners on.
   */
  protected FragmentMapSupervisorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefresh, MaterialToolbar mtbTitle, RecyclerView rvDisconnect, TextView textView2,
      TextView tvEmptylist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.mtbTitle = mtbTitle;
    this.rvDisconnect = rvDisconnect;
    this.textView2 = textView2;
    this.tvEmptylist = tvEmptylist;
  }

  public abstract void setViewModel(@Nullable MapSupervisorViewModel viewModel);

  @Nullable
  public MapSupervisorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapSupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The result is cast to this type, which holds
    // only when the layout maps to a subclass of this binding.
    return ViewDataBinding.<FragmentMapSupervisorBinding>inflateInternal(inflater, R.layout.fragment_map_supervisor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapSupervisorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapSupervisorBinding>inflateInternal(inflater, R.layout.fragment_map_supervisor, null, false, component);
  }

  public static FragmentMapSupervisorBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, with no inflation step.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapSupervisorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this screen's layout; a binding of another class for it would fail
    // this cast.
    return (FragmentMapSupervisorBinding)bind(component, view, R.layout.fragment_map_supervisor);
  }
}
