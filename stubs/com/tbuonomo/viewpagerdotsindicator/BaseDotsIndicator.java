// Stand-in for com.tbuonomo:dotsindicator (not served): common part of the dot indicators. Follows a
// ViewPager: one dot per page, redrawn as the pager scrolls or its adapter changes.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseDotsIndicator extends View {

    protected final float dotSize;
    protected final float dotSpacing;
    protected final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    /** Number of dots, the page left of the current scroll position and how far it is scrolled. */
    protected int count;
    protected int position;
    protected float positionOffset;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int pos, float offset, int offsetPixels) {
            position = pos;
            positionOffset = offset;
            invalidate();
        }

        @Override
        public void onPageSelected(int pos) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                position = pos;
                positionOffset = 0f;
                invalidate();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
                position = viewPager.getCurrentItem();
                positionOffset = 0f;
                invalidate();
            }
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            observeAdapter(newAdapter);
            refresh();
        }
    };

    public BaseDotsIndicator(Context context) {
        this(context, null);
    }

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes and colours are fixed here (12dp dots, 8dp apart, the theme's accent colour), and
     * attrs reaches only the View constructor, so the library's XML attributes such as dotsColor,
     * dotsSize and dotsSpacing have no effect in this stub.
     */
    public BaseDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 12f * density;
        dotSpacing = 8f * density;
        int accent = themeColor(context, android.R.attr.colorAccent, 0xFF3F51B5);
        activePaint.setColor(accent);
        activePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.argb(0x55, Color.red(accent), Color.green(accent), Color.blue(accent)));
        inactivePaint.setStyle(Paint.Style.FILL);
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
            observeAdapter(pager.getAdapter());
        } else {
            observeAdapter(null);
        }
        refresh();
    }

    private void observeAdapter(PagerAdapter adapter) {
        if (observedAdapter == adapter) {
            return;
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    private void refresh() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        count = adapter == null ? 0 : adapter.getCount();
        position = viewPager == null ? 0 : viewPager.getCurrentItem();
        positionOffset = 0f;
        requestLayout();
        invalidate();
    }

    /** Width of all dots when drawn in a row. */
    protected float contentWidth() {
        return count <= 0 ? 0f : count * dotSize + (count - 1) * dotSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft() + Math.max(0f, (availableWidth - contentWidth()) / 2f);
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float top = getPaddingTop() + Math.max(0f, (availableHeight - dotSize) / 2f);
        drawDots(canvas, left, top);
    }

    /** Draws the row of dots whose top-left corner is at (left, top). */
    protected abstract void drawDots(Canvas canvas, float left, float top);
}
