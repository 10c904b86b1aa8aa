/*
 * Runs on each frame of a color animation of an app bar's background. The animator must produce
 * Float values. That value and the default colors of startColor and endColor go to
 * MaterialColors.e, and the returned int becomes the fill of shapeDrawable and may tint the app
 * bar's drawable. Listeners are then notified.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener
{
    public final AppBarLayout appBar;

    public final ColorStateList startColor;

    public final ColorStateList endColor;

    public final MaterialShapeDrawable shapeDrawable;

    public final Integer expectedColorId;

    public AppBarColorAnimator(AppBarLayout appBar, ColorStateList startColor,
      ColorStateList endColor, MaterialShapeDrawable shapeDrawable, Integer expectedColorId)
    {
        this.appBar = appBar;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shapeDrawable = shapeDrawable;
        this.expectedColorId = expectedColorId;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        int unused = AppBarLayout.z;
        ColorStateList startColor = this.startColor;
        ColorStateList endColor = this.endColor;
        MaterialShapeDrawable shapeDrawable = this.shapeDrawable;
        AppBarLayout appBar = this.appBar;
        Integer expectedColorId = this.expectedColorId;

        // The cast needs the animator to produce Float values; an int or object animator here
        // would throw ClassCastException on the first frame.
        int color = MaterialColors.e((Float) animation.getAnimatedValue(),
          startColor.getDefaultColor(), endColor.getDefaultColor());
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        shapeDrawable.l(colorStateList);
        Drawable drawable = appBar.v;
        if (drawable != null)
        {
            Integer num = appBar.w;
            // The drawable in appBar.v is tinted only while appBar.w equals expectedColorId, so a
            // color id changed during the animation stops further tinting.
            if (num != null && num.equals(expectedColorId))
            {
                drawable.setTint(color);
            }
        }
        ArrayList listeners = appBar.r;
        if (!listeners.isEmpty())
        {
            Iterator it = listeners.iterator();
            while (it.hasNext())
            {
                AppBarLayout.LiftOnScrollListener next = (AppBarLayout.LiftOnScrollListener) it.next();
                // This test reads only shapeDrawable, not the listener, so on a given frame either
                // every listener in appBar.r gets onUpdate or none does.
                if (shapeDrawable.a.c != null)
                {
                    next.onUpdate();
                }
            }
        }
    }
}
