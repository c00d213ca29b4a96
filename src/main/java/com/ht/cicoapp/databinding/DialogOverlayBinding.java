/*
 * Binds the overlay dialog layout, a ConstraintLayout with eleven children held as final fields.
 * The children are a close image and a title, plus three groups named night, satellite and
 * standard, each made of an ImageView, a TextView and a plain View. Callers get an instance from
 * an inflate overload or from bind on an existing view. bind resolves all eleven ids in a fixed
 * order and throws on the first absent one, so an instance never has an unset field.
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

public final class DialogOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOverlayClose;

  @NonNull
  public final ImageView ivOverlayNight;

  @NonNull
  public final ImageView ivOverlaySatellite;

  @NonNull
  public final ImageView ivOverlayStandard;

  @NonNull
  public final TextView tvOverlayNight;

  @NonNull
  public final TextView tvOverlaySatellite;

  @NonNull
  public final TextView tvOverlayStandard;

  @NonNull
  public final TextView tvOverlayTitle;

  /**
   * Declared as plain View, so any view type in the layout with this id is accepted, and callers
   * get only the View API without a cast.
   */
  @NonNull
  public final View viewOverlayNight;

  @NonNull
  public final View viewOverlaySatellite;

  @NonNull
  public final View viewOverlayStandard;

  /**
   * The constructor only stores its arguments; the NonNull annotations are hints for tools and
   * nothing here checks them at runtime, so direct callers must pass real views.
   */
  public DialogOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOverlayClose, @NonNull ImageView ivOverlayNight,
      @NonNull ImageView ivOverlaySatellite, @NonNull ImageView ivOverlayStandard,
      @NonNull TextView tvOverlayNight, @NonNull TextView tvOverlaySatellite,
      @NonNull TextView tvOverlayStandard, @NonNull TextView tvOverlayTitle,
      @NonNull View viewOverlayNight, @NonNull View viewOverlaySatellite,
      @NonNull View viewOverlayStandard) {
    this.rootView = rootView;
    this.ivOverlayClose = ivOverlayClose;
    this.ivOverlayNight = ivOverlayNight;
    this.ivOverlaySatellite = ivOverlaySatellite;
    this.ivOverlayStandard = ivOverlayStandard;
    this.tvOverlayNight = tvOverlayNight;
    this.tvOverlaySatellite = tvOverlaySatellite;
    this.tvOverlayStandard = tvOverlayStandard;
    this.tvOverlayTitle = tvOverlayTitle;
    this.viewOverlayNight = viewOverlayNight;
    this.viewOverlaySatellite = viewOverlaySatellite;
    this.viewOverlayStandard = viewOverlayStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored ConstraintLayout, the same view passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is always the layout root and never
    // the parent; the root is attached manually below when requested.
    View root = inflater.inflate(R.layout.dialog_overlay, parent, false);
    // This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run from the close image through the three images, the four texts and the three
    // plain views; a break out of this block skips the return and falls through to the throw.
    missingId: {
      id = R.id.iv_overlay_close;
      ImageView ivOverlayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayClose == null) {
        break missingId;
      }

      // The three ImageView lookups run in the order night, satellite, standard, and the TextView
      // and View groups below keep that same order.
      id = R.id.iv_overlay_night;
      ImageView ivOverlayNight = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayNight == null) {
        break missingId;
      }

      id = R.id.iv_overlay_satellite;
      ImageView ivOverlaySatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlaySatellite == null) {
        break missingId;
      }

      id = R.id.iv_overlay_standard;
      ImageView ivOverlayStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayStandard == null) {
        break missingId;
      }

      id = R.id.tv_overlay_night;
      TextView tvOverlayNight = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayNight == null) {
        break missingId;
      }

      id = R.id.tv_overlay_satellite;
      TextView tvOverlaySatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlaySatellite == null) {
        break missingId;
      }

      id = R.id.tv_overlay_standard;
      TextView tvOverlayStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayStandard == null) {
        break missingId;
      }

      id = R.id.tv_overlay_title;
      TextView tvOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayTitle == null) {
        break missingId;
      }

      id = R.id.view_overlay_night;
      View viewOverlayNight = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayNight == null) {
        break missingId;
      }

      id = R.id.view_overlay_satellite;
      View viewOverlaySatellite = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlaySatellite == null) {
        break missingId;
      }

      id = R.id.view_overlay_standard;
      View viewOverlayStandard = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayStandard == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; the cast needs a ConstraintLayout
      // root.
      return new DialogOverlayBinding((ConstraintLayout) rootView, ivOverlayClose, ivOverlayNight,
          ivOverlaySatellite, ivOverlayStandard, tvOverlayNight, tvOverlaySatellite,
          tvOverlayStandard, tvOverlayTitle, viewOverlayNight, viewOverlaySatellite,
          viewOverlayStandard);
    }
    // id keeps the value set just before the failed lookup; for example, if only
    // view_overlay_standard is absent, all ten earlier lookups succeed and that id is the one
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
