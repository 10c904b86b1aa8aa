// Stand-in for com.tbuonomo:dotsindicator (not served): one dot per ViewPager page, drawn as rings;
// a filled "worm" marks the current page and stretches to the next one while the pager scrolls.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class WormDotsIndicator extends BaseDotsIndicator {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring's width is fixed at 2dp and its colour copies the active dot's, whereas the
        // library reads dotsStrokeWidth and dotsStrokeColor for these rings.
        ringPaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
        ringPaint.setColor(activePaint.getColor());
    }

    @Override
    protected void drawDots(Canvas canvas, float left, float top) {
        float radius = dotSize / 2f;
        float inset = ringPaint.getStrokeWidth() / 2f;
        float step = dotSize + dotSpacing;
        for (int i = 0; i < count; i++) {
            float x = left + i * step;
            rect.set(x + inset, top + inset, x + dotSize - inset, top + dotSize - inset);
            canvas.drawRoundRect(rect, radius, radius, ringPaint);
        }
        int current = Math.max(0, Math.min(position, count - 1));
        float start = left + current * step;
        float offset = current + 1 < count ? positionOffset : 0f;
        // First half of the scroll stretches the head to the next dot, second half pulls the tail.
        float head = Math.min(1f, offset * 2f) * step;
        float tail = Math.max(0f, (offset - 0.5f) * 2f) * step;
        rect.set(start + tail, top, start + dotSize + head, top + dotSize);
        canvas.drawRoundRect(rect, radius, radius, activePaint);
    }
}
