/*
 * Form helpers that walk a view tree to find every FormView and act on them together. validate
 * hides the keyboard, asks each FormView to validate, then hands the failures to setInvalidViews.
 * That method scrolls the first ScrollView or NestedScrollView found to the topmost failure,
 * shakes every failing view and vibrates once. Other helpers reset errors or the changed flag
 * across the tree, move focus onto a view with id inputFocuser to drop the keyboard, and match
 * regexes against accent-stripped lowercase text.
 */
package com.norvovio.smartble.ui.utils;

import android.content.Context;
import android.os.Vibrator;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.views.base.FormView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class FormUtils {

    /**
     * Static methods.
     */

    public static boolean validate(View view) {
        // Hide view keyboard
        hideKeyboard(view);

        // Validate all views witch implements of FormView
        List<FormView> invalidViews = new ArrayList<>();
        for (FormView formView : getFormViews(view)) {
            if (!formView.validate()) {
                invalidViews.add(formView);
            }
        }
        // Display messages and scroll to first invalid FormView if have to
        setInvalidViews(view, invalidViews);

        // True only when no FormView failed; a tree with no FormView at all also counts as valid.
        return invalidViews.size() == 0;
    }

    public static void setInvalidView(View invalidViewsParent, FormView invalidView) {
        setInvalidViews(invalidViewsParent, Collections.singletonList(invalidView));
    }

    public static void setInvalidViews(View invalidViewsParent, List<FormView> invalidViews) {
        // An empty list does nothing: no scroll, animation or vibration.
        if (invalidViews.size() > 0) {
            // Scroll & manage focus
            int scrollValue = Integer.MAX_VALUE;
            // Only the first scroll container in depth-first order is scrolled; if there is none,
            // the views are still shaken.
            View scrollView = findScrollView(invalidViewsParent);
            if (scrollView != null) {
                for (FormView invalidView : invalidViews) {
                    if (scrollView != null) {
                        // Keep the most top scroll value
                        scrollValue = Math.min(getTop(scrollView, (View) invalidView), scrollValue);
                    }
                }

                // Scroll to invalid view
                if (scrollView instanceof ScrollView) {
                    ((ScrollView) scrollView).smoothScrollTo(0, scrollValue);
                } else if (scrollView instanceof NestedScrollView) {
                    ((NestedScrollView) scrollView).smoothScrollTo(0, scrollValue);
                }
            }

            // Set invalid views
            for (FormView invalidView : invalidViews) {
                // Start animation
                Animation shake = AnimationUtils.loadAnimation(invalidViewsParent.getContext(), R.anim.shake);
                ((View) invalidView).startAnimation(shake);
            }

            // Start vibrator
            Vibrator vibrator = ((Vibrator) invalidViewsParent.getContext().getSystemService(Context.VIBRATOR_SERVICE));
            // Vibrates for 300 milliseconds once per call, however many views failed.
            vibrator.vibrate(300);
        }
    }

    public static void cleanErrors(View view) {
        for (FormView formView : getFormViews(view)) {
            formView.cleanError();
        }
    }

    public static boolean isChanged(View view) {
        for (FormView formView : getFormViews(view)) {
            // Stops at the first changed view; a tree without FormViews reports false.
            if (formView.isChanged()) return true;
        }

        return false;
    }

    public static void setChanged(View view, boolean changed) {
        for (FormView formView : getFormViews(view)) {
            formView.setChanged(changed);
        }
    }

    public static List<FormView> getFormViews(View view) {
        List<FormView> formViews = new ArrayList<>();

        // A FormView is collected without searching its own children, so FormViews nested inside
        // another FormView are not returned.
        if (view instanceof FormView) {
            formViews.add((FormView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                formViews.addAll(getFormViews(((ViewGroup) view).getChildAt(i)));
            }
        }

        return formViews;
    }

    public static int getTop(View fromView, View toView) {
        int top = toView.getTop();

        // Sums each view's top offset up the parent chain until fromView is reached. Example: a
        // field at top 20 inside a layout at top 100 inside the scroll view gives 120. If fromView
        // is not an ancestor, the sum runs to the root.
        if (fromView == toView.getParent()) {
            return top;
        } else if (toView.getParent() != null && toView.getParent() instanceof View) {
            return top + getTop(fromView, (View) toView.getParent());
        } else {
            return top;
        }
    }

    public static View findScrollView(View view) {
        // The view itself is checked before its children, so a scroll view passed in is returned
        // directly.
        if (view instanceof ScrollView || view instanceof NestedScrollView) {
            return view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View scrollView = findScrollView(((ViewGroup) view).getChildAt(i));

                if (scrollView != null) return scrollView;
            }
        }

        return null;
    }

    public static void showKeyboard(final View view) {
        // Runs 100 milliseconds later on the view's message queue rather than immediately.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager mgr = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void clearFocus(View view) {
        // Focus the parent for keeps keyboard focus
        View parent = findInputViewFocuser(view);
        if (parent != null) {
            // Moving focus to the inputFocuser view takes it off the input field while a view in
            // the window stays focused; without one, focus is simply cleared.
            parent.requestFocus();
        } else {
            view.clearFocus();
        }

        hideKeyboard(view);
    }

    public static View findInputViewFocuser(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);

                // Only direct children are checked at each level, so the focuser must be a sibling
                // of the view or of one of its ancestors.
                if (child.getId() == R.id.inputFocuser) {
                    return child;
                }
            }
        }

        ViewParent parent = view.getParent();

        if (parent != null && parent instanceof View) {
            return findInputViewFocuser(((View) parent));
        }

        return null;
    }

    public static boolean match(String value, String regex) {
        value = Utils.toLowerCaseNoSpecialChars(value);

        // String.matches needs the whole normalised value to match, not a substring; a null value
        // becomes empty first.
        return value.matches(regex);
    }

}
