/*
 * Wraps the views of the activity_config_test layout so callers reach each widget through a typed
 * final field instead of repeated lookups. A caller gets an instance from one of the inflate
 * overloads, which build the view tree and pass its root to bind, or calls bind directly on a tree
 * that already exists. bind resolves every required id under the root in a fixed sequence and
 * binds the included title bar through ViewTitleBarBinding. It then passes everything to the
 * constructor, or throws on the first absent id rather than returning a partly filled object.
 * Instances hold nothing but these references, which never change after construction.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;

public final class ActivityConfigTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to this type, so a layout whose top
   * element is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBindCar;

  @NonNull
  public final Button btnCopy1;

  @NonNull
  public final Button btnDownloadPic;

  @NonNull
  public final Button btnError1;

  @NonNull
  public final Button btnError2;

  @NonNull
  public final Button btnEtcCancelAuth;

  @NonNull
  public final Button btnPicElementUi;

  @NonNull
  public final Button btnPicVant;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnServiceArea;

  @NonNull
  public final Button btnUrlTest;

  @NonNull
  public final Button btnWebview1;

  @NonNull
  public final Button btnWebview2;

  @NonNull
  public final Button btnWebviewJs1;

  @NonNull
  public final Button btnYayun;

  @NonNull
  public final CheckBox cbNavi;

  @NonNull
  public final CheckBox cbNavi2;

  @NonNull
  public final CheckBox cbNavi4;

  @NonNull
  public final CheckBox cbNavi5;

  @NonNull
  public final CheckBox cbNavi6;

  @NonNull
  public final EditText etImageSize;

  @NonNull
  public final EditText etUrlTest;

  @NonNull
  public final ImageView ivTestIep;

  @NonNull
  public final RadioGroup radioHost;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  /**
   * This field has a tv prefix but is typed and looked up as a Button, as are tvEtcTest,
   * tvGoodType, tvGoodType2, tvReset, tvReset3 and tvToken. Callers get the declared type.
   */
  @NonNull
  public final Button tvCancelAuthorize;

  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvDonwloadVersion;

  @NonNull
  public final Button tvEtcTest;

  @NonNull
  public final Button tvGoodType;

  @NonNull
  public final Button tvGoodType2;

  @NonNull
  public final Button tvReset;

  @NonNull
  public final Button tvReset3;

  @NonNull
  public final Button tvToken;

  @NonNull
  public final TextView tvToken1;

  @NonNull
  public final TextView tvUserid;

  /**
   * A nested binding for the included title bar, built by ViewTitleBarBinding.bind from the view
   * found under view_title. The bar's own children are reached through this object.
   */
  @NonNull
  public final ViewTitleBarBinding viewTitle;

  /**
   * Declared and passed last to the constructor, although bind looks it up right after btnRefresh.
   * When the layout changes, the constructor's parameter order and bind's final call must be kept
   * in step.
   */
  @NonNull
  public final Button btnRefreshToken;

  public ActivityConfigTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBindCar,
      @NonNull Button btnCopy1, @NonNull Button btnDownloadPic, @NonNull Button btnError1,
      @NonNull Button btnError2, @NonNull Button btnEtcCancelAuth, @NonNull Button btnPicElementUi,
      @NonNull Button btnPicVant, @NonNull Button btnRefresh, @NonNull Button btnServiceArea,
      @NonNull Button btnUrlTest, @NonNull Button btnWebview1, @NonNull Button btnWebview2,
      @NonNull Button btnWebviewJs1, @NonNull Button btnYayun, @NonNull CheckBox cbNavi,
      @NonNull CheckBox cbNavi2, @NonNull CheckBox cbNavi4, @NonNull CheckBox cbNavi5,
      @NonNull CheckBox cbNavi6, @NonNull EditText etImageSize, @NonNull EditText etUrlTest,
      @NonNull ImageView ivTestIep, @NonNull RadioGroup radioHost, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull Button tvCancelAuthorize, @NonNull TextView tvCid,
      @NonNull TextView tvDonwloadVersion, @NonNull Button tvEtcTest, @NonNull Button tvGoodType,
      @NonNull Button tvGoodType2, @NonNull Button tvReset, @NonNull Button tvReset3,
      @NonNull Button tvToken, @NonNull TextView tvToken1, @NonNull TextView tvUserid,
      @NonNull ViewTitleBarBinding viewTitle, @NonNull Button btnRefreshToken) {
    this.rootView = rootView;
    this.btnBindCar = btnBindCar;
    this.btnCopy1 = btnCopy1;
    this.btnDownloadPic = btnDownloadPic;
    this.btnError1 = btnError1;
    this.btnError2 = btnError2;
    this.btnEtcCancelAuth = btnEtcCancelAuth;
    this.btnPicElementUi = btnPicElementUi;
    this.btnPicVant = btnPicVant;
    this.btnRefresh = btnRefresh;
    this.btnServiceArea = btnServiceArea;
    this.btnUrlTest = btnUrlTest;
    this.btnWebview1 = btnWebview1;
    this.btnWebview2 = btnWebview2;
    this.btnWebviewJs1 = btnWebviewJs1;
    this.btnYayun = btnYayun;
    this.cbNavi = cbNavi;
    this.cbNavi2 = cbNavi2;
    this.cbNavi4 = cbNavi4;
    this.cbNavi5 = cbNavi5;
    this.cbNavi6 = cbNavi6;
    this.etImageSize = etImageSize;
    this.etUrlTest = etUrlTest;
    this.ivTestIep = ivTestIep;
    this.radioHost = radioHost;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.tvCancelAuthorize = tvCancelAuthorize;
    this.tvCid = tvCid;
    this.tvDonwloadVersion = tvDonwloadVersion;
    this.tvEtcTest = tvEtcTest;
    this.tvGoodType = tvGoodType;
    this.tvGoodType2 = tvGoodType2;
    this.tvReset = tvReset;
    this.tvReset3 = tvReset3;
    this.tvToken = tvToken;
    this.tvToken1 = tvToken1;
    this.tvUserid = tvUserid;
    this.viewTitle = viewTitle;
    this.btnRefreshToken = btnRefreshToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * resolved against any container and the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityConfigTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityConfigTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns this layout's own
    // root rather than the parent. The parent is still passed so the root receives layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.activity_config_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation goes through the same validation as direct binding, so a layout missing any
    // required id fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Returns a binding only if every required id is found below rootView. Example: if the layout
   * lacks btn_copy1, the btn_bind_car lookup succeeds, the next lookup breaks out with id set to
   * R.id.btn_copy1, and the method throws with a message naming that id.
   */
  @NonNull
  public static ActivityConfigTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labelled block and skips everything after it. The only
    // normal exit is the return at its end, so code after the block runs only when id holds an id
    // that was not found.
    missingId: {
      // Lookups run in alphabetical order of the layout ids. When several ids are absent, that
      // order decides which one is reported, and only the first is named.
      id = R.id.btn_bind_car;
      Button btnBindCar = ViewBindings.findChildViewById(rootView, id);
      if (btnBindCar == null) {
        break missingId;
      }

      id = R.id.btn_copy1;
      Button btnCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.btn_downloadPic;
      Button btnDownloadPic = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPic == null) {
        break missingId;
      }

      id = R.id.btn_error1;
      Button btnError1 = ViewBindings.findChildViewById(rootView, id);
      if (btnError1 == null) {
        break missingId;
      }

      id = R.id.btn_error2;
      Button btnError2 = ViewBindings.findChildViewById(rootView, id);
      if (btnError2 == null) {
        break missingId;
      }

      id = R.id.btn_etc_cancel_auth;
      Button btnEtcCancelAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnEtcCancelAuth == null) {
        break missingId;
      }

      id = R.id.btn_pic_element_ui;
      Button btnPicElementUi = ViewBindings.findChildViewById(rootView, id);
      if (btnPicElementUi == null) {
        break missingId;
      }

      id = R.id.btn_pic_vant;
      Button btnPicVant = ViewBindings.findChildViewById(rootView, id);
      if (btnPicVant == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // btn_refresh_token is looked up here in id order, even though its field and constructor
      // argument come last.
      id = R.id.btn_refresh_token;
      Button btnRefreshToken = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshToken == null) {
        break missingId;
      }

      id = R.id.btn_service_area;
      Button btnServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceArea == null) {
        break missingId;
      }

      id = R.id.btn_url_test;
      Button btnUrlTest = ViewBindings.findChildViewById(rootView, id);
      if (btnUrlTest == null) {
        break missingId;
      }

      id = R.id.btn_webview1;
      Button btnWebview1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWebview1 == null) {
        break missingId;
      }

      id = R.id.btn_webview2;
      Button btnWebview2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWebview2 == null) {
        break missingId;
      }

      id = R.id.btn_webview_js1;
      Button btnWebviewJs1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWebviewJs1 == null) {
        break missingId;
      }

      id = R.id.btn_yayun;
      Button btnYayun = ViewBindings.findChildViewById(rootView, id);
      if (btnYayun == null) {
        break missingId;
      }

      // The CheckBox ids jump from cb_navi2 to cb_navi4. bind requires exactly the ids listed, so
      // adding or removing one means changing its lookup, field and constructor argument together.
      id = R.id.cb_navi;
      CheckBox cbNavi = ViewBindings.findChildViewById(rootView, id);
      if (cbNavi == null) {
        break missingId;
      }

      id = R.id.cb_navi2;
      CheckBox cbNavi2 = ViewBindings.findChildViewById(rootView, id);
      if (cbNavi2 == null) {
        break missingId;
      }

      id = R.id.cb_navi4;
      CheckBox cbNavi4 = ViewBindings.findChildViewById(rootView, id);
      if (cbNavi4 == null) {
        break missingId;
      }

      id = R.id.cb_navi5;
      CheckBox cbNavi5 = ViewBindings.findChildViewById(rootView, id);
      if (cbNavi5 == null) {
        break missingId;
      }

      id = R.id.cb_navi6;
      CheckBox cbNavi6 = ViewBindings.findChildViewById(rootView, id);
      if (cbNavi6 == null) {
        break missingId;
      }

      id = R.id.et_image_size;
      EditText etImageSize = ViewBindings.findChildViewById(rootView, id);
      if (etImageSize == null) {
        break missingId;
      }

      id = R.id.et_url_test;
      EditText etUrlTest = ViewBindings.findChildViewById(rootView, id);
      if (etUrlTest == null) {
        break missingId;
      }

      id = R.id.iv_test_iep;
      ImageView ivTestIep = ViewBindings.findChildViewById(rootView, id);
      if (ivTestIep == null) {
        break missingId;
      }

      id = R.id.radio_host;
      RadioGroup radioHost = ViewBindings.findChildViewById(rootView, id);
      if (radioHost == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_authorize;
      Button tvCancelAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_cid;
      TextView tvCid = ViewBindings.findChildViewById(rootView, id);
      if (tvCid == null) {
        break missingId;
      }

      id = R.id.tv_donwload_version;
      TextView tvDonwloadVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDonwloadVersion == null) {
        break missingId;
      }

      id = R.id.tv_etc_test;
      Button tvEtcTest = ViewBindings.findChildViewById(rootView, id);
      if (tvEtcTest == null) {
        break missingId;
      }

      id = R.id.tv_good_type;
      Button tvGoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodType == null) {
        break missingId;
      }

      id = R.id.tv_good_type2;
      Button tvGoodType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodType2 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      Button tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_reset3;
      Button tvReset3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReset3 == null) {
        break missingId;
      }

      id = R.id.tv_token;
      Button tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.tv_token1;
      TextView tvToken1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToken1 == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Found as a plain View because its contents are bound by ViewTitleBarBinding in the next
      // step rather than stored directly.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The constructor stores the resulting binding object in viewTitle, not the raw view.
      ViewTitleBarBinding binding_viewTitle = ViewTitleBarBinding.bind(viewTitle);

      // Argument order must match the constructor exactly, including btnRefreshToken at the end.
      // Many parameters share the type Button, so a swap would still compile and silently bind the
      // wrong widgets.
      return new ActivityConfigTestBinding((ConstraintLayout) rootView, btnBindCar, btnCopy1,
          btnDownloadPic, btnError1, btnError2, btnEtcCancelAuth, btnPicElementUi, btnPicVant,
          btnRefresh, btnServiceArea, btnUrlTest, btnWebview1, btnWebview2, btnWebviewJs1, btnYayun,
          cbNavi, cbNavi2, cbNavi4, cbNavi5, cbNavi6, etImageSize, etUrlTest, ivTestIep, radioHost,
          rb3, rb4, tvCancelAuthorize, tvCid, tvDonwloadVersion, tvEtcTest, tvGoodType, tvGoodType2,
          tvReset, tvReset3, tvToken, tvToken1, tvUserid, binding_viewTitle, btnRefreshToken);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:type/entry, for example com.ht.cicoapp:id/btn_copy1.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches layout problems
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
