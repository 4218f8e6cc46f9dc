/*
 * Draws its text itself one character at a time with a private Paint, ignoring TextView's own text
 * rendering. The constructor reads text size, colour, paddings and margins from the
 * android-namespace XML attributes and falls back to fixed defaults when they are absent.
 * onMeasure turns the measured width into the width available for text, and onDraw wraps
 * characters into lines within that width and on '\n', then sets the view height from the number
 * of lines. Only the XML constructor exists, so the view needs an AttributeSet.
 */
package com.xh.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MyTextView extends AppCompatTextView {

    private float textSize;
    private int textColor;
    private float paddingLeft;
    private float paddingRight;
    /**
     * Margins are taken from the attributes as plain integers (defaults 10 and 0) and are only
     * used to shrink the text width.
     */
    private float marginLeft;
    private float marginRight;

    private String text;
    private Paint textPaint;

    private final String namespace = "http://schemas.android.com/apk/res/android";
    /**
     * Written by onMeasure and still zero until the first measure pass.
     */
    private float textShowWidth;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        textPaint = new Paint();

        //获得这个控件对应的属性。
        text = attrs.getAttributeValue(namespace, "text");
        // Text size and padding are taken from the values the view resolved; the others are read
        // as plain integers. The defaults apply when an attribute is absent.
        textSize = attrs.getAttributeValue(namespace, "textSize") != null ? getTextSize() : 15;
        textColor = attrs.getAttributeIntValue(namespace, "textColor", Color.BLACK);
        paddingLeft = attrs.getAttributeValue(namespace, "paddingLeft") != null ? getPaddingLeft() : 15;
        paddingRight = attrs.getAttributeValue(namespace, "paddingRight") != null ? getPaddingRight() : 15;
        marginLeft = attrs.getAttributeIntValue(namespace, "marginLeft", 10);
        marginRight = attrs.getAttributeIntValue(namespace, "marginRight", 0);

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //TextView可以显示字符的总宽度。
        int textViewTotalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a 400 px measure spec with paddings of 15 and 15 and margins of 10 and 0 leaves
        // 400 - 15 - 15 - 10 - 0 = 360 px per line.
        textShowWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight - marginLeft - marginRight;
    }

    /**
     * onDraw会被多次调用。
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The text is read again on each draw, so later setText calls show up; the value read from
        // XML in the constructor is overwritten here.
        text = getText().toString();

        if (text != null) {
            char[] textCharArray = text.toCharArray();

            //当前行已绘制的宽度，即横坐标位置
            float drawedWidth = 0;
            //代表第几行。
            int lineIndex = 0;
            //遍历字符串中的每个字符
            for (int i = 0; i < textCharArray.length; i++) {
                //得到字符的宽度。
                float charWidth =  textPaint.measureText(textCharArray, i, 1);
                // A newline moves to the next line with x reset to zero and is not drawn itself.
                if(textCharArray[i] == '\n') {
                    lineIndex++;
                    drawedWidth = 0;
                    continue;
                }
                // Wraps when the space left on the line is narrower than the next character.
                // Example: with 360 px available, 350 used and a 15 px character, 10 < 15, so the
                // character starts a new line at x = 0. A character wider than the whole line is
                // still drawn, because the test is not repeated after the reset.
                if ((textShowWidth - drawedWidth) < charWidth) {
                    //换行了。
                    lineIndex++;
                    drawedWidth = 0;
                }

                canvas.drawText(textCharArray, i, 1, paddingLeft + drawedWidth,
                        (textSize + 3) * (lineIndex+1), textPaint);
                // The width is measured with textPaint, which also draws, so the wrap test matches
                // what is painted.
                drawedWidth +=  charWidth;
            }

            //指定控件的高度。
            setHeight(((lineIndex+1)) * (int)(textSize+6));

        }

    }

}
