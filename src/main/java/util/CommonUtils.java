package util;

import java.util.Date;
import java.util.UUID;

/**
 * Values the request models fill in: device id, report time, request id.
 */
public class CommonUtils {

    public static String getDeviceUuid() {
        return StringUtils.getUuid();
    }

    public static String getCurrentTime() {
        return StringUtils.formatDate(new Date(), StringUtils.DATE_TIME_PATTERN);
    }

    public static String generateRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
