/*
 * Binds the toll-estimation letter row, a LinearLayout with one TextView, to a typed field.
 * inflate builds the layout and hands it to bind. bind finds the text view under tv_letter, or
 * throws a NullPointerException naming that id.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class AdapterTollEstimationLetterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLetter;

  public AdapterTollEstimationLetterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTollEstimationLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTollEstimationLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root from parent without attaching it. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_toll_estimation_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTollEstimationLetterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single lookup, any break here means tv_letter was missing.
    missingId: {
      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // the lookup succeeds.
      return new AdapterTollEstimationLetterBinding((LinearLayout) rootView, tvLetter);
    }
    // The id is converted to its resource name so that the error message identifies the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
