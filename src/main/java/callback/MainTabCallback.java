package callback;

/**
 * The tab host (MainActivity) as its tab fragments see it: which tab is showing, switching tab,
 * the bottom bar and the location permission request.
 */
public interface MainTabCallback {

    int getCurrentIndex();

    void requestPermission();

    void onTabSelected(int position);

    void setBottomBarVisible(boolean isShow);

    default void switchMode(int position) {
        onTabSelected(position);
    }

    default int getStatus() {
        return getCurrentIndex();
    }

    default int getMode() {
        return getCurrentIndex();
    }

    default int getCurrentPage() {
        return getCurrentIndex();
    }
}
