/*
 * Bottom-sheet picker that walks a province, city and district tree loaded from the bundled
 * china_address.json asset, then reports the chosen path to one or both listeners. initData builds
 * both adapters first and loads data second, because loading pushes lists into those adapters at
 * once. The level and currentList fields track which tier the lower list shows. Area taps move
 * level forward (0 to 1 to 2, or straight to 2), and title taps jump back to any shown tier. A tap
 * at level 2 fires the callbacks and dismisses.
 */
package com.ht.cicoapp.ui.dialog;

import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.adapter.AddressPickerAdapter;
import com.ht.cicoapp.adapter.AddressPickerTitleAdapter;
import com.ht.cicoapp.bean.PickerAddressBean;
import com.ht.cicoapp.databinding.DialogAddressPickerBinding;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;

/**
 * 地址
 */

public class AddressPickerDialog extends DialogFragment {

    /**
     * Set in onCreateView; initViews and showList read it, so they can only run after inflation.
     */
    public DialogAddressPickerBinding binding;

    public OnAddressSelectListener selectListener;
    public OnFullAddressSelectListener fullSelectListener;

    public AddressPickerAdapter addressAdapter;
    public AddressPickerTitleAdapter titleAdapter;

    /**
     * Root of the tree parsed from the asset: each province's getCityList holds its cities, and
     * each city's getCityList holds its districts.
     */
    public List<PickerAddressBean> provinceList;
    /**
     * Cities of the chosen province; replaced by a level-0 tap or filled from the initial address.
     */
    public List<PickerAddressBean> cityList;
    /**
     * Districts of the chosen city; shown at level 2.
     */
    public List<PickerAddressBean> districtList;

    /**
     * Whichever of the three lists showList last picked; area taps index into it, so it must be
     * the list the adapter displays.
     */
    public List<PickerAddressBean> currentList;
    
    /**
     * Names along the current path, with an empty string meaning not chosen. For a two-part
     * address the city equals the province, and the level-2 callbacks use that to drop the
     * repeated name.
     */
    public String selectedProvince = "";
    public String selectedCity = "";
    public String selectedDistrict = "";
    
    /**
     * Tier shown in the lower list: 0 provinces, 1 cities, 2 districts. showList writes it and
     * onAreaItemClick branches on it.
     */
    public int level = 0;

    /**
     * Space-separated address such as "A B C" or "A B"; when empty, the picker opens at provinces
     * with no preselection.
     */
    public String initialAddress = "";

    public String callbackTag;

    public interface OnAddressSelectListener {
        void onAddressSelected(String tag, String address);
    }

    public interface OnFullAddressSelectListener {
        void onFullAddressSelected(String tag, String province, String city, String district, String selectedAddress);
    }

