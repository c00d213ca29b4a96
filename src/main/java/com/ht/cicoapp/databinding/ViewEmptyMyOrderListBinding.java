/*
 * Binds the view_empty_my_order_list layout, whose only bound view is its LinearLayout root. The
 * root is exposed twice, as rootView and as emptyOrderList, and both refer to the same object.
 * inflate passes the inflated root to bind, which only checks it for null and casts it.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ht.cicoapp.R;

public final class ViewEmptyMyOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyOrderList;

  public ViewEmptyMyOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyOrderList) {
    this.rootView = rootView;
    this.emptyOrderList = emptyOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ViewEmptyMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so that bind gets the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_empty_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyMyOrderListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException. The single reference
    // then fills both constructor arguments.
    LinearLayout emptyOrderList = (LinearLayout) rootView;
    return new ViewEmptyMyOrderListBinding(emptyOrderList, emptyOrderList);
  }
}
