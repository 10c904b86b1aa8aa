/*
 * Draws a thin translucent divider under each visible row of a RecyclerView. The constructor loads
 * and tints the drawable once and allocates one reusable Rect. g paints the dividers across the
 * list's width, inset by the padding when the list clips to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.ViewUtil;

public class CustomDividerDecoration extends RecyclerView.ItemDecoration
{
    public final Drawable divider;
    public final Rect bounds;

    public CustomDividerDecoration(final Context context) {
        this.bounds = new Rect();
        this.divider = ContextCompat.getDrawable(context, R.drawable.cdo_divider_men15);
        ViewUtil.b(this.divider, CalldoradoApplication.t(context).e().a());
        // Alpha 30 out of 255 leaves the line at roughly 12% opacity.
        this.divider.setAlpha(30);
    }

    @Override
    public final void g(final Canvas canvas, final RecyclerView recyclerView) {
        final boolean clipToPadding = recyclerView.getClipToPadding();
        final int width = recyclerView.getWidth();
        int min = 0;
        int left;
        int right;
        if (clipToPadding) {
            left = recyclerView.getPaddingLeft();
            right = width - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        }
        else {
            right = width;
            left = min;
        }
        for (int childCount = recyclerView.getChildCount(), i = min; i < childCount; ++i) {
            final View child = recyclerView.getChildAt(i);
            recyclerView.getDecoratedBoundsWithMargins(child, this.bounds);
            // Each divider ends at the child's decorated bottom plus its rounded Y translation, so
            // it follows rows that are moving. For example, bottom 200 with translation 4.6 ends
            // the line at 205 and starts it one intrinsic height above that.
            min = this.bounds.bottom + Math.round(child.getTranslationY());
            divider.setBounds(left, min - divider.getIntrinsicHeight(), right, min);
            divider.draw(canvas);
        }
    }
}
