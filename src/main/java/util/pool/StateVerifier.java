package util.pool;

/**
 * Tracks whether a pooled object has been released, so use after release fails fast.
 */
public class StateVerifier {

    private volatile boolean isReleased;

    public static StateVerifier newInstance() {
        return new StateVerifier();
    }

    public void throwIfRecycled() {
        if (isReleased) {
            throw new IllegalStateException("Already released");
        }
    }

    public void setRecycled(boolean isRecycled) {
        this.isReleased = isRecycled;
    }
}
