/*
 * A ViewPager whose swiping can be switched off at runtime. While pagingEnabled is false, both
 * touch overrides return false, so the pager neither intercepts touches nor scrolls, and events
 * stay with its child views.
 */
package com.velvatra.fileexplorer.files.filetools.Guide1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public boolean pagingEnabled = true;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false here lets child views receive the whole gesture.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public CustomViewPager(Context context, AttributeSet atrs) {
        super(context, atrs);
    }
}
