/*
 * Edits a list of strings as rows of FormEditView, each made by onCreateTextInputLayout when the
 * base class asks for a row. The filters given to setFilters are stored as well as applied. Rows
 * present at that moment get them at once, and rows made later get them at creation. The default
 * value is "", the same as a single FormEditView.
 */
package com.norvovio.smartble.ui.views;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.views.base.FormMultipleTextInputLayout;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;

/**
 * A list of text values, one FormEditView row each (phone numbers, mails, keypad codes).
 */
public class FormMultipleEditView extends FormMultipleTextInputLayout<String> {

	/** Given to every row, the ones added later too. */
	private InputFilter[] mFilters;

	public FormMultipleEditView(final Context context) {
		this(context, null);
	}

	public FormMultipleEditView(final Context context, final AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public FormMultipleEditView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
		this(context, attributeSet, defStyleAttr, R.style.Widget_Design_TextInputLayout);
	}

	public FormMultipleEditView(final Context context, final AttributeSet attributeSet, final int defStyleAttr, final int defStyleRes) {
		super(context, attributeSet, defStyleAttr, defStyleRes);
	}

	@Override
	public String getDefaultValue() {
		return "";
	}

	@Override
	protected FormTextInputLayout<String> onCreateTextInputLayout() {
		// Each row is built on this view's context with FormEditView's default style.
		final FormEditView row = new FormEditView(getContext());
		// Null until setFilters is called, and rows made before that keep their own filters.
		if (mFilters != null) {
			row.setFilters(mFilters);
		}
		return row;
	}

	@Override
	public void setFilters(final InputFilter[] filters) {
		// Stored before the loop, so rows created after this call get the same array.
		mFilters = filters;
		// This covers only the rows present now.
		for (final FormTextInputLayout row : getTextInputLayouts()) {
			row.setFilters(filters);
		}
	}

}
