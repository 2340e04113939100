/*
 * Draws alphabetical section headers above the first item of each letter group in a RecyclerView,
 * and thin dividers above the other items. getItemOffsets reserves header or divider height above
 * each item, and onDrawOver paints into that gap using the same letter test, so the two must
 * agree. Each item's letter comes from its adapter name, with accents stripped, uppercased and
 * digits folded into '#'. A header is drawn only where the letter differs from the previous
 * item's. One header view is inflated lazily, measured once, and redrawn for every visible section
 * by changing its text and translating the canvas.
 */
package com.norvovio.smartble.ui.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.RecyclerSectionHeaderBinding;
import com.norvovio.smartble.ui.utils.Utils;

import java.util.Locale;

public class AlphabetItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Instance attributes.
     */

    private Context mContext;
    /**
     * When true, a header whose item has scrolled above the top is clamped at y = 0 instead of
     * following the item off screen.
     */
    private boolean mSticky;
    /**
     * Single header view reused for every section; it is created on the first onDrawOver call.
     */
    private RecyclerSectionHeaderBinding mSectionHeaderBinding;
    private Adapter mAdapter;

    private int mDividerHeight;
    private Paint mDividerPaint;

    /**
     * Provides the item names used to compute the sections.
     */
    public interface Adapter {
        String getItemName(int position);
    }

    /**
     * Constructor.
     */

    public AlphabetItemDecoration(Context context, boolean sticky, Adapter adapter) {
        // Parent constructor
        super();

        mContext = context;
        mSticky = sticky;
        mAdapter = adapter;

        // Divider defs
        mDividerHeight = mContext.getResources().getDimensionPixelSize(R.dimen.recyclerDividerHeight);
        mDividerPaint = new Paint();
        mDividerPaint.setColor(mContext.getResources().getColor(R.color.colorDivider));
        mDividerPaint.setStrokeWidth(mDividerHeight);
    }

    /**
     * Override methods.
     */

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Get adapter position of current view
        int adapterPosition = parent.getChildAdapterPosition(view);
        // Children being removed or animated can have no adapter position; they get no offset.
        if (adapterPosition == RecyclerView.NO_POSITION) return;

        // Example: names Alice, anna, Bob give letters A, A, B, so positions 0 and 2 get header
        // space and position 1 only divider space.
        if (getDrawnedSectionAlpha(adapterPosition) > 0) {
            // Set view offset
            outRect.top = mContext.getResources().getDimensionPixelSize(R.dimen.recyclerSectionHeaderHeight);
        } else {
            outRect.top = mDividerHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        if (mSectionHeaderBinding == null) {
            mSectionHeaderBinding = RecyclerSectionHeaderBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);

            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

            View headerView = mSectionHeaderBinding.getRoot();

            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(),
                    headerView.getLayoutParams().width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(),
                    headerView.getLayoutParams().height);

            headerView.measure(childWidthSpec, childHeightSpec);

            // Laid out at the origin; each draw translates the canvas to the item's position
            // instead of moving the view.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);

            // Get adapter position of current view
            int adapterPosition = parent.getChildAdapterPosition(view);
            if (adapterPosition == RecyclerView.NO_POSITION) continue;

            // Get section alpha
            char sectionAlpha = getDrawnedSectionAlpha(adapterPosition);
            // If alpha > 0 display section header
            if (sectionAlpha > 0) {
                mSectionHeaderBinding.titleView.setText(String.valueOf(sectionAlpha));

                View headerView = mSectionHeaderBinding.getRoot();

                canvas.save();
                if (mSticky) {
                    canvas.translate(0, Math.max(0, view.getTop() - headerView.getHeight()));
                } else {
                    canvas.translate(0, view.getTop() - headerView.getHeight());
                }
                headerView.draw(canvas);
                canvas.restore();
            } else if (i > 0) {
                // Skipped for the first visible child (i == 0), so no divider is drawn at the top
                // edge of the visible list.
                canvas.drawLine(view.getX(), view.getTop() - mDividerHeight, view.getRight(), view.getTop() - mDividerHeight, mDividerPaint);
            }
        }
    }

    /**
     * Private methods.
     */

    private char getDrawnedSectionAlpha(int adapterPosition) {
        char sectionAlphaItem = getSectionAlpha(adapterPosition);
        // Position 0 is compared against 0, so the first item gets a header whenever its name
        // yields a letter; an empty name yields 0 and no header.
        char sectionAlphaPreviousItem = adapterPosition > 0 ? getSectionAlpha(adapterPosition - 1) : 0;

        if (sectionAlphaItem != sectionAlphaPreviousItem) {
            return sectionAlphaItem;
        } else {
            return 0;
        }
    }

    public char getSectionAlpha(int adapterPosition) {
        return getSectionAlpha(mAdapter.getItemName(adapterPosition));
    }

    public static char getSectionAlpha(String itemName) {
        if (!TextUtils.isEmpty(itemName)) {
            itemName = Utils.toLowerCaseNoSpecialChars(itemName).toUpperCase(Locale.FRANCE);

            char alpha = itemName.charAt(0);

            // Accents are stripped before uppercasing, so "étoile" lands under E, and a name
            // starting with a digit lands under '#'.
            return Character.isDigit(alpha) ? '#' : alpha;
        } else {
            return 0;
        }
    }

}
