package standin.amap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for AMap's weather search (com.amap.api.services.weather.WeatherSearch), a server that
 * can't be reached here: the live weather of the query's city (name, city code or adcode) from
 * stubs/data/amap/weather.json. A city it doesn't know gets the invalid-parameter code.
 */
@Implements(value = WeatherSearch.class, isInAndroidSdk = false)
public class ShadowWeatherSearch {

    private WeatherSearchQuery query;
    private WeatherSearch.OnWeatherSearchListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    @Implementation
    protected void setOnWeatherSearchListener(WeatherSearch.OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    /**
     * This always answers through onWeatherLiveSearched and never reads the query's type. The real
     * WeatherSearch, given a forecast query, calls onWeatherForecastSearched instead, so forecast
     * callbacks never fire here.
     */
    @Implementation
    protected void searchWeatherAsyn() {
        JsonObject city = AMapData.city(query.getCity());
        JsonObject weather = AMapData.read("weather.json");
        JsonObject live = city == null ? null : weather.getAsJsonObject("live").getAsJsonObject(AMapData.text(city, "adcode"));
        LocalWeatherLive result = null;
        if (live != null) {
            JsonObject province = AMapData.district(AMapData.text(city, "adcode").substring(0, 2) + "0000");
            result = new LocalWeatherLive();
            result.setProvince(province == null ? "" : AMapData.text(province, "name"));
            result.setCity(AMapData.text(city, "name"));
            result.setAdCode(AMapData.text(city, "adcode"));
            result.setWeather(AMapData.text(live, "weather"));
            result.setTemperature(AMapData.text(live, "temperature"));
            result.setWindDirection(AMapData.text(live, "windDirection"));
            result.setWindPower(AMapData.text(live, "windPower"));
            result.setHumidity(AMapData.text(live, "humidity"));
            result.setReportTime(AMapData.text(weather, "reportTime"));
        }
        LocalWeatherLiveResult answer = result == null ? null : LocalWeatherLiveResult.createPagedResult(query, result);
        int code = result == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS;
        WeatherSearch.OnWeatherSearchListener to = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (to != null) {
                to.onWeatherLiveSearched(answer, code);
            }
        });
    }
}
