/*
 * Binds view_navi_accident_top_second: a LinearLayout root with two plain Views and five
 * SecondTopNaviAccidentLinearLayoutItem children. bind resolves view_empty_end, view_empty_start
 * and view_line1 through view_line5 in that order. The first ID not found is reported by name in a
 * NullPointerException; otherwise all seven are stored in final fields alongside the root.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.widget.SecondTopNaviAccidentLinearLayoutItem;

public final class ViewNaviAccidentTopSecondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under view_empty_end passes the cast in bind.
   */
  @NonNull
  public final View emptyEndView;

  @NonNull
  public final View emptyStartView;

  /**
   * line1 to line5 map one-to-one to view_line1 to view_line5, and each must be a
   * SecondTopNaviAccidentLinearLayoutItem.
   */
  @NonNull
  public final SecondTopNaviAccidentLinearLayoutItem line1;

  @NonNull
  public final SecondTopNaviAccidentLinearLayoutItem line2;

  @NonNull
  public final SecondTopNaviAccidentLinearLayoutItem line3;

  @NonNull
  public final SecondTopNaviAccidentLinearLayoutItem line4;

  @NonNull
  public final SecondTopNaviAccidentLinearLayoutItem line5;

  public ViewNaviAccidentTopSecondBinding(@NonNull LinearLayout rootView,
      @NonNull View emptyEndView, @NonNull View emptyStartView,
      @NonNull SecondTopNaviAccidentLinearLayoutItem line1,
      @NonNull SecondTopNaviAccidentLinearLayoutItem line2,
      @NonNull SecondTopNaviAccidentLinearLayoutItem line3,
      @NonNull SecondTopNaviAccidentLinearLayoutItem line4,
      @NonNull SecondTopNaviAccidentLinearLayoutItem line5) {
    this.rootView = rootView;
    this.emptyEndView = emptyEndView;
    this.emptyStartView = emptyStartView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its concrete LinearLayout type, narrowing the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ViewNaviAccidentTopSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params, so whoever
    // adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNaviAccidentTopSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navi_accident_top_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNaviAccidentTopSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The end view is looked up before the start view, so if both empty views are missing the
      // error names view_empty_end.
      id = R.id.view_empty_end;
      View emptyEndView = ViewBindings.findChildViewById(rootView, id);
      if (emptyEndView == null) {
        break missingId;
      }

      id = R.id.view_empty_start;
      View emptyStartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStartView == null) {
        break missingId;
      }

      id = R.id.view_line1;
      SecondTopNaviAccidentLinearLayoutItem line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      SecondTopNaviAccidentLinearLayoutItem line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      SecondTopNaviAccidentLinearLayoutItem line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      SecondTopNaviAccidentLinearLayoutItem line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      // A missing view_line5 is caught only after the six earlier lookups succeed, and the message
      // then names view_line5.
      SecondTopNaviAccidentLinearLayoutItem line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even after all seven lookups succeed.
      return new ViewNaviAccidentTopSecondBinding((LinearLayout) rootView, emptyEndView,
          emptyStartView, line1, line2, line3, line4, line5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
