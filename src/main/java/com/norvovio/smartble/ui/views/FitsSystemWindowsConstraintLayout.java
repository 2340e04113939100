package com.norvovio.smartble.ui.views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * Root of the screens: a ConstraintLayout that always fits the system windows, so the window
 * insets (status and navigation bars, keyboard) become its padding and no content goes under them.
 */
public class FitsSystemWindowsConstraintLayout extends ConstraintLayout {

    public FitsSystemWindowsConstraintLayout(final Context context) {
        this(context, null);
    }

    public FitsSystemWindowsConstraintLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitsSystemWindowsConstraintLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This is set after the super constructor has read the XML, so the layout fits the system
        // windows whatever its fitsSystemWindows attribute says.
        setFitsSystemWindows(true);
    }
}
