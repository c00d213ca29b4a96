/*
 * Lets the user type a licence plate on a custom keyboard, choose one of four plate colours, and
 * look the vehicle up on a server. initData wires up the colour grid, the keyboard and the
 * buttons. The search button checks the input and calls queryCar, which sends the plate with the
 * selected colour's name and type as a JSON PUT. On a successful reply, the first returned item's
 * six fields go into values, and the result adapter pairs each entry in labels with the value at
 * the same index. selectedColor and values are shared by the click handlers, the network callback
 * and the adapter.
 */
package com.ht.cicoapp.ui.actions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.BindCarColorAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.ColorItem;
import com.ht.cicoapp.databinding.ActivityCarSearchBinding;
import com.ht.cicoapp.net.request.CarSearchRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.CarSearchResponseModel;
import com.ht.cicoapp.widget.CarLicenseKeyboard;
import com.ht.cicoapp.widget.CarLicenseView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.NaviUtils;
import app.util.DebouncedClickListener;
import util.StringUtils;
import app.util.ToastHelper;

import okhttp3.Call;

public class CarSearchActivity extends MyBaseActivity {

    public ActivityCarSearchBinding binding;
    public BindCarColorAdapter colorAdapter;
    /**
     * Colour sent with the search. Each place that changes colorAdapter's selected position also
     * sets this field, so the two stay in step.
     */
    public ColorItem selectedColor;
    public List<ColorItem> colorItems = new ArrayList<>();
    public CarLicenseKeyboard keyboardHelper = new CarLicenseKeyboard();
    /**
     * Fixed row titles for the result list. This list is also the adapter's data, and a row's
     * value is found by its title's index here.
     */
    public List<String> labels = Arrays.asList("地区：", "车型：", "营运状态：", "近90天出行离散度：", "通过门架次数：", "下半夜出行次数：");
    /**
     * Filled in the same order as labels by queryCar's success path. It stays empty until the
     * first successful search.
     */
    public List<String> values = new ArrayList<>();
    public BaseQuickAdapter<String, BaseViewHolder> carSearchAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and content view are created before super.onCreate, so binding is already
        // non-null for any base-class code that runs there.
        binding = ActivityCarSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        binding.viewTitle.tvTitle.setText(getString(R.string.car_search));
        binding.viewTitle.ivBack.setOnClickListener(this::onBackClick);

        // Grid positions 0 to 3 follow insertion order. The third argument is the type sent with
        // the request, so picking position 1 sends type 4.
        colorItems.add(new ColorItem("蓝", R.mipmap.bg_blue, 0));
        colorItems.add(new ColorItem("渐变绿色", R.mipmap.bg_gradient_green, 4));
        colorItems.add(new ColorItem("黄绿双拼色", R.mipmap.bg_yellow_green, 5));
        colorItems.add(new ColorItem("黄", R.mipmap.bg_yellow, 1));

        colorAdapter = new BindCarColorAdapter(R.layout.item_bindcar_color, colorItems);
        // Preselecting position 0 sets a colour before any search can run.
        colorAdapter.setSelectedPosition(0);
        selectedColor = colorItems.get(0);
        binding.rcvChooseColor.setAdapter(colorAdapter);
        // Three columns put the four colours on two rows.
        binding.rcvChooseColor.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        colorAdapter.setOnItemChildClickListener(this::onColorItemClick);

        keyboardHelper.init(binding.keyboardView, this);
        binding.carLicenseView.setKeyboard(keyboardHelper, new CarLicenseView.KeyboardListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardShowing) {
                // The view scrolls to the bottom when the keyboard opens so the keyboard and the
                // Done bar are visible, and back to the top when it closes.
                if (keyboardShowing) {
                    binding.slBindCar.fullScroll(View.FOCUS_DOWN);
                    binding.viewKeyDone.setVisibility(View.VISIBLE);
                } else {
                    binding.slBindCar.fullScroll(View.FOCUS_UP);
                    binding.viewKeyDone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlateInput(String plate) {
                // An 8-character plate selects the gradient green colour
                if (plate.length() == 8) {
                    colorAdapter.setSelectedPosition(1);
                    selectedColor = colorItems.get(1);
                }
            }

            @Override
            public void onPlateDelete(String s) {

            }
        });

