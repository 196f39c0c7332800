// Stand-in for the ScratchView library (com.clock.scratch, not served by Maven Central): a grey layer over the
// views beneath it that the finger wipes away, reporting how much of it is gone.
package com.clock.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public class ScratchView extends View {

    public interface EraseStatusListener {
        /** Erased share of the layer, told once for every whole percent it passes. */
        void onProgress(int percent);

        /** The erased share reached the maximum percent and the layer was removed. */
        void onCompleted(View view);
    }

    private static final int MASK_COLOR = 0xFFC0C0C0;
    /** The layer is tracked as GRID x GRID cells; a cell is erased once the finger passes its centre. */
    private static final int GRID = 20;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final boolean[][] erased = new boolean[GRID][GRID];
    private final float radius;
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private float lastX, lastY;
    private int erasedCells;
    private int percent;
    private int maxPercent = 100;
    private boolean cleared;
    private EraseStatusListener eraseStatusListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 15 * getResources().getDisplayMetrics().density;
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(radius * 2);
    }

    public void setMaxPercent(int maxPercent) {
        this.maxPercent = maxPercent;
    }

    public void setEraseStatusListener(EraseStatusListener listener) {
        this.eraseStatusListener = listener;
    }

    /** Removes the whole layer at once. */
    public void clear() {
        cleared = true;
        invalidate();
    }

    /** Puts the full layer back and starts counting from zero. */
    public void reset() {
        cleared = false;
        erasedCells = 0;
        percent = 0;
        for (boolean[] row : erased) Arrays.fill(row, false);
        if (maskBitmap != null) maskBitmap.eraseColor(MASK_COLOR);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        maskBitmap.eraseColor(MASK_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!cleared && maskBitmap != null) canvas.drawBitmap(maskBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cleared || getWidth() == 0 || getHeight() == 0) return true;
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                markLine(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                markLine(lastX, lastY, x, y);
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        if (maskCanvas != null) maskCanvas.drawPath(path, erasePaint);
        invalidate();
        report();
        return true;
    }

    /** Marks the cells whose centres lie within the stroke from (x0, y0) to (x1, y1). */
    private void markLine(float x0, float y0, float x1, float y1) {
        float cellW = getWidth() / (float) GRID, cellH = getHeight() / (float) GRID;
        float step = Math.max(1f, Math.min(cellW, cellH) / 2);
        int steps = (int) Math.ceil(Math.hypot(x1 - x0, y1 - y0) / step);
        for (int s = 0; s <= steps; s++) {
            float px = steps == 0 ? x1 : x0 + (x1 - x0) * s / steps;
            float py = steps == 0 ? y1 : y0 + (y1 - y0) * s / steps;
            for (int i = 0; i < GRID; i++) {
                for (int j = 0; j < GRID; j++) {
                    if (erased[i][j]) continue;
                    float cx = (i + 0.5f) * cellW, cy = (j + 0.5f) * cellH;
                    if (Math.hypot(cx - px, cy - py) <= radius) {
                        erased[i][j] = true;
                        erasedCells++;
                    }
                }
            }
        }
    }

    private void report() {
        int now = erasedCells * 100 / (GRID * GRID);
        while (percent < now && !cleared) {
            percent++;
            if (eraseStatusListener != null) eraseStatusListener.onProgress(percent);
            if (percent >= maxPercent) {
                clear();
                if (eraseStatusListener != null) eraseStatusListener.onCompleted(this);
            }
        }
    }
}
