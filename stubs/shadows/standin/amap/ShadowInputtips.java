package standin.amap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * Stand-in for AMap's input-tips search (com.amap.api.services.help.Inputtips), a server that
 * can't be reached here: answers the query's keyword and city from the places in
 * stubs/data/amap/places.json, on the app's listener on the main thread.
 */
@Implements(value = Inputtips.class, isInAndroidSdk = false)
public class ShadowInputtips {

    private InputtipsQuery query;
    private Inputtips.InputtipsListener listener;

    @Implementation
    protected void __constructor__(Context context, InputtipsQuery query) {
        this.query = query;
    }

    @Implementation
    protected void setInputtipsListener(Inputtips.InputtipsListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void requestInputtipsAsyn() {
        List<Tip> tips = AMapData.tips(query.getKeyword(), query.getCity(), query.getCityLimit(), query.getLocation());
        Inputtips.InputtipsListener to = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (to != null) {
                to.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
