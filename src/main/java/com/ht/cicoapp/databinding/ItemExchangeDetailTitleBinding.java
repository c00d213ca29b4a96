/*
 * Holds the month label of an exchange record header row. inflate loads item_exchange_detail_title
 * and calls bind, which looks up tv_month under the ConstraintLayout root. bind returns the
 * holder, or throws a NullPointerException naming that id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ItemExchangeDetailTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView monthText;

  public ItemExchangeDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthText) {
    this.rootView = rootView;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_detail_title, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the inflater above was told not to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeDetailTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_month;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemExchangeDetailTitleBinding((ConstraintLayout) rootView, monthText);
    }
    // With a single lookup, the only name this can report is tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
