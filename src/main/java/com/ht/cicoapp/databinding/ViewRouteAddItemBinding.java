/*
 * Wraps an inflated route item layout whose root is a ConstraintLayout and exposes each required
 * child view as a final, typed field. Both inflate overloads load the view_route_add_item layout
 * and then hand its root to bind, so bind is the single place where children are resolved by id.
 * bind either returns a fully populated instance or throws with the name of the first id it could
 * not find, so no partly bound instance is ever returned. The constructor only stores references,
 * so all lookups and checks happen before it runs.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ViewRouteAddItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgRoute;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so both fields
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView routeEndMark;

  @NonNull
  public final ImageView routeExchangePoints;

  @NonNull
  public final ImageView routeStartMark;

  @NonNull
  public final View lineRoute;

  @NonNull
  public final View routeCircle1;

  @NonNull
  public final View routeCircle2;

  @NonNull
  public final TextView routeEndText;

  @NonNull
  public final TextView routeStartText;

  /**
   * Stores references only, with no lookup or null check; bind is the path that ensures each view
   * exists before this runs.
   */
  public ViewRouteAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRoute,
      @NonNull ConstraintLayout container, @NonNull ImageView routeEndMark,
      @NonNull ImageView routeExchangePoints, @NonNull ImageView routeStartMark,
      @NonNull View lineRoute, @NonNull View routeCircle1, @NonNull View routeCircle2,
      @NonNull TextView routeEndText, @NonNull TextView routeStartText) {
    this.rootView = rootView;
    this.bgRoute = bgRoute;
    this.container = container;
    this.routeEndMark = routeEndMark;
    this.routeExchangePoints = routeExchangePoints;
    this.routeStartMark = routeStartMark;
    this.lineRoute = lineRoute;
    this.routeCircle1 = routeCircle1;
    this.routeCircle2 = routeCircle2;
    this.routeEndText = routeEndText;
    this.routeStartText = routeStartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // while still returning the layout's own root. Attaching is done explicitly next, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_route_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteAddItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, skipping the return
    // and reaching the throw below.
    missingId: {
      id = R.id.bg_route;
      View bgRoute = ViewBindings.findChildViewById(rootView, id);
      if (bgRoute == null) {
        break missingId;
      }

      // The cast comes after the bg_route lookup, so a root missing bg_route reports that id
      // before a wrongly typed root could fail with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_route_end_mark;
      ImageView routeEndMark = ViewBindings.findChildViewById(rootView, id);
      if (routeEndMark == null) {
        break missingId;
      }

      id = R.id.iv_route_exchange_points;
      ImageView routeExchangePoints = ViewBindings.findChildViewById(rootView, id);
      if (routeExchangePoints == null) {
        break missingId;
      }

      id = R.id.iv_route_start_mark;
      ImageView routeStartMark = ViewBindings.findChildViewById(rootView, id);
      if (routeStartMark == null) {
        break missingId;
      }

      id = R.id.line_route;
      View lineRoute = ViewBindings.findChildViewById(rootView, id);
      if (lineRoute == null) {
        break missingId;
      }

      id = R.id.route_circle1;
      View routeCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (routeCircle1 == null) {
        break missingId;
      }

      id = R.id.route_circle2;
      View routeCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (routeCircle2 == null) {
        break missingId;
      }

      id = R.id.tv_route_end;
      TextView routeEndText = ViewBindings.findChildViewById(rootView, id);
      if (routeEndText == null) {
        break missingId;
      }

      id = R.id.tv_route_start;
      TextView routeStartText = ViewBindings.findChildViewById(rootView, id);
      if (routeStartText == null) {
        break missingId;
      }

      return new ViewRouteAddItemBinding((ConstraintLayout) rootView, bgRoute, container,
          routeEndMark, routeExchangePoints, routeStartMark, lineRoute, routeCircle1, routeCircle2,
          routeEndText, routeStartText);
    }
    // Converts the failed id into its full resource name. For example, a missing iv_route_end_mark
    // yields a message ending in id/iv_route_end_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
