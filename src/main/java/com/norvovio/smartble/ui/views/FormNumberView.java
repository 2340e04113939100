/*
 * Integer form field that keeps the edit text and the stored value in step. An input filter
 * rejects any insertion whose resulting text would not parse or would exceed mMaxValue. A text
 * watcher feeds each accepted edit back through setValue(..., false), and getTextValue turns the
 * value back into text, showing -1 as empty. The minimum is not enforced while typing;
 * getErrorMessage reports it, but only when the base class has no error of its own.
 */
package com.norvovio.smartble.ui.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.utils.SimpleTextWatcher;
import com.norvovio.smartble.ui.utils.Utils;
import com.norvovio.smartble.ui.views.base.FormTextInputLayout;

import java.util.Locale;

/**
 * Integer field that rejects values above mMaxValue while typing; values below mMinValue are
 * reported by getErrorMessage(). -1 means "no value" and shows as empty text.
 */
public class FormNumberView extends FormTextInputLayout<Integer> {

	/**
	 * Lower bound, checked only in getErrorMessage; the default of 0 means an empty field (-1)
	 * reports the minimum error.
	 */
	private int mMinValue = 0;
	/**
	 * Upper bound, enforced by the input filter while typing and also checked in getErrorMessage.
	 */
	private int mMaxValue = Integer.MAX_VALUE;

	public FormNumberView(final Context context, final AttributeSet attributeSet, final int defStyleAttr, final int defStyleRes) {
		super(context, attributeSet, defStyleAttr, defStyleRes);

		if (!isInEditMode()) {

			getEditText().setInputType(EditorInfo.TYPE_CLASS_NUMBER);

			getEditText().setFilters(new InputFilter[] {
					new InputFilter() {
						@Override
						public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {

							try {
								final StringBuilder newVal = new StringBuilder(dest);
								// Builds the text as it would read after the edit: with dest "12"
								// and "3" typed at the end (dstart = dend = 2), newVal is "123",
								// which is rejected when mMaxValue is 100.
								newVal.replace(dstart, dend, source.subSequence(start, end).toString());

								// Text too long for an int, such as "9999999999", throws
								// NumberFormatException and is rejected like any other unparsable
								// text.
								final int input = Integer.parseInt(newVal.toString());
								if (input <= mMaxValue) {
									return null;
								}
							} catch (final NumberFormatException ignored) {
							}

							// Returning "" replaces the inserted text with nothing; for a deletion
							// the source is already empty, so clearing the field still goes
							// through.
							return "";
						}
					}
			});

			getEditText().addTextChangedListener(new SimpleTextWatcher() {
				@Override
				public void onTextChanged(final CharSequence chars, final int start, final int before, final int count) {
					// Skips text that already matches the rendering of mValue, so text written
					// from the value is not parsed and stored a second time.
					if (!TextUtils.equals(getTextValue(mValue), chars)) {
						// Text that cannot be parsed falls back to the default value here.
						setValue(Utils.parseInt(chars.toString(), getDefaultValue()), false);
					}
				}
			});

		}
	}

	public FormNumberView(final Context context) {
		this(context, null);
	}

	public FormNumberView(final Context context, final AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public FormNumberView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
		this(context, attributeSet, defStyleAttr, R.style.Widget_Design_TextInputLayout);
	}

	public void setMinValue(final int minValue) {
		this.mMinValue = minValue;
	}

	public void setMaxValue(final int maxValue) {
		this.mMaxValue = maxValue;
	}

	@Override
	public void setValue(final Integer value) {
		// A null value is stored as -1, so the field shows as empty rather than holding null.
		super.setValue(value == null ? getDefaultValue() : value);
	}

	@Override
	public boolean valueEquals(final Integer value1, final Integer value2) {
		// Compares by int value rather than by reference; two nulls are equal, and one null is
		// never equal to a number.
		return (value1 != null && value2 != null) ? value1.intValue() == value2.intValue() : value1 == null && value2 == null;
	}

	@Override
	public Integer getDefaultValue() {
		return -1;
	}

	@Override
	protected String getTextValue(final Integer value) {
		// Locale.US keeps the digits ASCII. Any negative value, not only -1, shows as empty text.
		return value != null && value > -1 ? String.format(Locale.US,"%1$d",value) : "";
	}

	@Override
	public String getErrorMessage() {
		final String error = super.getErrorMessage();

		if (TextUtils.isEmpty(error)) {
			final int value = getValue();
			// Example: with mMinValue 1 and an empty field, the value is -1, so the minimum
			// message is returned.
			if (value < mMinValue) {
				return getContext().getString(R.string.valeur_min, mMinValue);
			} else if (value > mMaxValue) {
				return getContext().getString(R.string.valeur_max, mMaxValue);
			}
		}

		return error;
	}

	@Override
	public void setFilters(final InputFilter[] filters) {
		// Replaces the edit text's filter array, which drops the max-value filter installed in the
		// constructor.
		getEditText().setFilters(filters);
	}

}
