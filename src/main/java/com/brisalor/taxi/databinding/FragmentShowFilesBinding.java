/*
 * Declares the data-binding class for the show-files layout: six view references plus one bindable
 * ShowFilesObservable variable. The class is abstract. setFiles and the rebinding logic live in
 * the generated subclass, which the data binding library creates when these inflate and bind
 * methods run. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.ShowFilesObservable;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentShowFilesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbFile;

  @NonNull
  public final PDFView pdfFile;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * Set by the subclass in setFiles and read back by getFiles; null until a caller supplies it.
   */
  @Bindable
  protected ShowFilesObservable mFiles;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for registering
   * listeners.
   */
  protected FragmentShowFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout8, ImageView ivFile, MaterialToolbar mtTitle,
      ProgressBar pbFile, PDFView pdfFile, RecyclerView rvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout8 = constraintLayout8;
    this.ivFile = ivFile;
    this.mtTitle = mtTitle;
    this.pbFile = pbFile;
    this.pdfFile = pdfFile;
    this.rvFile = rvFile;
  }

  public abstract void setFiles(@Nullable ShowFilesObservable files);

  @Nullable
  public ShowFilesObservable getFiles() {
    return mFiles;
  }

  @NonNull
  public static FragmentShowFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library has registered for
    // that layout id, cast to this type.
    return ViewDataBinding.<FragmentShowFilesBinding>inflateInternal(inflater, R.layout.fragment_show_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentShowFilesBinding>inflateInternal(inflater, R.layout.fragment_show_files, null, false, component);
  }

  @NonNull
  public static FragmentShowFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id. The view must come from
    // fragment_show_files for the cast to succeed.
    return (FragmentShowFilesBinding)bind(component, view, R.layout.fragment_show_files);
  }
}
