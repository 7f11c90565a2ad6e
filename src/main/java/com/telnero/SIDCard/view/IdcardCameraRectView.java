/*
 * Draws a translucent dark mask around a central capture window and short corner brackets at the
 * window's four corners. Each onDraw recomputes the window from the current view size. The side
 * margins are 10% of the width, the top edge is at 14% of the height, and the window height is 80%
 * of the width divided by 0.68. The four mask rectangles from the latest draw stay in public
 * fields. The paints and bracket dimensions are set once at construction.
 */
package com.telnero.SIDCard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telnero.SIDCard.R;

/**
 * 身份证扫描，识别区域选择框
 */

public class IdcardCameraRectView extends View
{

    public Rect leftRect;
    public Rect rightRect;
    public Rect topRect;
    public Rect bottomRect;
    public Paint maskPaint;
    public Paint linePaint;
    /**
     * Field initializers run before the constructor body, so lineWidth already holds its resource
     * value when the constructor passes it to linePaint.
     */
    public int lineLength = (int) getResources().getDimension(R.dimen.camera_rect_line_length);
    public int lineWidth = (int) getResources().getDimension(R.dimen.camera_rect_lint_width);


    public IdcardCameraRectView(Context context) {
        this(context,null);
    }

    public IdcardCameraRectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public IdcardCameraRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#59D4D1"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);

        maskPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.parseColor("#66000000"));
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width=getWidth();
        int height=getHeight();

        int leftX=(int) (width*0.1);
        int topY=(int) (height*0.14);
        int rightX=width-leftX;
        // Window height comes from the width, not the height, so the window keeps a 0.68
        // width-to-height ratio. For example, width 1080 and height 1920 give leftX 108, rightX
        // 972, topY 268 and bottomY 268 + 1270 = 1538. Nothing limits bottomY to the view height.
        int bottomY=topY+(int) (width*0.8/0.68);

        topRect=new Rect(0,0,width,topY);
        canvas.drawRect(topRect,maskPaint);

        bottomRect=new Rect(0,bottomY,width,height);
        canvas.drawRect(bottomRect,maskPaint);

        leftRect=new Rect(0,topY,leftX,bottomY);
        canvas.drawRect(leftRect,maskPaint);

        rightRect=new Rect(rightX,topY,width,bottomY);
        canvas.drawRect(rightRect,maskPaint);


        // Each corner gets two strokes of lineLength: one horizontal and one vertical, both
        // running inward from that window corner.
        int lineX=lineLength+leftX;//x+l
        int lineY=lineLength+topY;//y+l

        canvas.drawLine(leftX,topY,lineX,topY,linePaint);
        canvas.drawLine(leftX,topY,leftX,lineY,linePaint);
        canvas.drawLine(rightX,topY,rightX-lineLength,topY,linePaint);
        canvas.drawLine(rightX,topY,rightX,lineY,linePaint);
        canvas.drawLine(leftX,bottomY,lineX,bottomY,linePaint);
        canvas.drawLine(leftX,bottomY,leftX,bottomY-lineLength,linePaint);
        canvas.drawLine(rightX,bottomY,rightX-lineLength,bottomY,linePaint);
        canvas.drawLine(rightX,bottomY,rightX,bottomY-lineLength,linePaint);


    }

}
