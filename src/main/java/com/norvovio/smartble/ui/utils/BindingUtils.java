/*
 * Maps the layout attributes onRefresh and schemeColor on SwipeRefreshLayout to static binding
 * adapters: one installs the refresh listener, the other sets the progress indicator colour.
 */
package com.norvovio.smartble.ui.utils;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Binding utils.
 */
@BindingMethods({
        @BindingMethod(
                type = SwipeRefreshLayout.class,
                attribute = "onRefresh",
                method = "onRefresh"),
        @BindingMethod(
                type = SwipeRefreshLayout.class,
                attribute = "schemeColor",
                method = "setSchemeColor")})
public final class BindingUtils {

    /**
     * Static methods.
     */

    @BindingAdapter("onRefresh")
    public static void onRefresh(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    @BindingAdapter("schemeColor")
    public static void setSchemeColor(SwipeRefreshLayout swipeRefreshLayout, int color) {
        // setColorSchemeColors takes varargs; passing one value makes the spinner use just that
        // colour.
        swipeRefreshLayout.setColorSchemeColors(color);
    }

}
