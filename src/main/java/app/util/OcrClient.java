package app.util;

import com.alibaba.cloudapi.sdk.client.ApacheHttpClient;
import com.alibaba.cloudapi.sdk.constant.SdkConstant;
import com.alibaba.cloudapi.sdk.enums.HttpMethod;
import com.alibaba.cloudapi.sdk.enums.Scheme;
import com.alibaba.cloudapi.sdk.model.ApiCallback;
import com.alibaba.cloudapi.sdk.model.ApiRequest;
import com.alibaba.cloudapi.sdk.model.HttpClientBuilderParams;

public class OcrClient extends ApacheHttpClient {

	/**
	 * One shared instance, returned by getInstance.
	 */
	public static OcrClient INSTANCE = new OcrClient();

	public static final String API_HOST = "cardpack.market.alicloudapi.com";

	/**
	 * The host and scheme are applied to config before it is passed to super.init.
	 */
	@Override
	public void init(HttpClientBuilderParams config) {
		config.setScheme(Scheme.HTTPS);
		config.setHost(API_HOST);
		super.init(config);
	}

	/**
	 * call the recognizeIdCard interface
	 *
	 * @param body request body
	 */
	public void recognizeIdCard(String body, ApiCallback callback) {
		// If building or sending the request throws, a log line is written and this method
		// reports the exception through callback.onFailure.
		try {
			sendAsyncRequest(new ApiRequest(HttpMethod.POST_BODY,
				"/rest/160601/ocr/ocr_idcard.json", body.getBytes(SdkConstant.CLOUDAPI_ENCODING)), callback);
		} catch (Exception e) {
            NaviUtils.logError("unCatchException");
            callback.onFailure(null, e);

        }
	}

	/**
	 * call the recognizeVehicle interface
	 *
	 * @param body request body
	 */
	public void recognizeVehicle(String body, ApiCallback callback) {
		try {
			sendAsyncRequest(new ApiRequest(HttpMethod.POST_BODY,
				"/rest/160601/ocr/ocr_vehicle.json", body.getBytes(SdkConstant.CLOUDAPI_ENCODING)), callback);
		} catch (Exception e) {
            NaviUtils.logError("unCatchException");
            callback.onFailure(null, e);

        }
	}

    public static OcrClient getInstance() {
        return INSTANCE;
    }
}
