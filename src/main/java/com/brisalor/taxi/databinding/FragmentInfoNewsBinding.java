/*
 * Binds the news-info screen's layout to typed fields for its toolbar, loading spinner,
 * empty-state text and WebView. A caller either inflates the layout through an inflate overload or
 * hands an existing root to bind. Both paths converge on bind, which requires every one of the
 * four children. The result holds only final view references, so it carries no state beyond the
 * views themselves.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentInfoNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvEmptyStateNews;

  @NonNull
  public final WebView wvNews;

  private FragmentInfoNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtTitle, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvEmptyStateNews, @NonNull WebView wvNews) {
    this.rootView = rootView;
    this.mtTitle = mtTitle;
    this.pbLoading = pbLoading;
    this.tvEmptyStateNews = tvEmptyStateNews;
    this.wvNews = wvNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no container: the view is returned unattached, and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by hand just after. A
    // caller that asks to attach must supply a parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_info_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoNewsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Each lookup sets id before searching, so a break at any step reports exactly that view. For
    // example, a missing wvNews is found only after the other three succeed.
    missingId: {
      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvEmptyStateNews;
      TextView tvEmptyStateNews = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateNews == null) {
        break missingId;
      }

      id = R.id.wvNews;
      WebView wvNews = ViewBindings.findChildViewById(rootView, id);
      if (wvNews == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentInfoNewsBinding((ConstraintLayout) rootView, mtTitle, pbLoading,
          tvEmptyStateNews, wvNews);
    }
    // Converts the id still held in id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
