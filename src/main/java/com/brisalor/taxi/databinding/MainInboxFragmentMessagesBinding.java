/*
 * Declares the binding for the main_inbox_fragment_messages layout, which exposes its
 * ExpandableListView, with static factories that inflate that layout or bind an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;

public abstract class MainInboxFragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView lvExp;

  /**
   * Only subclasses call this. The local field count is passed to ViewDataBinding unchanged.
   */
  protected MainInboxFragmentMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView lvExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvExp = lvExp;
  }

  @NonNull
  public static MainInboxFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInboxFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root may be null, and attachToRoot decides whether the inflated layout is added to it.
    return ViewDataBinding.<MainInboxFragmentMessagesBinding>inflateInternal(inflater, R.layout.main_inbox_fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static MainInboxFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInboxFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned view is not added to any parent.
    return ViewDataBinding.<MainInboxFragmentMessagesBinding>inflateInternal(inflater, R.layout.main_inbox_fragment_messages, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MainInboxFragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInboxFragmentMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainInboxFragmentMessagesBinding)bind(component, view, R.layout.main_inbox_fragment_messages);
  }
}
