/*
 * Shows a screen with three sections loaded from the server: a horizontal list of activity items,
 * a horizontal city selector with the projects of the selected city, and a short news list.
 * initData wires each RecyclerView to its adapter and click handler, then starts three independent
 * requests. Each request's callback replaces the matching list field and passes it to its adapter,
 * or switches the section to its empty or hidden state. Loading cities selects the first city and
 * chains into loadProjectsByCity, and loading tags chains into loadInformationList. Tapping a
 * project returns it to the caller with result code 2009, while an activity item that needs login
 * stores its jump in pendingJumpJson and replays it from onActivityResult.
 */
package com.ht.cicoapp.ui.actions;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.InformationListAdapter;
import com.ht.cicoapp.adapter.YanyunActionCityAdapter;
import com.ht.cicoapp.adapter.YayunActionAdapter;
import com.ht.cicoapp.adapter.YayunProjectAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityYayunActionBinding;
import com.ht.cicoapp.model.JumpLinkModel;
import com.ht.cicoapp.net.request.InformationListRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCBaseDataResponse;
import com.ht.cicoapp.net.response.HCInformationListResponseModel;
import com.ht.cicoapp.net.response.HCInformationTagResponseModel;
import com.ht.cicoapp.net.response.HCPageResponseModel;
import com.ht.cicoapp.net.response.YayunActionResponseModel;
import com.ht.cicoapp.net.response.YayunCityItemResponseModel;
import com.ht.cicoapp.net.response.YayunDetailResponseModel;
import com.ht.cicoapp.ui.activity.ShareWebviewActivity;
import com.ht.cicoapp.ui.information.InformationListActivity;
import com.ht.cicoapp.ui.map.RoutePlanActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import okhttp3.Call;
import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AnalyticsUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;

public class YayunActionActivity extends MyBaseActivity {

    public ActivityYayunActionBinding binding;
    /**
     * Each list field is replaced as a whole by its load callback and then passed to the adapter,
     * so click handlers that index into the field read the same objects the adapter shows.
     */
    public List<YayunCityItemResponseModel> cityList = new ArrayList<>();
    public YanyunActionCityAdapter cityAdapter;
    public List<YayunActionResponseModel> actionList = new ArrayList<>();
    public YayunActionAdapter actionAdapter;
    public List<YayunDetailResponseModel> projectList = new ArrayList<>();
    public YayunProjectAdapter projectAdapter;
    public List<HCInformationListResponseModel> informationList = new ArrayList<>();
    public InformationListAdapter informationAdapter;

    /**
     * Index of the matching tag within the filtered tag list built in loadInformationTags, not
     * within the raw server list; it stays 0 when no tag matches or tags fail to load.
     */
    public int selectedTagIndex = 0;
    /**
     * Id of the city last passed to loadProjectsByCity, set before that request returns;
     * returnProjectResult sends it back together with the tapped project.
     */
    public String selectedCityId = "";
    // Jump saved while the user is sent to log in, replayed after a successful login
    public String pendingJumpJson = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The jump is replayed only when the login flow started with code 2007 ends with result
        // 2005 and a jump was stored; any other result leaves pendingJumpJson as it is.
        if(requestCode == 2007 && resultCode == 2005 && pendingJumpJson != null){
            // The jump runs once, 500 ms later, on the Timer's own thread; the task cancels the
            // timer first so that its thread ends after this single run.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    JumpLinkModel jumpModel = MyApplication.gson.fromJson(pendingJumpJson, JumpLinkModel.class);
                    NaviUtils.logError("JumpLinkModel" + pendingJumpJson);
                    if(jumpModel != null){
                        // handleActionLink takes an extra data string; an empty one is passed
                        // here, as in the direct path in onActionItemClick.
                        String data = "";
                        AppNavigator.handleActionLink(YayunActionActivity.this,jumpModel.getLinkType(),jumpModel.getAppId(),jumpModel.getLinkUrl(),
                                jumpModel.getActionModel(),jumpModel.isJumpWeb(),jumpModel.getJumpWebUrl(),jumpModel.getTelephone(),data);
                    }
                }
            },500);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is inflated and installed before super.onCreate; initData dereferences
        // binding, so nothing may reach initData before this point.
        binding = ActivityYayunActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Makes the shared title bar transparent, with white title text and a white back arrow, so
        // it sits over the screen's own background.
        binding.titleBar.titleText.setText(getString(R.string.yayun_title));
        binding.titleBar.backButton.setOnClickListener(v -> onBackClicked(v));
        binding.titleBar.titleLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.titleBar.titleText.setTextColor(getColor(R.color.white));
        binding.titleBar.backButton.setImageResource(R.mipmap.icon_arrow_back_white);
