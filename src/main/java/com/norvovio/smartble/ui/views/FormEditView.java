/*
 * Keeps a text field's value in step with what the user types. The constructors chain to the
 * four-argument one, which adds a watcher that passes each change to setValue with false. This
 * class's setValue maps null to the "" default before handing the value to the base class.
 * Equality and display both treat the value as plain text, so a null value and "" show the same
 * empty field.
 */
package com.norvovio.smartble.ui.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.utils.SimpleTextWatcher;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;

/**
 * Text field whose value is the typed text. "" means no value; null is stored as "".
 */
public class FormEditView extends FormTextInputLayout<String> {

	public FormEditView(final Context context) {
		this(context, null);
	}

	public FormEditView(final Context context, final AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public FormEditView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
		// The three-argument constructor picks the design library's TextInputLayout widget style
		// as the default style resource.
		this(context, attributeSet, defStyleAttr, R.style.Widget_Design_TextInputLayout);
	}

	public FormEditView(final Context context, final AttributeSet attributeSet, final int defStyleAttr, final int defStyleRes) {
		super(context, attributeSet, defStyleAttr, defStyleRes);

		// Typing updates the value without writing the text back.
		getEditText().addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(final CharSequence chars, final int start, final int before, final int count) {
				// chars is the whole current text, not only the changed span, so the value is
				// always the full content of the field.
				setValue(chars.toString(), false);
			}
		});
	}

	@Override
	public void setValue(final String value) {
		// Null becomes "" here, so setValue(null) stores "" and the field shows empty.
		super.setValue(value == null ? getDefaultValue() : value);
	}

	@Override
	public boolean valueEquals(final String value1, final String value2) {
		// TextUtils.equals compares contents and treats two nulls as equal, so a new "ab" string
		// equals the stored "ab".
		return TextUtils.equals(value1, value2);
	}

	@Override
	protected String getTextValue(final String value) {
		// A null value shows as an empty field.
		return value != null ? value : "";
	}

	@Override
	public String getDefaultValue() {
		return "";
	}

	/**
	 * Replaces the field's filters, max length included, as TextView.setFilters does.
	 */
	@Override
	public void setFilters(final InputFilter[] filters) {
		// The filters go on the inner edit text, so they act on each keystroke before the watcher
		// sees the text.
		getEditText().setFilters(filters);
	}

}
