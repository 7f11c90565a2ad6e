/*
 * Outlines a detected quadrilateral given by four corner points and shades the screen outside it.
 * Callers fill cornerX and cornerY and set drawEnabled. onDraw then records the canvas size and
 * calls drawMask, which strokes the quad and fills four regions. Each region joins one screen edge
 * to one side of the quad: the top edge to corners 0–1, the right edge to 1–2, the bottom edge to
 * 3–2 and the left edge to 0–3. So the shading only covers the outside cleanly when the corners
 * run clockwise from top-left.
 */
package com.telnero.SIDCard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telnero.SIDCard.R;

/**
 * 身份证扫描，结果选择框
 */

public class IdcardDetectView extends View
 {
    public Path quadPath;
    public Path topTriangle;
    public Path leftTriangle;
    public Path rightTriangle;
    public Path bottomTriangle;


    public Paint maskPaint;
    public Paint strokePaint;
    public int[]cornerX;
    public int[]cornerY;
    /**
     * Colors are ARGB ints; the 0x88 alpha makes the mask partly transparent.
     */
    public int maskColor = 0x88000000;
    public int strokeColor = 0xFF59D4D1;
    /**
     * Starts false, so a new view draws nothing until a caller enables it.
     */
    public boolean drawEnabled=false;
    public int viewWidth = 0;

    public int viewHeight = 0;

     public IdcardDetectView(Context context) {
         this(context, null);
     }

     public IdcardDetectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }
     public IdcardDetectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
         super(context, attrs, defStyleAttr);

         // Four entries each, all zero at first; drawing before they are set collapses the quad to
         // the origin.
         cornerX = new int[4];
         cornerY = new int[4];
         float lineWidth = getResources().getDimension(R.dimen.camera_rect_lint_width);
         // maskPaint's color is set on every drawMask call, so a new maskColor shows on the next
         // draw. strokeColor is read only here, so changing it later does not change strokePaint.
         maskPaint = new Paint();
         strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         strokePaint.setColor(strokeColor);
         strokePaint.setStrokeWidth(lineWidth);
         strokePaint.setStyle(Paint.Style.STROKE);
     }

     /**
      * The outline is stroked first and the masks are filled after it. Because each mask shares an
      * edge with the quad, it covers the outer half of the stroke.
      */
     public final void drawMask(Canvas canvas, int width, int height) {
        //画四角形
         quadPath = new Path();
         quadPath.moveTo(cornerX[0], cornerY[0]);
         quadPath.lineTo(cornerX[1], cornerY[1]);
         quadPath.lineTo(cornerX[2], cornerY[2]);
         quadPath.lineTo(cornerX[3], cornerY[3]);
         quadPath.close();
         canvas.drawPath(quadPath, strokePaint);
         //画掩罩
         maskPaint.setColor(maskColor);
         //画上三角形
         topTriangle = new Path();
         // Example: width 1000 with corners (100,200) and (900,200) gives the trapezoid (0,0),
         // (1000,0), (900,200), (100,200) above the top side of the quad.
         topTriangle.moveTo(0, 0);
         topTriangle.lineTo(width,0);
         topTriangle.lineTo(cornerX[1], cornerY[1]);
         topTriangle.lineTo(cornerX[0], cornerY[0]);
         topTriangle.close();
         canvas.drawPath(topTriangle, maskPaint);
         //画左三角形
         leftTriangle = new Path();
         leftTriangle.moveTo(0, 0);
         leftTriangle.lineTo(cornerX[0], cornerY[0]);
         leftTriangle.lineTo(cornerX[3], cornerY[3]);
         leftTriangle.lineTo(0,height);
         leftTriangle.close();
         canvas.drawPath(leftTriangle, maskPaint);
         //画右三角形
         rightTriangle = new Path();
         rightTriangle.moveTo(cornerX[1], cornerY[1]);
         rightTriangle.lineTo(width,0);
         rightTriangle.lineTo(width,height);
         rightTriangle.lineTo(cornerX[2], cornerY[2]);
         rightTriangle.close();
         canvas.drawPath(rightTriangle, maskPaint);
         //画下三角形
         bottomTriangle = new Path();
         bottomTriangle.moveTo(0,height);
         bottomTriangle.lineTo(cornerX[3], cornerY[3]);
         bottomTriangle.lineTo(cornerX[2], cornerY[2]);
         bottomTriangle.lineTo(width,height);
         bottomTriangle.close();
         canvas.drawPath(bottomTriangle, maskPaint);
     }

     @Override
     public void onDraw(Canvas canvas) {
         // The size is taken from the canvas on every draw and passed to drawMask, so the masks
         // reach the edges of whatever surface is being drawn.
         viewWidth = canvas.getWidth();
         viewHeight = canvas.getHeight();

         if(drawEnabled) {
             drawMask(canvas, viewWidth, viewHeight);
         } else {
             quadPath = new Path();
             topTriangle = new Path();
             leftTriangle = new Path();
             rightTriangle = new Path();
         }
     }

}
