/*
 * Resizes an activity's content view as the window's visible area changes, by watching the decor
 * view's global layouts. attach captures the decor view, the status bar height and the layout
 * params of the content root's first child, then registers a listener that compares each
 * visible-frame height with the last recorded one. The first layout records the full width and
 * height. After that, a height equal to the recorded full width is handled as a rotation, a drop
 * of over 200 pixels shrinks the content to the visible height, and a rise of over 200 pixels
 * restores full height plus status bar. The static accessors let that listener read and write the
 * shared public fields.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardWorkaround {
    public final String TAG = "KeyBoardWorkaround";

    // The top level layout of the window
    public View decorView;
    // The first child of content layer - so we can adjust its height
    public FrameLayout.LayoutParams contentParams;

    /**
     * Pixel height of the platform status_bar_height dimension, added back when the content height
     * is restored.
     */
    public int statusBarHeight;

    // whether the full size of the window has been recorded
    public boolean initialized = false;
    /**
     * Set only by the rotation branch of the listener, and cleared when the next changed height
     * arrives.
     */
    public boolean keyboardOpen = false;
    public int fullHeight;
    public int fullWidth;
    /**
     * Visible-frame height at the last handled change; it is 0 until the first layout. Shifts of
     * 200 pixels or less leave it unchanged, so small steps add up until they pass the threshold.
     */
    public int lastHeight;

    /**
     * Each call adds another listener to the decor view, and all of them share this object's
     * fields. The content root must be a FrameLayout whose first child has
     * FrameLayout.LayoutParams, or the casts throw.
     */
    public void attach(final Activity activity) {
        // We need the main view of the window (where we want
        // to watch for changes
        decorView = activity.getWindow().getDecorView();

        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        final View contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        // If global layout changes - check keyboard state
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // r will be populated with the values of the view
                // we use that to find keyboard state

                getDecorView(KeyboardWorkaround.this).getWindowVisibleDisplayFrame(r);
                int height = r.height();

                // Runs only on the first layout, so the full size is that of the first visible
                // frame; the setter call turns false into true.
                if (!isInitialized(KeyboardWorkaround.this)) {
                    setFullHeight(KeyboardWorkaround.this, r.height());
                    setFullWidth(KeyboardWorkaround.this, r.width());
                    setInitialized(KeyboardWorkaround.this, !isInitialized(KeyboardWorkaround.this));
                }

                if (getLastHeight(KeyboardWorkaround.this) == 0) {
                    setLastHeight(KeyboardWorkaround.this, height);
                    return;
                }

                if (getLastHeight(KeyboardWorkaround.this) == height) {
                    // if we still in the same state - no need to recalculate
                    // keyboardShown value

                    return;
                }

                // A height equal to the first-recorded width is read as a screen rotation, and the
                // content gets swapped dimensions: a full size of 1080x1800 becomes 1800 wide and
                // 1080 high.
                if (height == getFullWidth(KeyboardWorkaround.this)) {
                    setLastHeight(KeyboardWorkaround.this, height);
                    // 屏幕旋转，交换content宽高
                    getContentParams(KeyboardWorkaround.this).height = getFullWidth(KeyboardWorkaround.this);
                    getContentParams(KeyboardWorkaround.this).width = getFullHeight(KeyboardWorkaround.this);
                    contentView.requestLayout();
                    setKeyboardOpen(KeyboardWorkaround.this, true);
                    return;
                }

                // After the rotated state, any other changed height restores the recorded full
                // size, whatever the size of the difference.
                if (isKeyboardOpen(KeyboardWorkaround.this)) {
                    // 旋转回来，恢复content尺寸
                    setLastHeight(KeyboardWorkaround.this, height);
                    getContentParams(KeyboardWorkaround.this).height = getFullHeight(KeyboardWorkaround.this);
                    getContentParams(KeyboardWorkaround.this).width = getFullWidth(KeyboardWorkaround.this);
                    contentView.requestLayout();
                    setKeyboardOpen(KeyboardWorkaround.this, false);
                    return;
                }

                // Example with full height 1800: a visible height falling to 1000 is a drop of
                // 800, so the content is set to 1000 pixels high.
                if (getLastHeight(KeyboardWorkaround.this) - height > 200) {
                    getContentParams(KeyboardWorkaround.this).height = height;
                    contentView.requestLayout();
                    setLastHeight(KeyboardWorkaround.this, height);
                    return;
                }

                // Rising from 1000 back to 1800 is a rise of 800, so the content becomes 1800 plus
                // the status bar height, for example 1860 with a 60-pixel bar.
                if (height - getLastHeight(KeyboardWorkaround.this) > 200) {
                    // 系统状态栏的高度
                    getContentParams(KeyboardWorkaround.this).height = getFullHeight(KeyboardWorkaround.this) + getStatusBarHeight(KeyboardWorkaround.this);
                    contentView.requestLayout();
                    setLastHeight(KeyboardWorkaround.this, height);
                }
            }
        });
    }

    public static View getDecorView(KeyboardWorkaround workaround) {
        return workaround.decorView;
    }

    public static boolean isInitialized(KeyboardWorkaround workaround) {
        return workaround.initialized;
    }

    public static boolean setInitialized(KeyboardWorkaround workaround, boolean b) {
        return workaround.initialized = b;
    }

    public static int getFullHeight(KeyboardWorkaround workaround) {
        return workaround.fullHeight;
    }

    public static int setFullHeight(KeyboardWorkaround workaround, int b) {
        return workaround.fullHeight = b;
    }

    public static int getFullWidth(KeyboardWorkaround workaround) {
        return workaround.fullWidth;
    }

    public static int setFullWidth(KeyboardWorkaround workaround, int b) {
        return workaround.fullWidth = b;
    }

    public static int getLastHeight(KeyboardWorkaround workaround) {
        return workaround.lastHeight;
    }

    public static int setLastHeight(KeyboardWorkaround workaround, int b) {
        return workaround.lastHeight = b;
    }

    public static FrameLayout.LayoutParams getContentParams(KeyboardWorkaround workaround) {
        return workaround.contentParams;
    }

    public static boolean isKeyboardOpen(KeyboardWorkaround workaround) {
        return workaround.keyboardOpen;
    }

    public static boolean setKeyboardOpen(KeyboardWorkaround workaround, boolean b) {
        return workaround.keyboardOpen = b;
    }

    public static int getStatusBarHeight(KeyboardWorkaround workaround) {
        return workaround.statusBarHeight;
    }
}
