// Stand-in for DonutProgress (com.github.lzyzsd:circleprogress); the served 1.1.0 lacks the
// setProgress(float) and setText(String) this project calls. Written from this project's callers
// (DeviceInformationActivity, ActivityDeviceInformationBinding).
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc, clockwise from the top, covers the progress (out of 100), with a text in the
 * middle: the one given to setText, or else the progress followed by "%".
 */
public class DonutProgress extends View {

    private static final int DEFAULT_SIZE_DP = 100;
    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    private float progress;
    private String text;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        // The attrs are passed only to View; colors are fixed here and stroke and text sizes come
        // from the radius, whereas the library reads its donut_ XML attributes for these.
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#CFD8DC"));
        trackPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.parseColor("#1484D9"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.parseColor("#212121"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** Replaces the default "<progress>%" text; null brings the default back. */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float stroke = radius / 6f;
        float r = radius - stroke / 2f;
        ring.set(cx - r, cy - r, cx + r, cy + r);

        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        canvas.drawArc(ring, 0f, 360f, false, trackPaint);
        float sweep = 360f * Math.max(0f, Math.min(MAX, progress)) / MAX;
        canvas.drawArc(ring, -90f, sweep, false, arcPaint);

        String shown = text != null ? text : formatProgress() + "%";
        textPaint.setTextSize(radius / 3f);
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(shown, cx, baseline, textPaint);
    }

    /** 45.0 gives "45", 45.67 gives "45.67". */
    private String formatProgress() {
        return progress == (int) progress ? String.valueOf((int) progress) : String.valueOf(progress);
    }
}
