package util;

/**
 * Shared navigation data holder; RouteNaviActivity keeps the one instance (no member of it is
 * read yet).
 */
public class NaviDataManager {

    private static NaviDataManager instance;

    public static synchronized NaviDataManager getInstance() {
        if (instance == null) {
            instance = new NaviDataManager();
        }
        return instance;
    }
}
