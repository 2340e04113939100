/*
 * Contract for form fields: change tracking, validation, clearing errors, setting input filters
 * and taking focus.
 */
package com.norvovio.smartble.ui.views.base;

import android.text.InputFilter;

public interface FormView<T> {

    boolean isChanged();
    void setChanged(boolean isChanged);

    boolean validate();

    void cleanError();

    void setFilters(InputFilter[] filters);

    void focus();
}
