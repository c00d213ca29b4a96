/*
 * Picasso transformation that crops a bitmap to its centred square and paints it as an
 * anti-aliased filled circle onto a new bitmap of the same config, recycling the source.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class CircleTransformation implements com.squareup.picasso.Transformation {


    public Context context;
    public int sizeHint;

    public CircleTransformation(Context context, int sizeHint) {
        this.context = context;
        this.sizeHint = sizeHint;
    }

    /**
     * Returns a unique key for the transformation, used for caching purposes.
     */
    @Override
    public String key() {
        return "circle";
    }

    /**
     * Crops the source to a centered square and draws it as a circle.
     */
    @Override
    public Bitmap transform(Bitmap bitmap) {
        // The side is the shorter edge, and x and y centre the crop: a 400×300 source gives size
        // 300, x 50, y 0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());

        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;

        Bitmap.Config config = bitmap.getConfig();
        Bitmap squaredBitmap = Bitmap.createBitmap(bitmap, x, y, size, size);
        // createBitmap can return the input itself when the crop covers all of it, so the input is
        // recycled here only when a separate copy was made.
        if (squaredBitmap != bitmap) {
            bitmap.recycle();
        }

        Bitmap output = Bitmap.createBitmap(size, size, config);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // When no copy was made, squaredBitmap is the input, so the input ends up recycled on both
        // paths.
        squaredBitmap.recycle();
        return output;
    }
}