        binding.btnDone.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Closes the keyboard without starting a search.
                keyboardHelper.hideKeyboard();
                binding.viewKeyDone.setVisibility(View.GONE);
            }
        });

        binding.btnSearch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                String plate = binding.carLicenseView.getCarLicense();
                NaviUtils.logError("plate:" + plate);
                // selectedColor is set at startup and is only ever replaced by a list entry, so in
                // practice this rejects only an empty plate.
                if (selectedColor == null || plate.isEmpty()) {
                    ToastHelper.showToastIfTopActivity(CarSearchActivity.this, "请输入车牌号和车牌颜色");
                    return;
                }
                queryCar();
            }
        });


        // Prefills the first plate character, so the user types only the rest.
        binding.carLicenseView.setCarLicense("浙");

        // GridLayoutManager.VERTICAL is the shared RecyclerView orientation constant, so this is a
        // plain vertical list.
        binding.rcvSearchResult.setLayoutManager(new LinearLayoutManager(this, GridLayoutManager.VERTICAL, false));
        carSearchAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_car_search_item, labels) {

            @Override
            public void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_car_search_title, s);
                if (values != null) {
                    // The row's index comes from the title's position in labels, so titles must
                    // stay unique. For the sixth title, index 5 reads the last value.
                    int index = labels.indexOf(s);
                    // Before any search values is empty, so every row takes the else branch and
                    // shows a blank value.
                    if (index < values.size()) {
                        holder.setText(R.id.tv_car_search_value, StringUtils.toDisplayText(values.get(index)));
                        // Index 2 is the operating-status row. It is bold, with one colour when
                        // the value equals the literal checked here and another otherwise. Other
                        // rows reset their colour and typeface because recycled holders keep
                        // earlier styling.
                        if (index == 2) {
                            holder.setTextColor(R.id.tv_car_search_value, getColor("非营运".equals(values.get(index)) ?
                                    R.color.color_FB7C1B : R.color.color_185ac6));
                            holder.setTypeface(R.id.tv_car_search_value, Typeface.DEFAULT_BOLD);
                        } else {
                            holder.setTextColor(R.id.tv_car_search_value, getColor(R.color.text_black));
                            holder.setTypeface(R.id.tv_car_search_value, Typeface.DEFAULT);
                        }
                    } else {
                        holder.setText(R.id.tv_car_search_value, "");
                    }
                }
            }
        };

        binding.rcvSearchResult.setAdapter(carSearchAdapter);
    }

    /**
     * Only taps on the colour text view change the selection. Other child views of the item are
     * ignored.
     */
    private void onColorItemClick(BaseQuickAdapter ada, View v, int pos) {
        if (v.getId() == R.id.tv_item_color) {
            colorAdapter.setSelectedPosition(pos);
            selectedColor = colorItems.get(pos);
        }
    }

    /**
     * Reads the plate from the view again instead of reusing the caller's value. It dereferences
     * selectedColor, so that field must be non-null.
     */
    public final void queryCar() {
        keyboardHelper.hideKeyboard();
        showProgress("查询中");
        // The keyboard was just hidden, so its Done bar is hidden as well.
        binding.viewKeyDone.setVisibility(View.GONE);
        CarSearchRequestModel requestModel = new CarSearchRequestModel(binding.carLicenseView.getCarLicense(), selectedColor.getColorName(), selectedColor.getType());
        NaviUtils.logError(MyApplication.gson.toJson(requestModel));
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/app/bus/read", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {

            @Override
            public void onError(Call httpCall, Exception e) {
                dismissProgressOnUiThread();
                // Hiding the result view on failure keeps a previous search's data from showing
                // under a failed one.
                binding.viewResult.setVisibility(View.GONE);
                ToastHelper.showToastIfTopActivity(CarSearchActivity.this, "接口调用失败，请联系开发人员");
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressOnUiThread();
                NaviUtils.logError("plate---" + result);
                try {
                    BaseResponse<CarSearchResponseModel> baseResponse = MyApplication.gson.fromJson(result, new TypeToken<BaseResponse<CarSearchResponseModel>>() {
                    }.getType());
                    // Each null check guards one nesting level of the reply. Only code 200 with at
                    // least one content item counts as found, and anything else is reported as a
                    // vehicle that does not exist.
                    if (baseResponse.getCode() == 200 && baseResponse.getData() != null &&
                            baseResponse.getData().getProcessData() != null &&
                            baseResponse.getData().getProcessData().getResultData() != null &&
                            baseResponse.getData().getProcessData().getResultData().getContents() != null &&
                            !baseResponse.getData().getProcessData().getResultData().getContents().isEmpty()) {

                        // Only the first item is shown, even if the server returns more.
                        CarSearchResponseModel.CarSearchItem carSearchItem = baseResponse.getData().getProcessData().getResultData().getContents().get(0);
                        binding.viewResult.setVisibility(View.VISIBLE);
                        // Cleared and refilled in exactly the order of labels, because the adapter
                        // matches titles and values by index.
                        values.clear();
                        values.add(carSearchItem.getVehicle_origin_name());
                        values.add(carSearchItem.getVehicle_type_name());
                        values.add(carSearchItem.getIs_operational());
                        values.add(carSearchItem.getVariance_90d());
                        values.add(carSearchItem.getGantry_section_cnt_2022y());
                        values.add(carSearchItem.getXby_count_2022y());
                        // Passing the unchanged labels list makes the adapter rebind every row, so
                        // the new values appear.
                        carSearchAdapter.setNewData(labels);
                    } else {
                        binding.viewResult.setVisibility(View.GONE);
                        ToastHelper.showToastIfTopActivity(CarSearchActivity.this, "该车辆在画像库中不存在");
                    }
                } catch (Exception e) {
                    // Parse errors, and errors thrown while reading the reply, end here and are
                    // reported the same way as a failed request.
                    dismissProgressOnUiThread();
                    binding.viewResult.setVisibility(View.GONE);
                    ToastHelper.showToastIfTopActivity(CarSearchActivity.this, "接口调用失败，请联系开发人员");
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    private void onBackClick(View view) {
        finish();
    }
}
