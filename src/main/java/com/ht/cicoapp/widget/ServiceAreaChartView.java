/*
 * Hosts a WebView that draws a chart from a bundled HTML asset. loadChart installs a client whose
 * onPageFinished calls updateChart2 and then loads the page, so data is pushed only after the
 * page's updateChart script has loaded. updateChart2 builds x labels and y values from the
 * prediction list and passes them to that script as one JSON object through evaluateJavascript.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewServiceAreaChartBinding;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;
import app.util.WebViewUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceAreaChartView extends LinearLayout {

    public Context context;
    public ViewServiceAreaChartBinding binding;

    public ServiceAreaChartView(Context context) {
        super(context);
        this.context = context;
        initWebView();
    }

    public ServiceAreaChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initWebView();
    }

    public ServiceAreaChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initWebView();
    }

    public final void initWebView() {
        // Inflating with attachToRoot true returns this view as the root, and the binding is built
        // from it.
        binding = ViewServiceAreaChartBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_service_area_chart, this, true));


        WebViewUtils.configure(binding.chartWebView);
        binding.chartWebView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * The list must not be null. An empty list sends empty arrays to the chart.
     */
    public final void updateChart2(List<ServicePathResponseModel.servicePredictModel> list, int chargeBatteryNum, int maxBatteryNum) {
        // 更新 X 轴数据
        List<String> xData = new ArrayList<>();
        List<Integer> yData = new ArrayList<>();

        for(int i=0;i<list.size();i++){
            ServicePathResponseModel.servicePredictModel model = list.get(i);
            // Hour 0 is labelled with the day reformatted from yyyy-MM-dd to MM-dd and joined with
            // "00:00". Other hours are zero-padded, so 7 becomes "07:00" and 15 becomes "15:00".
            if (model.getPredictHour()==0){
                xData.add(StringUtils.appendTime(StringUtils.formatDate(model.getPredictDay(),"MM-dd","yyyy-MM-dd"),"00:00"));
            }else{
                if (model.getPredictHour()<10){
                    xData.add("0"+model.getPredictHour()+":00");
                }else{
                    xData.add(model.getPredictHour()+":00");
                }

            }
            // The first point is chargeBatteryNum + 2, capped at maxBatteryNum; for example, 5 and
            // 6 give 6. Every later point is the predicted free DC count.
            if(i==0){
                yData.add(Math.min(chargeBatteryNum+2,maxBatteryNum));
            }else{
                yData.add(model.getPredictDcFreeNum());
            }

        }
        // The payload is shaped as {"xAxisData":[...],"seriesData":[...]}. If building it throws
        // JSONException, the whole view is hidden and no script runs.
        JSONObject cmd = new JSONObject();
        try {
            cmd.put("xAxisData", new JSONArray(xData.toArray(new String[0])));

            cmd.put("seriesData", new JSONArray(yData.toArray(new Integer[0])));

            // The result callback is null, so anything the script returns is discarded.
            binding.chartWebView.evaluateJavascript("javascript:updateChart(" + cmd.toString() + ")", null);
        } catch (JSONException ex) {
            setVisibility(View.GONE);
        }
    }

    public void loadChart(final List<ServicePathResponseModel.servicePredictModel> list, final int chargeBatteryNum, final int maxBatteryNum) {
        // Each call replaces the client, and the new one captures these arguments. The same data
        // is pushed again every time a page finishes loading.
        binding.chartWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ServiceAreaChartView.this.updateChart2(list,chargeBatteryNum,maxBatteryNum);
            }
        });
        binding.chartWebView.loadUrl("file:///android_asset/service_area_chart.html");
    }
}
