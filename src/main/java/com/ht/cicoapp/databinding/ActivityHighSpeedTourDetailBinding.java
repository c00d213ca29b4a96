/*
 * Gives typed access to the views of the high-speed tour detail layout. inflate builds the view
 * tree from R.layout.activity_high_speed_tour_detail and passes its root to bind. bind looks up
 * each required child by ID, wraps the three header sections and the title bar in their own
 * bindings, and hands everything to the constructor. The constructor stores most views under two
 * field names, so each alias field holds the same object as its primary field. If any child is
 * missing, bind stops and throws an exception that names the ID.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityHighSpeedTourDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReceive;

  /**
   * This is the root view itself, not a separate child, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rcvAction;

  @NonNull
  public final RecyclerView rcvFreeAction;

  @NonNull
  public final RelativeLayout viewBottom;

  @NonNull
  public final LinearLayout viewItemAction;

  @NonNull
  public final LinearLayout viewItemDetail;

  @NonNull
  public final LinearLayout viewItemFree;

  /**
   * Each header field wraps one included layout. Its inner views are reached through this binding,
   * not through fields on this class.
   */
  @NonNull
  public final ViewTourDetailItemTopBinding viewItemTopAction;

  @NonNull
  public final ViewTourDetailItemTopBinding viewItemTopDetail;

  @NonNull
  public final ViewTourDetailItemTopBinding viewItemTopFree;

  @NonNull
  public final LinearLayout viewOffline;

  @NonNull
  public final ViewTitleBarBinding viewTitleBar;

  @NonNull
  public final WebView webViewDetail;

  // Other names the screen uses for the same views.
  @NonNull
  public final ImageView ivReceive;

  /**
   * One declaration covers two aliases: rvExchange is rcvAction and rvFree is rcvFreeAction.
   */
  @NonNull
  public final RecyclerView rvExchange, rvFree;

  /**
   * In order these alias viewItemAction, viewItemDetail, viewItemFree and viewOffline. viewBottom
   * and container have no alias.
   */
  @NonNull
  public final LinearLayout layoutExchange, layoutDetail, layoutFree, layoutOffline;

  @NonNull
  public final ViewTitleBarBinding titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views it is given without checking them, so only bind guarantees that each one
   * really exists in the tree.
   */
  public ActivityHighSpeedTourDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReceive, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rcvAction, @NonNull RecyclerView rcvFreeAction,
      @NonNull RelativeLayout viewBottom, @NonNull LinearLayout viewItemAction,
      @NonNull LinearLayout viewItemDetail, @NonNull LinearLayout viewItemFree,
      @NonNull ViewTourDetailItemTopBinding viewItemTopAction,
      @NonNull ViewTourDetailItemTopBinding viewItemTopDetail,
      @NonNull ViewTourDetailItemTopBinding viewItemTopFree, @NonNull LinearLayout viewOffline,
      @NonNull ViewTitleBarBinding viewTitleBar, @NonNull WebView webViewDetail) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.container = container;
    this.rcvAction = rcvAction;
    this.rcvFreeAction = rcvFreeAction;
    this.viewBottom = viewBottom;
    this.viewItemAction = viewItemAction;
    this.viewItemDetail = viewItemDetail;
    this.viewItemFree = viewItemFree;
    this.viewItemTopAction = viewItemTopAction;
    this.viewItemTopDetail = viewItemTopDetail;
    this.viewItemTopFree = viewItemTopFree;
    this.viewOffline = viewOffline;
    this.viewTitleBar = viewTitleBar;
    this.webViewDetail = webViewDetail;
    // Each alias is assigned from the same parameter as its primary field, so a view changed
    // through either name is the same view. A new alias needs both a field and an assignment here,
    // because final fields left unset do not compile.
    this.ivReceive = btnReceive;
    this.rvExchange = rcvAction;
    this.rvFree = rcvFreeAction;
    this.layoutExchange = viewItemAction;
    this.layoutDetail = viewItemDetail;
    this.layoutFree = viewItemFree;
    this.layoutOffline = viewOffline;
    this.titleBar = viewTitleBar;
    this.webView = webViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighSpeedTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a window or
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighSpeedTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (the third argument is false), even when attachToParent is true;
    // the parent only shapes the root's layout params. The root is then added below. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_high_speed_tour_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighSpeedTourDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block while id still holds the ID that
    // failed. Only reaching the return avoids the throw after the block.
    missingId: {
      id = R.id.btn_receive;
      ImageView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. Because it
      // runs after the first lookup, a missing btn_receive is reported before a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rcv_action;
      RecyclerView rcvAction = ViewBindings.findChildViewById(rootView, id);
      if (rcvAction == null) {
        break missingId;
      }

      id = R.id.rcv_free_action;
      RecyclerView rcvFreeAction = ViewBindings.findChildViewById(rootView, id);
      if (rcvFreeAction == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      RelativeLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_item_action;
      LinearLayout viewItemAction = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAction == null) {
        break missingId;
      }

      id = R.id.view_item_detail;
      LinearLayout viewItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDetail == null) {
        break missingId;
      }

      id = R.id.view_item_free;
      LinearLayout viewItemFree = ViewBindings.findChildViewById(rootView, id);
      if (viewItemFree == null) {
        break missingId;
      }

      id = R.id.view_item_top_action;
      // Included layouts are found as a plain View and then passed to the nested binding's bind,
      // which checks its own children and can throw in the same way.
      View viewItemTopAction = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTopAction == null) {
        break missingId;
      }
      ViewTourDetailItemTopBinding viewItemTopBinding_action = ViewTourDetailItemTopBinding.bind(viewItemTopAction);

      id = R.id.view_item_top_detail;
      View viewItemTopDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTopDetail == null) {
        break missingId;
      }
      ViewTourDetailItemTopBinding viewItemTopBinding_detail = ViewTourDetailItemTopBinding.bind(viewItemTopDetail);

      id = R.id.view_item_top_free;
      View viewItemTopFree = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTopFree == null) {
        break missingId;
      }
      ViewTourDetailItemTopBinding viewItemTopBinding_free = ViewTourDetailItemTopBinding.bind(viewItemTopFree);

      id = R.id.view_offline;
      LinearLayout viewOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewOffline == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      ViewTitleBarBinding viewTitleBarBinding_title = ViewTitleBarBinding.bind(viewTitleBar);

      id = R.id.webView_detail;
      WebView webViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewDetail == null) {
        break missingId;
      }

      return new ActivityHighSpeedTourDetailBinding((ConstraintLayout) rootView, btnReceive,
          container, rcvAction, rcvFreeAction, viewBottom, viewItemAction, viewItemDetail,
          viewItemFree, viewItemTopBinding_action, viewItemTopBinding_detail,
          viewItemTopBinding_free, viewOffline, viewTitleBarBinding_title, webViewDetail);
    }
    // Example: if btn_receive is found but rcv_action is not, id still holds R.id.rcv_action, and
    // the message ends with that resource name in package:id/rcv_action form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
