/*
 * Full-width dialog that pages horizontally through photos, one per page, with previous and next
 * arrows. newInstance stores the file paths. setupViews first fills loadedImages with one empty
 * slot per path, then requests a displayable URL for each non-empty path and replaces that slot
 * when the reply arrives. loadedImages is the adapter's backing list, so slot positions must stay
 * aligned with photoPaths indexes. The arrow buttons and the snap page listener share
 * currentPosition, so an arrow tap steps from the page the user last swiped to.
 */
package com.ht.cicoapp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.RecyclerViewPageChangeListenerHelper;
import com.ht.cicoapp.databinding.DialogCarLicensePreviewBinding;
import com.ht.cicoapp.net.response.HCBaseResponse;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.net.HttpClientUtils;
import app.net.TokenRawCallback;
import app.util.DebouncedClickListener;
import util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/**
 * 车辆照片预览弹窗
 * 水平滑动查看多张车辆照片
 */
public class CarLicensePreviewDialog extends DialogFragment {
  
  public DialogCarLicensePreviewBinding binding;
  /**
   * Set only through newInstance; it defaults to an empty list, which gives an empty pager.
   */
  public List<String> photoPaths = new ArrayList<>();
  /**
   * The same list instance the adapter holds. Each index mirrors photoPaths and holds an empty
   * string while pending, a formatted URL on success, or null when the request or parsing failed.
   */
  public List<String> loadedImages = new ArrayList<>();
  public BaseQuickAdapter<String, BaseViewHolder> adapter;
  /**
   * Index of the visible page; the arrow handlers keep it between 0 and the last index.
   */
  public int currentPosition = 0;
  
  /**
   * 预览图片
   */
  public static CarLicensePreviewDialog newInstance(List<String> photoPaths) {
    CarLicensePreviewDialog carLicensePreviewDialog = new CarLicensePreviewDialog();
    // The caller's list is stored by reference, not copied.
    carLicensePreviewDialog.photoPaths = photoPaths;
    return carLicensePreviewDialog;
  }
  
  
  /**
   * Sends the path as a multipart field and expects an HCBaseResponse wrapping a URL string; the
   * outcome replaces slot index in loadedImages.
   */
  public final void downloadImage(int index, String path) {
    HashMap<String, String> params = new HashMap<>();
    params.put("filePath", path);
    HttpClientUtils.putMultipartWithToken("https://crm.company.example/mobile/common/downloadFile", params,
      new TokenRawCallback() {
        @Override
        public void onSuccess(Call call, String responseBody) {
          try {
            Type type = new TypeToken<HCBaseResponse<String>>() {
            }.getType();
            HCBaseResponse<String> baseResponse = MyApplication.gson.fromJson(responseBody, type);
            String data = null;
            if (baseResponse.isSuccess() && baseResponse.getResult() != null) {
              String url = baseResponse.getResult();
              data = StringUtils.formatImageUrl(url);
            }
            // Removing and then adding at the same index replaces the slot without shifting the
            // others, because replies can come back in any order.
            loadedImages.remove(index);
            loadedImages.add(index, data);
            // Passes the list the adapter already holds, so every page is bound again, including
            // slots filled by earlier replies.
            adapter.setNewData(loadedImages);
          } catch (Exception e) {
            // A parse failure leaves null in the slot; Glide shows the error image for a null
            // model when that page is bound.
            loadedImages.remove(index);
            loadedImages.add(index, null);
          }
        }
        
        @Override
        public void onError(Call call, Exception e) {
          loadedImages.remove(index);
          loadedImages.add(index, null);
        }
      });
  }
  
  /**
   * 设置翻页按钮和图片列表，并下载图片
   */
  public final void setupViews() {
    binding.ivArrowNext.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        currentPosition++;
        // Clamps to the last index, so further taps on the last page stay there.
        if (currentPosition >= loadedImages.size()) {
          currentPosition = loadedImages.size() - 1;
        }
        // scrollToPosition jumps straight to the page without a smooth scroll.
        binding.rcvPhoto.scrollToPosition(currentPosition);
      }
    });
    binding.ivArrowPrev.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        currentPosition--;
        if (currentPosition < 0) {
          currentPosition = 0;
        }
        binding.rcvPhoto.scrollToPosition(currentPosition);
      }
    });
    // 设置RecyclerView
    binding.rcvPhoto.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    // PagerSnapHelper makes a fling stop on exactly one item, which gives page-by-page swiping.
    SnapHelper dynamicSnapHelper = new PagerSnapHelper();
    dynamicSnapHelper.attachToRecyclerView(binding.rcvPhoto);
    // 设置适配器
    adapter = new BaseQuickAdapter<String, BaseViewHolder>(
      R.layout.adapter_car_license_preview, loadedImages) {
      @Override
      public void convert(BaseViewHolder holder, String item) {
        // Corners are rounded by 11dp; slots without a usable URL show the default banner image
        // through the placeholder and error drawables.
        Glide.with(mContext).load(item).placeholder(R.mipmap.icon_discount_banner_default).error(R.mipmap.icon_discount_banner_default).apply(new RequestOptions()
          .transform(new RoundedCorners(SizeUtils.dp2px(11)))
        ).into((ImageView) holder.getView(R.id.iv_preview_item));
      }
    };
    binding.rcvPhoto.setAdapter(adapter);
    // Only onPageSelected does anything: after a swipe it syncs currentPosition so the arrows step
    // from the visible page.
    binding.rcvPhoto.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(dynamicSnapHelper, new RecyclerViewPageChangeListenerHelper.PageChangeListener() {
      @Override
      public void onScrollStateChanged2(@NonNull RecyclerView rcv, int newState) {
      
      }
      
      @Override
      public void onScrolled2(@NonNull RecyclerView rcv, int dx, int dy) {
      
      }
      
      @Override
      public void onPageSelected(int position) {
        currentPosition = position;
      }
    }));
    // Cleared first so that a recreated view does not append a second set of slots.
    loadedImages.clear();
    for (int i = 0; i < photoPaths.size(); i++) {
      // Every path gets a slot, even an empty one, so positions match photoPaths; only non-empty
      // paths are requested.
      loadedImages.add(i, "");
      if (!StringUtils.isEmpty(photoPaths.get(i))) {
        downloadImage(i, photoPaths.get(i));
      }
    }
    
  }
  
  @SuppressLint("ClickableViewAccessibility")
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DialogCarLicensePreviewBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }
  
  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = this.getDialog();
    Objects.requireNonNull(dialog);
    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    // The window spans the full width, and its height follows the pager content.
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    layoutParams.gravity = Gravity.CENTER;
    this.getDialog().setCancelable(true);
    this.getDialog().setCanceledOnTouchOutside(true);
    this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
  }
}
