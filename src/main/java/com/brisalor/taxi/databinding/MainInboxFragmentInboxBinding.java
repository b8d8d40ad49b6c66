/*
 * Holds typed references to the inbox screen's views (floating action button, progress bar,
 * toolbar, empty-state text, list and swipe-to-refresh container) plus a bindable
 * InboxFragment.Handler. The inflate and bind overloads hand the layout id to the data-binding
 * base class, which builds the concrete subclass and fills the fields through the protected
 * constructor. getHandler returns whatever is held in mHandler.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisalor.taxi.R;
import com.brisalor.taxi.main.inbox.InboxFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainInboxFragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialToolbar mtbTitle;

  @NonNull
  public final TextView noinbox;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Null until a handler is stored in it.
   */
  @Bindable
  protected InboxFragment.Handler mHandler;

  /**
   * Each view is assigned once to a final field, and _localFieldCount passes to the base class
   * unchanged.
   */
  protected MainInboxFragmentInboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, ProgressBar loading,
      MaterialToolbar mtbTitle, TextView noinbox, RecyclerView rvFeed, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.loading = loading;
    this.mtbTitle = mtbTitle;
    this.noinbox = noinbox;
    this.rvFeed = rvFeed;
    this.swipe = swipe;
  }

  /**
   * Left to a subclass to implement. getHandler reads mHandler directly.
   */
  public abstract void setHandler(@Nullable InboxFragment.Handler handler);

  @Nullable
  public InboxFragment.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static MainInboxFragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainInboxFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root with the default component, and attachToRoot decides whether the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInboxFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, keyed by this layout id.
    return ViewDataBinding.<MainInboxFragmentInboxBinding>inflateInternal(inflater, R.layout.main_inbox_fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainInboxFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainInboxFragmentInboxBinding>inflateInternal(inflater, R.layout.main_inbox_fragment_inbox, null, false, component);
  }

  @NonNull
  public static MainInboxFragmentInboxBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInboxFragmentInboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class picking the binding class registered for this layout id.
    return (MainInboxFragmentInboxBinding)bind(component, view, R.layout.main_inbox_fragment_inbox);
  }
}
