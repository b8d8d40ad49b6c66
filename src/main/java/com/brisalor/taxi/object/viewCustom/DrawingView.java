/*
 * Touches build mPath, which onDraw paints live over mBitmap. On release the path is drawn into
 * mBitmap through mCanvas and reset, so the bitmap keeps every finished stroke. mBitmap and
 * mCanvas exist only after the first non-zero size, so each use checks for null. clear() empties
 * both the pending path and the bitmap and sets drawing back to false; onSizeChanged calls it so a
 * new bitmap starts white.
 */
package com.brisalor.taxi.object.viewCustom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Signature pad: strokes are drawn in black on a white bitmap, mBitmap, and drawing turns true
 * once a stroke is finished.
 */
public class DrawingView extends View {
    public Bitmap mBitmap;
    private Canvas mCanvas;
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final MutableLiveData<Boolean> drawing = new MutableLiveData<>(false);

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The 3 dp width is converted to pixels; for example, a density of 2.0 gives a 6 px
        // stroke.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Exposed read-only, so only this view sets it: false after clear(), true after each finished
     * stroke.
     */
    public LiveData<Boolean> getDrawing() {
        return drawing;
    }

    /**
     * A new size starts a new, empty signature. A zero size (view collapsed) keeps the old one.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0) return;
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap goes first, then the stroke in progress on top, so a stroke shows while the
        // finger is still down.
        if (mBitmap != null) canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the stroke
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                if (mCanvas != null) mCanvas.drawPath(mPath, mPaint);
                // The reset keeps the committed stroke from being painted a second time over the
                // bitmap by onDraw.
                mPath.reset();
                drawing.setValue(true);
                break;
            default:
                // Any other action is not consumed, and the view is not redrawn.
                return false;
        }
        invalidate();
        return true;
    }

    public void clear() {
        mPath.reset();
        if (mBitmap != null) mBitmap.eraseColor(Color.WHITE);
        drawing.setValue(false);
        invalidate();
    }
}
