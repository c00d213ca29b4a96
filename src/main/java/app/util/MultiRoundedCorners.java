/*
 * Glide bitmap transformation that rounds the four corners with separate radii. Equality, hash and
 * disk-cache key are all derived from the radii, so variants with different radii never share a
 * cached bitmap in Glide's memory or disk caches.
 */
package app.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation rounding each corner with its own radius (top-left, top-right,
 * bottom-right, bottom-left).
 */
public class MultiRoundedCorners extends BitmapTransformation {

    /**
     * Prefix of both the hash and the disk-cache key, so changing it invalidates the cached
     * entries.
     */
    private static final String ID = "app.util.MultiRoundedCorners";

    public final int topLeft;
    public final int topRight;
    public final int bottomRight;
    public final int bottomLeft;

    public MultiRoundedCorners(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used: the bitmap is rounded at its own size, with radii
        // in pixels.
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MultiRoundedCorners)) {
            return false;
        }
        MultiRoundedCorners other = (MultiRoundedCorners) o;
        // Equal radii mean equal transformations, which Glide relies on for its memory-cache keys.
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomRight == other.bottomRight && bottomLeft == other.bottomLeft;
    }

    @Override
    public int hashCode() {
        // Example: radii 1, 2, 3, 4 give ID.hashCode() + 31*(1+31*(2+31*(3+124))) = ID.hashCode()
        // + 3785410.
        return ID.hashCode() + 31 * (topLeft + 31 * (topRight + 31 * (bottomRight + 31 * bottomLeft)));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Four 4-byte ints fill the 16-byte buffer in constructor order, so swapping two radii
        // changes the key.
        messageDigest.update(ByteBuffer.allocate(16).putInt(topLeft).putInt(topRight).putInt(bottomRight).putInt(bottomLeft).array());
    }
}
