// Stand-in for com.tbuonomo:dotsindicator (not served): one dot per ViewPager page; the current
// page's dot is wider and in the full accent colour, and the change follows the scroll.
package com.tbuonomo.viewpagerdotsindicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * WIDTH_FACTOR matches the library's default dotsWidthFactor of 2.5, but here it cannot be
 * changed, as no XML attribute or setter sets it.
 */
public class DotsIndicator extends BaseDotsIndicator {

    private static final float WIDTH_FACTOR = 2.5f;

    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float contentWidth() {
        return count <= 0 ? 0f : super.contentWidth() + (WIDTH_FACTOR - 1f) * dotSize;
    }

    @Override
    protected void drawDots(Canvas canvas, float left, float top) {
        float x = left;
        float radius = dotSize / 2f;
        for (int i = 0; i < count; i++) {
            float selected;
            if (i == position) {
                selected = 1f - positionOffset;
            } else if (i == position + 1) {
                selected = positionOffset;
            } else {
                selected = 0f;
            }
            float width = dotSize + (WIDTH_FACTOR - 1f) * dotSize * selected;
            dotPaint.setColor((Integer) argb.evaluate(selected, inactivePaint.getColor(), activePaint.getColor()));
            rect.set(x, top, x + width, top + dotSize);
            canvas.drawRoundRect(rect, radius, radius, dotPaint);
            x += width + dotSpacing;
        }
    }
}
