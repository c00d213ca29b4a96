/*
 * Gives typed access to the view_analyzing tree. inflate creates the views and bind resolves four
 * children by id, in the fixed order llAnalyzing, llStopped, viewRegenerate, viewStopGenerating.
 * The constructor then receives only views that bind has found. A caller that already has an
 * inflated view_analyzing root can skip inflate and call bind directly.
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

/**
 * Typed references to the views of the view_analyzing layout.
 */
public final class ViewAnalyzingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnalyzing;

  @NonNull
  public final LinearLayout llStopped;

  @NonNull
  public final TextView viewRegenerate;

  @NonNull
  public final TextView viewStopGenerating;

  public ViewAnalyzingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnalyzing,
      @NonNull LinearLayout llStopped, @NonNull TextView viewRegenerate,
      @NonNull TextView viewStopGenerating) {
    this.rootView = rootView;
    this.llAnalyzing = llAnalyzing;
    this.llStopped = llStopped;
    this.viewRegenerate = viewRegenerate;
    this.viewStopGenerating = viewStopGenerating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same result as
    // letting the inflater attach. The manual form keeps the root in hand for bind, and it needs a
    // non-null parent whenever attaching.
    View root = inflater.inflate(R.layout.view_analyzing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnalyzingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a single error path. If ll_stopped is
    // missing, id was already set to R.id.ll_stopped before the search, so the message names
    // ll_stopped even though ll_analyzing was found.
    missingId: {
      id = R.id.ll_analyzing;
      LinearLayout llAnalyzing = ViewBindings.findChildViewById(rootView, id);
      if (llAnalyzing == null) {
        break missingId;
      }

      id = R.id.ll_stopped;
      LinearLayout llStopped = ViewBindings.findChildViewById(rootView, id);
      if (llStopped == null) {
        break missingId;
      }

      id = R.id.view_regenerate;
      TextView viewRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (viewRegenerate == null) {
        break missingId;
      }

      id = R.id.view_stop_generating;
      TextView viewStopGenerating = ViewBindings.findChildViewById(rootView, id);
      if (viewStopGenerating == null) {
        break missingId;
      }

      return new ViewAnalyzingBinding((LinearLayout) rootView, llAnalyzing, llStopped,
          viewRegenerate, viewStopGenerating);
    }
    // getResourceName turns the int id into its full "package:type/name" form, so the exception
    // names the view readably instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