//        加载亚运活动列表
        actionAdapter = new YayunActionAdapter(actionList);
        // Adapters are built around the empty list fields; the load callbacks later replace both
        // the field and the adapter's data.
        binding.actionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.actionList.setAdapter(actionAdapter);
        actionAdapter.setOnItemClickListener((adapter1, view, position) -> onActionItemClick(adapter1, view, position));


        cityAdapter = new YanyunActionCityAdapter(cityList);
        binding.cityList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.cityList.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((adapter1, view, position) -> onCityItemClick(adapter1, view, position));

        projectAdapter = new YayunProjectAdapter(projectList);
        binding.projectList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.projectList.setAdapter(projectAdapter);
        // A child click, such as the navigation button, opens route planning, while a tap on the
        // row itself returns the project to the caller and closes the screen.
        projectAdapter.setOnItemChildClickListener((adapter1, view, position) -> onProjectItemClick(adapter1, view, position));
        projectAdapter.setOnItemClickListener((adapter1, view, position) -> returnProjectResult(adapter1, view, position));

        binding.viewMoreButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent infomationListIntent = new Intent(YayunActionActivity.this, InformationListActivity.class);
                // Passes the index of the matched tag so the list screen can open on it; it is 0
                // if tags failed to load or none matched.
                infomationListIntent.putExtra("selectTageIndex", selectedTagIndex);
                AppNavigator.startIntentIfLoggedIn(YayunActionActivity.this,infomationListIntent);
            }
        });

        informationAdapter = new InformationListAdapter(informationList);
        binding.informationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.informationList.setAdapter(informationAdapter);
        informationAdapter.setOnItemClickListener((adapter1, view, position) -> onInformationItemClick(adapter1, view, position));

        // The three requests are independent and may complete in any order; each callback touches
        // only its own section of the layout.
        loadActionNews();
        loadCities();
        loadInformationTags();
    }

    private void onBackClicked(View v) {
        finish();
    }

    //    加载亚运分类
    public void loadInformationTags() {
        // Sends an empty body; an error, a parse failure, an unsuccessful response or a missing
        // target tag all switch the news section to its empty view.
        HttpClientUtils.putJsonWithToken(
                "https://info.example/mobile/openApi/infoController/type/list",
                "",
                new TokenStringCallback() {

                    @Override
                    public void onError(Call httpCall, Exception e) {
                        NaviUtils.logError("unCatchException");
                        updateInformationState(false);
                    }

                    @Override
                    public void onSuccess(String res) {
                        try {
                            HCBaseDataResponse<List<HCInformationTagResponseModel>> response = MyApplication.gson.fromJson(res, new TypeToken<HCBaseDataResponse<List<HCInformationTagResponseModel>>>() {
                            }.getType());
                            if (response.isSuccess()) {
                                // Resets each tag's checked flag, then keeps only tags with num
                                // above 0, so the index found below refers to this filtered list.
                                // Example: tags A (num 0), B (num 3) and C (num 5) filter to B and
                                // C; if C matches, selectedTagIndex becomes 1.
                                List<HCInformationTagResponseModel> filteredTagList = response.getData().stream()
                                        .peek(tag -> tag.setChecked(false))
                                        .filter(tag -> tag.getNum() > 0)
                                        .collect(Collectors.toList());

                                // Finds the first tag whose name equals the fixed literal; -1
                                // means no tag matched.
                                int yayunIndex = -1;
                                for (int i = 0; i < filteredTagList.size(); i++) {
                                    if ("亚运资讯".equals(filteredTagList.get(i).getName())) {
                                        yayunIndex = i;
                                        break;
                                    }
                                }

                                if (yayunIndex >= 0) {
                                    selectedTagIndex = yayunIndex;
                                    HCInformationTagResponseModel yayunTag = filteredTagList.get(yayunIndex);
                                    // Chains into the news request with that tag's code; showing
                                    // or hiding the list is then left to loadInformationList.
                                    loadInformationList(yayunTag.getCode());
                                }else{
                                    updateInformationState(false);
                                    return;
                                }
                            } else {
                                updateInformationState(false);
                            }
                        } catch (Exception e) {
                            NaviUtils.logError("unCatchException");
                            updateInformationState(false);
                        }
                    }
                }
        );
    }

    private void onActionItemClick(BaseQuickAdapter adapter1, View view, int position) {
        AnalyticsUtils.trackEvent(YayunActionActivity.this, "event_asian_games_activities");
        // position indexes actionList, which is the same list that loadActionNews handed to the
        // adapter.
        YayunActionResponseModel action = actionList.get(position);
        // Items without a link url do nothing beyond the analytics event.
        if(!StringUtils.isEmpty(action.getLinkUrl())) {
            // When the item needs login and the user is not logged in, the jump is serialized and
            // the login flow is started with code 2007. onActivityResult later deserializes the
            // same JumpLinkModel and makes the same handleActionLink call.
            if (!CarBenefitHelper.isLoggedIn() && action.isNeedLogin()) {
                pendingJumpJson = MyApplication.gson.toJson(new JumpLinkModel(2, null, action.getLinkUrl(), null, true,
                        action.getJumpUrl(), null, ""));
                CarBenefitHelper.checkLoginForResult(YayunActionActivity.this, 2007);
            }else {
                String data = "";
                // Uses the same arguments that the JumpLinkModel above stores: link type 2, the
                // item's link and jump urls, and jump-web set to true.
                AppNavigator.handleActionLink(YayunActionActivity.this,2,null,action.getLinkUrl(),
                        null,true,action.getJumpUrl(),null,data);
            }

        }
    }

    public final void loadActionNews() {
        HttpClientUtils.get("https://app.example:8083/api/app-user/app/asian/games/news", new TokenStringCallback() {

            @Override
            public void onSuccess(String res) {
                try {
                    BaseResponse<List<YayunActionResponseModel>> response = MyApplication.gson.fromJson(res, new TypeToken<BaseResponse<List<YayunActionResponseModel>>>() {
                    }.getType());
                    // A non-200 code or an empty list keeps the previous actionList, and
                    // updateActionListState then sets visibility from whatever that list holds. A
                    // null data list throws and is handled in the catch block.
                    if (response.getCode() == 200 && response.getData().size() > 0) {
                        actionList = response.getData();
                        binding.actionList.setVisibility(View.VISIBLE);
                        actionAdapter.setNewData(actionList);
                    }
                    updateActionListState();
                } catch (Exception e) {
                    updateActionListState();
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                updateActionListState();
            }

        });
    }
    private void onCityItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Marks the tapped city by name and reloads the projects for its id.
        cityAdapter.selectCity(cityList.get(position).getName(), cityList);
        loadProjectsByCity(cityList.get(position).getId());
    }


    public final void loadCities() {
        HttpClientUtils.get("https://app.example:8083/api/app-user/app/asian/games/city", new TokenStringCallback() {
            @Override
            public void onSuccess(String res) {
                try {
                    BaseResponse<List<YayunCityItemResponseModel>> response = MyApplication.gson.fromJson(res, new TypeToken<BaseResponse<List<YayunCityItemResponseModel>>>() {
                    }.getType());
                    // On success the first city is selected by default and its projects are
                    // requested; the new list reaches the adapter only through selectCity.
                    if (response.getCode() == 200 && response.getData().size() > 0) {
                        cityList = response.getData();
                        setCityListVisible(true);
                        cityAdapter.selectCity(cityList.get(0).getName(), cityList);
                        loadProjectsByCity(cityList.get(0).getId());
                    }else{
                        setCityListVisible(false);
                    }
                } catch (Exception e) {
                    setCityListVisible(false);
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                setCityListVisible(false);
            }
        });
    }
    private void onProjectItemClick(BaseQuickAdapter adapter1, View view, int position) {
        YayunDetailResponseModel project = projectList.get(position);
        // Only the navigation button reacts; other child clicks are ignored.
        if (view.getId() == R.id.btn_navigation) {
            openRoutePlan(project.getLatlng(), project.getGymnasiumName());
        }
    }
    // Hands the selected city and venue back to the caller
    private void returnProjectResult(BaseQuickAdapter adapter1, View view, int position) {

        // The result wraps the selected city id and the tapped project, serialized to JSON, in a
        // map. That map is itself serialized under homeMarkerData and returned with result code
        // 2009.
        Intent resultIntent = new Intent();
        Map<String,String> homeMarkerData = new HashMap<>();
        homeMarkerData.put("selectCityId", selectedCityId);
        homeMarkerData.put("yayunDetailData",MyApplication.gson.toJson(projectList.get(position)));
        resultIntent.putExtra("homeMarkerData",MyApplication.gson.toJson(homeMarkerData));
        setResult(2009,resultIntent);
        finish();
    }
    public final void loadProjectsByCity(String cityId) {
        this.selectedCityId = cityId;
        // Clears the project list before the request, so the previous city's projects disappear
        // while the new ones load and stay cleared if the request fails.
        projectList = new ArrayList<>();
        projectAdapter.setNewData(projectList);
        // cityId is placed inside the array without quotes, so id 12 yields a cityIds array
        // holding the bare number 12, and an empty id yields an empty array.
        String json = "{\"cityIds\":["+cityId+"]}";
        HttpClientUtils.putJson("https://app.example:8083/api/app-user/app/asian/games/by", json, new TokenStringCallback() {

            @Override
            public void onSuccess(String res) {
                try {
                    BaseResponse<List<YayunDetailResponseModel>> response = MyApplication.gson.fromJson(res, new TypeToken<BaseResponse<List<YayunDetailResponseModel>>>() {
                    }.getType());
                    // Only code 200 replaces the list; any other code leaves the cleared, empty
                    // list in place.
                    if (response.getCode() == 200) {
                        projectList = response.getData();
                        projectAdapter.setNewData(response.getData());
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                NaviUtils.logError("unCatchException");
            }
        });
    }
//    加载资讯列表
    public void loadInformationList(String type) {
        // The page request is built from two fixed strings and the tag code. It is turned into a
        // field-name map by serializing it to JSON and parsing that back as a HashMap, which
        // putMultipartWithToken sends as form fields.
        InformationListRequestModel requestModel = new InformationListRequestModel("1", "2", type);
        NaviUtils.logErrorWithTag("===getInformationList===",  MyApplication.gson.toJson(requestModel));
        HttpClientUtils.putMultipartWithToken(
                "https://info.example/mobile/openApi/infoController/load/page",
                MyApplication.gson.fromJson(MyApplication.gson.toJson(requestModel),HashMap.class),
                new TokenStringCallback() {

                    @Override
                    public void onError(Call httpCall, Exception e) {
                        updateInformationState(false);
                    }

                    @Override
                    public void onSuccess(String res) {
                        try {
                            HCPageResponseModel<HCInformationListResponseModel> response = MyApplication.gson.fromJson(res, new TypeToken<HCPageResponseModel<HCInformationListResponseModel>>() {
                            }.getType());
                            // Shows the list only when the response succeeded and holds at least
                            // one row; otherwise the empty news view replaces it.
                            if (response.isSuccess() && response.getRows().size() > 0) {
                                informationList = response.getRows();
                                updateInformationState(true);
                                informationAdapter.setNewData(informationList);
                            } else {
                                updateInformationState(false);
                            }
                        } catch (Exception e) {
                            updateInformationState(false);
                        }
                    }
                }
        );
    }

    private void onInformationItemClick(BaseQuickAdapter adapter1, View view, int position) {
        HCInformationListResponseModel item = informationList.get(position);
        // The detail address ends with the item's id and the current token as two path segments,
        // and the item itself is passed as JSON for sharing.
        String webShareLink = "http://app.example:10001/h5prod/#/newsDetail/" + item.getId() + "/" + NaviUtils.fetchToken();
        Intent intent = new Intent(this, ShareWebviewActivity.class);
        intent.putExtra("shareUrl", webShareLink);
        intent.putExtra("shareInfoModel",  MyApplication.gson.toJson(item));
        AppNavigator.startIntentIfLoggedIn(this, intent);
    }

    public final void updateActionListState() {
        // With items, the scroll area turns transparent so the screen background shows through.
        // Without items, it gets the white top-rounded background and the list is removed from the
        // layout.
        if (actionList.size() > 0) {
            binding.mainContentScroll.setBackgroundColor(getColor(R.color.transparent));
            binding.actionList.setVisibility(View.VISIBLE);
        } else {
            binding.mainContentScroll.setBackgroundResource(R.drawable.bg_white_top_rounded_rect_16);
            binding.actionList.setVisibility(View.GONE);
        }
    }

    public final void updateInformationState(boolean data) {
        if (data) {
            binding.informationList.setVisibility(View.VISIBLE);
            binding.emptyNewsView.setVisibility(View.GONE);
        } else {
            binding.informationList.setVisibility(View.GONE);
            binding.emptyNewsView.setVisibility(View.VISIBLE);
        }
    }
    public final void setCityListVisible(boolean visible) {
        if (visible) {
            binding.yayunCitysView.setVisibility(View.VISIBLE);
        } else {
            // Uses INVISIBLE, not GONE, so the city strip keeps its space in the layout when there
            // are no cities.
            binding.yayunCitysView.setVisibility(View.INVISIBLE);
        }
    }
    public final void openRoutePlan(LatLng destination, String endRouteName) {
        Intent intent = new Intent(YayunActionActivity.this, RoutePlanActivity.class);
        intent.putExtra("fromJump", "route");
        // The start point is the stored current location, labeled with the my_location string.
        // Both points are passed as Gson JSON, and the screen opens only through
        // startIntentIfLoggedIn.
        LatLng startRouteLatlng = AppPreferences.getInstance().getCurrentLatLng();
        intent.putExtra("startRouteName", getString(R.string.my_location));
        intent.putExtra("startRouteLatlng", MyApplication.gson.toJson(startRouteLatlng));
        intent.putExtra("endRouteName", endRouteName);
        intent.putExtra("endRouteLatlng", MyApplication.gson.toJson(destination));
        AppNavigator.startIntentIfLoggedIn(YayunActionActivity.this, intent);
    }
}
