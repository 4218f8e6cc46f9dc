/* Stand-in for the maker's shbmath formula renderer (not available): draws the formula's source text. Written from this project's callers. */
package com.xh.shbmath;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Plain stand-in for the formula renderer: the image shows the formula's source text.
 */
public class ShbMath {

    private static final float TEXT_SIZE = 32f;
    private static final int PADDING = 4;

    /**
     * Writes a PNG of eq to outPngPath (black text on white).
     *
     * @return true when the image was written
     */
    public static boolean CreateGifFromEq(String eq, String outPngPath) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE);
        paint.setColor(Color.BLACK);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(eq)) + 2 * PADDING;
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * PADDING;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawText(eq, PADDING, PADDING - metrics.ascent, paint);
        try (FileOutputStream out = new FileOutputStream(outPngPath)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
