/*
 * Draws a builder-configured shape filled with one color and centers a line of text over it. The
 * constructor copies size, text and colors out of a TextDrawableBuilder. draw paints the shape
 * through ShapeDrawable, then sizes and centers the text within the current bounds on every call.
 * A negative width, height or text size means the value is derived from the bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public class TextDrawable extends ShapeDrawable {
    public static final int DEFAULT_VALUE = 0;

    public final String text;
    public final Paint textPaint;
    public final int width;
    public final int height;
    public final int textSize;

    public TextDrawable(TextDrawableBuilder builder) {
        super(builder.shape);

        // shape properties
        height = builder.height;
        width = builder.width;

        // text and color
        text = builder.allCaps ? builder.text.toUpperCase() : builder.text;
        int color = builder.color;

        // text paint settings
        textSize = builder.textSize;
        textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(false);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);

        float strokeWidth = 0.0f;
        textPaint.setStrokeWidth(strokeWidth);

        // border paint settings
        Paint borderPaint = new Paint();
        // Each channel is scaled to 90% and truncated, so red 200 becomes 180; the result is fully
        // opaque.
        int darkerColor = Color.rgb((int)(Color.red(color) * 0.9F), (int)(Color.green(color) * 0.9F), (int)(Color.blue(color) * 0.9F));
        borderPaint.setColor(darkerColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);

        // drawable paint color
        Paint paint = getPaint();
        // The shape's fill color comes from the paint ShapeDrawable draws with.
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        Rect r = getBounds();

        // draw text
        int i = canvas.save();
        canvas.translate(r.left, r.top);

        // compute text-size
        int width = this.width < 0 ? r.width() : this.width;
        int height = this.height < 0 ? r.height() : this.height;
        int fontSize = this.textSize < 0 ? (Math.min(width, height) / 2) : this.textSize;
        textPaint.setTextSize(fontSize);

        // center text width and height
        int xOffset = width / 2;
        // Ascent is negative and descent positive, so subtracting their half-sum moves the
        // baseline down to center the glyphs; for example, height 60, ascent -22 and descent 6
        // give 30 + 8 = 38.
        float yOffset = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2f;

        canvas.drawText(text, xOffset, yOffset, textPaint);
        canvas.restoreToCount(i);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the text takes the alpha and the filter; the shape paint is left untouched.
        textPaint.setAlpha(alpha);
    }


    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }


    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }


    @Override
    public int getIntrinsicWidth() {
        // A value of -1 tells callers the drawable has no intrinsic width.
        return width;
    }


    @Override
    public int getIntrinsicHeight() {
        return height;
    }


    public static class TextDrawableBuilder implements Styled, Sized, Configurable {

        public Typeface typeface;

        public int textColor;

        public int textSize;

        public int width, height;

        public RectShape shape;

        public String text;

        public int color;

        public boolean allCaps;

    }

    public interface Sized {

    }

    public interface Configurable {

    }

    public interface Styled {

    }
}
