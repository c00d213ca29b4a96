package callback;

/**
 * Marks an activity that hosts a JsBridge web page (CustomWebViewActivity, PointsActionActivity).
 */
public interface BaseActivityCallback {
}
