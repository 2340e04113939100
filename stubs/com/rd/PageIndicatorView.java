// Stand-in for PageIndicatorView (com.rd, romandanylyk), which no registry serves: a small working
// replacement that draws one dot per page of a ViewPager, the current one in the selected colour.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius = 3 * getResources().getDisplayMetrics().density;
    private int mUnselectedColor = 0x66FFFFFF;
    private int mSelectedColor = 0xFFFFFFFF;
    private ViewPager mViewPager;
    private boolean mDynamicCount;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public PageIndicatorView(Context context) {
        super(context);
    }

    /**
     * Attributes reach View only: none of the indicator's own XML attributes is read here, unlike
     * the library, which takes radius, colours and pager from them.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        mViewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Redraws at once with no animation between dots, unlike the library, which
                // animates the change of selection.
                invalidate();
            }
        });
        observe();
        requestLayout();
    }

    /** True: the dots follow the adapter's count when its data changes. */
    public void setDynamicCount(boolean dynamicCount) {
        mDynamicCount = dynamicCount;
        observe();
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    private void observe() {
        PagerAdapter adapter = mViewPager != null ? mViewPager.getAdapter() : null;
        if (adapter != null && mDynamicCount) {
            try {
                adapter.registerDataSetObserver(mObserver);
            } catch (IllegalStateException alreadyRegistered) {
                // observed since an earlier call
            }
        }
    }

    private int count() {
        PagerAdapter adapter = mViewPager != null ? mViewPager.getAdapter() : null;
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(count() * 4 * mRadius) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        int selected = mViewPager != null ? mViewPager.getCurrentItem() : 0;
        float x = (getWidth() - n * 4 * mRadius) / 2 + 2 * mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < n; i++, x += 4 * mRadius) {
            mPaint.setColor(i == selected ? mSelectedColor : mUnselectedColor);
            canvas.drawCircle(x, y, mRadius, mPaint);
        }
    }
}
