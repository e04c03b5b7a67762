// Stand-in for WaveLoadingView (me.itangqi.waveloadingview), which no registry here serves: written
// from this project's callers (MainActivity, ContentMainBinding). It draws a still water level.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled from the bottom up to the progress value (0 to 100) with the center title
 * written across it.
 */
public class WaveLoadingView extends View {

    private static final int DEFAULT_SIZE_DP = 160;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();

    private int progressValue;
    private String centerTitle;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        // Only the superclass sees attrs: this stub reads no wlv_ layout attribute such as wave
        // color, shape or progress, while the real view takes them from its XML.
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#E3F2FD"));
        waterPaint.setColor(Color.parseColor("#1484D9"));
        borderPaint.setColor(Color.parseColor("#0D47A1"));
        borderPaint.setStyle(Paint.Style.STROKE);
        titlePaint.setColor(Color.parseColor("#212121"));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setFakeBoldText(true);
    }

    /** The text shown in the middle, e.g. "85 %"; null shows none. */
    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    /** The water level in percent; values outside 0..100 are held at the nearest end. */
    public void setProgressValue(int progressValue) {
        this.progressValue = Math.max(0, Math.min(100, progressValue));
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
        float stroke = Math.max(2f, radius / 30f);

        canvas.drawCircle(cx, cy, radius, backgroundPaint);
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        float level = cy + radius - 2f * radius * progressValue / 100f;
        canvas.drawRect(cx - radius, level, cx + radius, cy + radius, waterPaint);
        canvas.restore();
        borderPaint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, radius - stroke / 2f, borderPaint);

        if (centerTitle != null) {
            titlePaint.setTextSize(radius / 3f);
            float baseline = cy - (titlePaint.descent() + titlePaint.ascent()) / 2f;
            canvas.drawText(centerTitle, cx, baseline, titlePaint);
        }
    }
}
