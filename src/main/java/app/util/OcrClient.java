package app.util;

import g.a_2;

public class OcrClient extends c.b_2 {

	/**
	 * One shared instance, returned by getInstance.
	 */
	public static OcrClient INSTANCE = new OcrClient();

	public static final String API_HOST = "cardpack.market.alicloudapi.com";

	/**
	 * The host and scheme are applied to config before it is passed to super.i.
	 */
	@Override
	public void i(g.h_2 config) {
		config.o(e.d_2.HTTPS);
		config.m(API_HOST);
		super.i(config);
	}

	/**
	 * call the recognizeIdCard interface
	 *
	 * @param body request body
	 */
	public void recognizeIdCard(String body, a_2 callback) {
		// If building or sending the request throws, only a log line is written and this method
		// never invokes callback.
		try {
			b(new g.d_2(e.b_2.POST_BODY,
				"/rest/160601/ocr/ocr_idcard.json", body.getBytes(d.b_2.i)), callback);
		} catch (Exception e) {
            NaviUtils.logError("unCatchException");

        }
	}

	/**
	 * call the recognizeVehicle interface
	 *
	 * @param body request body
	 */
	public void recognizeVehicle(String body, a_2 callback) {
		try {
			b(new g.d_2(e.b_2.POST_BODY,
				"/rest/160601/ocr/ocr_vehicle.json", body.getBytes(d.b_2.i)), callback);
		} catch (Exception e) {
            NaviUtils.logError("unCatchException");

        }
	}

    public static OcrClient getInstance() {
        return INSTANCE;
    }
}
