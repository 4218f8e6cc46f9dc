/* Stand-in for the maker's handwriting library (not available): the pen view. Written from this project's callers. */
package com.zhitongyunle.xh_handwriting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain pen view holding the strokes of a stroke text (set by HandWritingViewHelper); getBitmap
 * draws them into a bitmap of the view's size.
 *
 * Stroke text (the one format of this stand-in, also used by the question view stand-in):
 * <pre>
 *   w,h&amp;x,y;x,y;x,y&amp;x,y;x,y
 * </pre>
 * "w,h" is the width and height in pixels of the area the strokes were written on (the header that
 * ProblemUtil.getImageSize reads). Each later part, after an '&amp;', is one stroke: its points
 * "x,y", in pixels of that area, separated by ';' (one point is a dot). Numbers are written as whole
 * numbers and read as decimals. No strokes at all is the empty text "". A text without an '&amp;', or
 * whose header or a point is not two numbers, is not stroke text.
 * Example: "200,100&amp;10,10;60,40;110,10&amp;150,50" is a zigzag and a dot on a 200 x 100 area.
 */
public class HandWritingView extends View {
    private final List<float[]> mStrokes = new ArrayList<>();
    private final Paint mPaint;

    public HandWritingView(Context context) {
        this(context, null);
    }

    public HandWritingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = newPenPaint(Color.BLACK, 3 * getResources().getDisplayMetrics().density);
    }

    /** Replaces the strokes with those of the stroke text (none when it is not stroke text). */
    void setStrokeText(String strokeText) {
        mStrokes.clear();
        List<float[]> strokes = parseStrokes(strokeText, null);
        if (strokes != null) {
            mStrokes.addAll(strokes);
        }
        invalidate();
    }

    /** The strokes drawn on a transparent bitmap of the view's size (at least 1 x 1). */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        drawStrokes(new Canvas(bitmap), mStrokes, mPaint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas, mStrokes, mPaint);
    }

    /** A round-ended stroke paint of the given colour and width. */
    public static Paint newPenPaint(int color, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    /** Draws strokes (each {x0,y0,x1,y1,...}) in the canvas's current coordinates. */
    public static void drawStrokes(Canvas canvas, List<float[]> strokes, Paint paint) {
        for (float[] stroke : strokes) {
            if (stroke.length == 2) {
                canvas.drawPoint(stroke[0], stroke[1], paint);
            } else if (stroke.length > 2) {
                Path path = new Path();
                path.moveTo(stroke[0], stroke[1]);
                for (int i = 2; i + 1 < stroke.length; i += 2) {
                    path.lineTo(stroke[i], stroke[i + 1]);
                }
                canvas.drawPath(path, paint);
            }
        }
    }

    /**
     * Reads stroke text into strokes ({x0,y0,x1,y1,...} each); the header's width and height go into
     * size when it is not null. Returns null when the text is not stroke text (see above).
     */
    public static List<float[]> parseStrokes(String text, int[] size) {
        if (text == null || text.indexOf('&') < 0) {
            return null;
        }
        String[] parts = text.split("&");
        float[] header = parsePoint(parts[0]);
        if (header == null) {
            return null;
        }
        List<float[]> strokes = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            if (parts[i].isEmpty()) {
                continue;
            }
            String[] points = parts[i].split(";");
            float[] stroke = new float[points.length * 2];
            for (int j = 0; j < points.length; j++) {
                float[] point = parsePoint(points[j]);
                if (point == null) {
                    return null;
                }
                stroke[2 * j] = point[0];
                stroke[2 * j + 1] = point[1];
            }
            strokes.add(stroke);
        }
        if (size != null) {
            size[0] = (int) header[0];
            size[1] = (int) header[1];
        }
        return strokes;
    }

    private static float[] parsePoint(String text) {
        String[] xy = text.split(",");
        if (xy.length != 2) {
            return null;
        }
        try {
            return new float[]{Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Writes strokes as stroke text with the header "w,h"; no strokes give "". */
    public static String formatStrokes(int w, int h, List<float[]> strokes) {
        if (strokes.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder().append(w).append(',').append(h);
        for (float[] stroke : strokes) {
            sb.append('&');
            for (int i = 0; i + 1 < stroke.length; i += 2) {
                if (i > 0) {
                    sb.append(';');
                }
                sb.append(Math.round(stroke[i])).append(',').append(Math.round(stroke[i + 1]));
            }
        }
        return sb.toString();
    }
}