    /**
     * Title tabs: one per chosen tier, plus a trailing "请选择" placeholder while a tier is still
     * open; a tab's index is the level it reopens.
     */
    public List<String> titleList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAddressPickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        dialog = (Dialog) dialog;
        // Full width, 493dp tall, pinned to the bottom; the transparent window background lets the
        // layout's own shape show.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = com.blankj.utilcode
                .util.SizeUtils.dp2px(493.0F);
        params.gravity = Gravity.BOTTOM;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }


    /**
     * Reads the whole asset into one string and parses it into provinceList. It then either starts
     * empty at level 0 or resolves the initial address down the tree. Any exception, such as a
     * missing asset or malformed JSON, is only logged.
     */
    public final void loadAddressData() {
        try {
            AssetManager assetManager = requireContext().getAssets();
            InputStream inputStream = assetManager.open("china_address.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            String jsonText = stringBuilder.toString();

            bufferedReader.close();
            inputStreamReader.close();

            Gson gson = MyApplication.gson;
            // 使用fromJson方法解析JSON数据
            provinceList = gson.fromJson(jsonText, new TypeToken<List<PickerAddressBean>>() {
            }.getType());

            // No initial address: show provinces with nothing selected and a single placeholder
            // tab.
            if (StringUtils.isEmpty(initialAddress)) {
                showList(0, "");
                titleList.clear();
                titleList.add("请选择");
                titleAdapter.setDataWithSelection(titleList, 0);
                NaviUtils.logError("AddressPickerTitleAdaptet" + MyApplication.gson.toJson(titleList));
                return;
            }


            // 解析初始地址并设置默认选中值
            String[] addressParts = initialAddress.split(" ");
            
            
            // Two parts are read as province and district, with the province repeated as city: "X
            // Y" gives province X, city X, district Y. Part counts other than two or three leave
            // the three names unchanged.
            if (addressParts.length == 2) {

                selectedProvince = addressParts[0];
                selectedCity = addressParts[0];
                selectedDistrict = addressParts[1];
                
            } else if (addressParts.length == 3) {
                // 省市区完整
                selectedProvince = addressParts[0];
                selectedCity = addressParts[1];
                selectedDistrict = addressParts[2];
            } 

            
            // Takes the first province whose name matches, then its first city matching
            // selectedCity, to fill cityList and districtList so taps on tabs 1 and 2 have data. A
            // name with no match leaves the deeper lists as they were.
            if (provinceList != null) {
                List<PickerAddressBean> provinceBeans = provinceList.stream().filter(this::matchesProvince).collect(Collectors.toList());
                if (provinceBeans != null && provinceBeans.size() > 0 && provinceBeans.get(0).getCityList() != null){
                    cityList = provinceBeans.get(0).getCityList();
                    
                    if (cityList != null) {
                        List<PickerAddressBean> cityBeans = cityList.stream().filter(this::matchesCity).collect(Collectors.toList());
                        if (cityBeans != null && cityBeans.size() > 0 && cityBeans.get(0).getCityList() != null) {
                            districtList = cityBeans.get(0).getCityList();
                        }
                    }
                }
                
            }

            // 根据解析结果设置标题列表
            showList(0, selectedProvince);
            titleList.clear();
            titleList.add(selectedProvince);
            titleList.add(selectedCity);
            titleList.add(selectedDistrict);
            titleAdapter.setDataWithSelection(titleList, 0);

        } catch (Exception e) {
            NaviUtils.logError("---PickerAddressBeerreean---");
            NaviUtils.logError("unCatchException");
        }
    }

    /**
     * Wires the close button and both lists; this must run before loadAddressData, whose showList
     * and titleAdapter calls need these adapters.
     */
    public final void initViews() {
        binding.btnClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });



        // cityList has not been loaded yet here; showList replaces the adapter's data once the
        // asset is parsed.
        addressAdapter = new AddressPickerAdapter(cityList);
        binding.addressList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.addressList.setAdapter(addressAdapter);

        addressAdapter.setOnItemClickListener((adapter, view, position) -> onAreaItemClick(adapter, view, position));


        titleAdapter = new AddressPickerTitleAdapter(titleList);
        binding.rcvAddressTitle.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rcvAddressTitle.setAdapter(titleAdapter);


        titleAdapter.setOnItemClickListener((adapter, view, position) -> onTitleItemClick(adapter, view, position));
    }

    public final void initData() {
        initViews();
        loadAddressData();
    }

    /**
     * Reads position against currentList, so currentList must match what the adapter shows.
     */
    private void onAreaItemClick(BaseQuickAdapter adapter, View view, int position) {


        PickerAddressBean pickerAddressBean = currentList.get(position);
        List<PickerAddressBean> cityList = pickerAddressBean.getCityList();
        
        // Province tap. When the province has exactly one city and that city has districts, the
        // city tier is skipped: level becomes 2 and the tabs are [province, city, placeholder].
        // Otherwise level becomes 1 and the tabs are [province, placeholder].
        if (level == 0) { // 省级选择
            selectedProvince = currentList.get(position).getName();
            titleList.clear();
            titleList.add(selectedProvince);
            if (cityList != null && cityList.size() > 0) {
                this.cityList = cityList;
                if (cityList.size() == 1 && cityList.get(0).getCityList() != null) {
                    selectedCity = cityList.get(0).getName();
                    selectedDistrict = "";
                    districtList = cityList.get(0).getCityList();
                    showList(2, "");
                    level = 2;
                    titleList.add(selectedCity);
                } else {
                    level = 1;
                    selectedCity = "";
                    selectedDistrict = "";
                    showList(1, "");
                }
                
            }
            // With no cities, cityList becomes an empty list while level and the shown list stay
            // at provinces.
            if (cityList == null || cityList.size() == 0) {
                this.cityList = new ArrayList<>();
            }
            titleList.add("请选择");
            titleAdapter.setDataWithSelection(titleList, level);
            
        } else if (level == 1) { // 市级选择
            // City tap: districts become the city's children, or an empty list when it has none,
            // and the view moves to level 2 either way; tabs are rebuilt from scratch.
            selectedCity = currentList.get(position).getName();
            selectedDistrict = "";
            if (cityList != null && cityList.size() > 0) {
                districtList = cityList;
                showList(2,"");
            } 
            if (cityList == null || cityList.size() == 0) {
                districtList = new ArrayList<>();
                showList(2, "");
            }
            level = 2;
            titleList.clear();
            titleList.add(selectedProvince);
            titleList.add(selectedCity);
            titleList.add("请选择");
            titleAdapter.setDataWithSelection(titleList, level);
            
        } else if (level == 2) { // 区级选择
            // District tap ends the flow. When the city equals the province, the short form
            // "province district" is sent; otherwise all three names are joined by spaces.
            selectedDistrict = currentList.get(position).getName();

            if (selectListener != null) {
                if (selectedCity.equals(selectedProvince)) {
                    selectListener.onAddressSelected(callbackTag, selectedProvince + " " + selectedDistrict);
                } else {
                    selectListener.onAddressSelected(callbackTag, selectedProvince + " " + selectedCity + " " + selectedDistrict);
                }
            }

            if (fullSelectListener != null) {
                if (selectedCity.equals(selectedProvince)) {
                    // In the short form the full listener gets an empty province and the repeated
                    // name as city, so its arguments shift by one slot.
                    fullSelectListener.onFullAddressSelected(callbackTag, "", selectedProvince, selectedDistrict, selectedProvince + " " + selectedDistrict);
                } else {
                    fullSelectListener.onFullAddressSelected(callbackTag, selectedProvince, selectedCity, selectedDistrict, selectedProvince + " " + selectedCity + " " + selectedDistrict);
                }
            }
            
            dismiss();
        }
    }

    /**
     * The tab index doubles as the level, and the tab's text is passed as the selected name,
     * including the placeholder text when that tab is tapped.
     */
    private void onTitleItemClick(BaseQuickAdapter adapter, View view, int position) {
        showList(position, titleList.get(position));
        titleAdapter.setDataWithSelection(titleList, position);
    }

    /**
     * Sets level even outside 0 to 2, in which case currentList keeps its previous list; the list
     * and selectName both go to the adapter's setDataWithSelection.
     */
    public final void showList(int level, String selectName) {
        this.level = level;
        if (level == 0) {// 省级选择
            this.currentList = provinceList;
            
        } else if (level == 1) {// 市级选择
            this.currentList = cityList;
        } else if (level == 2) {// 区级选择
            this.currentList = districtList;
        }
        NaviUtils.logError("selectName"+ selectName+ "    AddressPickerTitleAdaptet" + MyApplication.gson.toJson(currentList));
        addressAdapter.setDataWithSelection(currentList, selectName);
    }
    
    /**
     * Exact name match, used only when resolving the initial address; getName must not return
     * null.
     */
    private boolean matchesProvince(PickerAddressBean pickerAddressBean) {
        return pickerAddressBean.getName().equals(selectedProvince);
    }
    
    private boolean matchesCity(PickerAddressBean pickerAddressBean) {
        return pickerAddressBean.getName().equals(selectedCity);
    }

    public void setSelectListener(OnAddressSelectListener listener) {
        this.selectListener = listener;
    }

    public void setFullSelectListener(OnFullAddressSelectListener listener) {
        this.fullSelectListener = listener;
    }
    
    /**
     * 设置传入的初始地址
     * @param address 地址字符串，格式为"省 市 区"
     */
    public void setInitialAddress(String address) {
        this.initialAddress = address;
    }

    public void setCallbackTag(String callbackTag) {
        this.callbackTag = callbackTag;
    }
}
