/*
 * Picasso transformation that clips a bitmap to a rounded rectangle of radius pixels by drawing a
 * mask first and the source over it, then recycles the source.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class RoundCornerTransformation implements com.squareup.picasso.Transformation {

    public Context context;
    public int radius;

    public RoundCornerTransformation(Context context, int radius) {
        this.context = context;
        this.radius = radius;
    }

    /**
     * Returns a unique key for the transformation, used for caching purposes.
     */
    @Override
    public String key() {
        // Putting radius in the key keeps results for different radii apart in Picasso's cache.
        return "roundcorner" + radius;
    }

    /**
     * Draws the source with rounded corners of the given radius.
     */
    @Override
    public Bitmap transform(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // ARGB_8888 gives the output an alpha channel, so the cut-off corners stay transparent.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap1);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(new Rect(0, 0, width, height));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint = new Paint();
        // SRC_ATOP draws source pixels only where the mask already painted, so the source fills
        // the rounded shape and nothing outside it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        bitmap.recycle();
        return bitmap1;
    }
}
