/*
 * Binds the view_event_resume_progress layout: a LinearLayout root and a TextView with id
 * tv_progress. inflate creates the tree and hands the root to bind. bind looks up the TextView and
 * either returns a binding holding both views or throws a NullPointerException naming tv_progress.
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

public final class ViewEventResumeProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView progressText;

  public ViewEventResumeProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventResumeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventResumeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and addView attaches afterwards,
    // so bind receives the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_event_resume_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventResumeProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after the lookup succeeds and throws
      // ClassCastException for any other root type.
      return new ViewEventResumeProgressBinding((LinearLayout) rootView, progressText);
    }
    // Reached only when tv_progress was not found. The resource name of that id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
