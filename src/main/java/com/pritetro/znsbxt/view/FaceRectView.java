/*
 * Draws bracket-shaped corners around each rectangle in faceRects, with an optional label above
 * its top-left corner. Callers assign faceRects directly and trigger a redraw; onDraw sizes the
 * corners from each rectangle's width before drawBoxes draws them with the paints set up in
 * initPaints. clearFaces empties the list and redraws, so the boxes disappear.
 */
package com.pritetro.znsbxt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * 人脸框
 *
 */
public class FaceRectView extends View {
    /**
     * Read only in initPaints, so changing it after construction does not change the box color.
     */
    public String boxColor = "#00ff00";
    public Paint boxPaint;
    public Paint labelPaint;
    public String labelText = null;

    /**
     * Null until a caller assigns it; onDraw draws nothing while it is null or empty.
     */
    public ArrayList<Rect> faceRects;

    /**
     * onDraw overwrites this for every rectangle, so the starting value of 22 only matters when
     * drawFaceBox is called from elsewhere.
     */
    public int cornerLength = 22; //四角长度

    public FaceRectView(Context context) {
        super(context);
        initPaints(context);
    }

    public FaceRectView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        initPaints(context);
    }

    public FaceRectView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initPaints(context);
    }


    /**
     * Each corner is two lines of cornerLength, running from the corner point along its two edges.
     */
    public final void drawFaceBox(Rect faceRect, Canvas canvas) {
        if (faceRect != null) {
            // 上左角
            canvas.drawLine(faceRect.left, faceRect.top, faceRect.left, faceRect.top + cornerLength, boxPaint);
            canvas.drawLine(faceRect.left, faceRect.top, faceRect.left + cornerLength, faceRect.top, boxPaint);
            // 上右角
            canvas.drawLine(faceRect.right, faceRect.top, faceRect.right - cornerLength, faceRect.top, boxPaint);
            canvas.drawLine(faceRect.right, faceRect.top, faceRect.right, faceRect.top + cornerLength, boxPaint);
            // 下左角
            canvas.drawLine(faceRect.left, faceRect.bottom, faceRect.left, faceRect.bottom - cornerLength, boxPaint);
            canvas.drawLine(faceRect.left, faceRect.bottom, faceRect.left + cornerLength, faceRect.bottom, boxPaint);
            // 下右角
            canvas.drawLine(faceRect.right, faceRect.bottom, faceRect.right, faceRect.bottom - cornerLength, boxPaint);
            canvas.drawLine(faceRect.right, faceRect.bottom, faceRect.right - cornerLength, faceRect.bottom, boxPaint);

            if (labelText != null) {
                // The label's baseline sits 10 px above the box top, so the text appears just
                // above the box.
                canvas.drawText(labelText, faceRect.left, faceRect.top - 10, labelPaint);
            }
        }
    }

    /**
     * 画笔初始化
     *
     * @param context 上下文
     */
    public final void initPaints(Context context) {
        boxPaint = new Paint();
        boxPaint.setAntiAlias(true);
        boxPaint.setStrokeWidth(4);
        boxPaint.setColor(Color.parseColor(boxColor));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(5);
        // Text size is in pixels, so the label does not scale with screen density.
        labelPaint.setTextSize(40);
        labelPaint.setColor(Color.GREEN);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (faceRects != null && faceRects.size() > 0) {
            for (int i = 0; i < faceRects.size(); i++) {
                Rect faceRect = faceRects.get(i);
                // The corners are a tenth of the box width; for example, left 100 and right 400
                // give 30, and a width under 10 gives 0.
                cornerLength = (faceRect.right - faceRect.left) / 10;

                drawFaceBox(faceRect, canvas);
            }
        }
    }

    public void clearFaces() {
        if (faceRects != null) {
            faceRects.clear();
        }
        // Invalidates even when the list is null, so the view always redraws.
        invalidate();
    }
}
