package com.norvovio.smartble.ui.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.views.base.FormClickableView;

import java.util.ArrayList;
import java.util.List;

/**
 * Field whose value is one of a list of items: a tap or focus opens a dialog listing the items,
 * each shown through the StringAdapter (toString() without one), and the chosen item becomes the
 * value. No value is null.
 */
public class FormItemsView<T> extends FormClickableView<T> {

	/**
	 * The text shown for an item.
	 */
	public interface StringAdapter<T> {
		String toString(T value);
	}

	/**
	 * This is never null, because setItems replaces a null list with an empty one.
	 */
	private List<T> mItems = new ArrayList<>();
	private StringAdapter<T> mStringAdapter;
	private Activity mActivity;
	private DialogInterface.OnCancelListener mOnCancelListener;

	public FormItemsView(final Context context) {
		this(context, null);
	}

	public FormItemsView(final Context context, final AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public FormItemsView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
		this(context, attributeSet, defStyleAttr, R.style.Widget_Design_TextInputLayout);
	}

	public FormItemsView(final Context context, final AttributeSet attributeSet, final int defStyleAttr, final int defStyleRes) {
		super(context, attributeSet, defStyleAttr, defStyleRes);
	}

	/**
	 * The activity the list dialog opens on; the view's own context when none is set.
	 */
	public void setActivity(final Activity activity) {
		mActivity = activity;
	}

	public void setStringAdapter(final StringAdapter<T> stringAdapter) {
		mStringAdapter = stringAdapter;
		// Redraws the current value with the new adapter, so the shown text follows it at once.
		setText(getTextValue(getValue()));
	}

	public List<T> getItems() {
		return mItems;
	}

	/**
	 * The value is kept even when the new list does not hold it.
	 */
	public void setItems(final List<T> items) {
		// The caller's list itself is kept, so later changes to it show in the next dialog.
		mItems = items != null ? items : new ArrayList<T>();
	}

	/**
	 * The chosen item, null when none is chosen.
	 */
	public T getItemValue() {
		return getValue();
	}

	/**
	 * Called when the list dialog is closed without a choice.
	 */
	public void setOnCancel(final DialogInterface.OnCancelListener listener) {
		mOnCancelListener = listener;
	}

	@Override
	public void onSelectValue() {
		// Labels are in list order, so the dialog's position "which" indexes mItems directly.
		final String[] labels = new String[mItems.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = getTextValue(mItems.get(i));
		}

		// indexOf uses equals, as valueEquals does. It gives -1 for a null value or one not in the
		// list, which opens the dialog with no row checked.
		new AlertDialog.Builder(mActivity != null ? mActivity : getContext())
				.setTitle(getHint())
				.setSingleChoiceItems(labels, mItems.indexOf(getValue()), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						// The dialog closes on a choice, and the item at the clicked position
						// becomes the value.
						dialog.dismiss();
						setValue(mItems.get(which));
					}
				})
				.setOnCancelListener(mOnCancelListener)
				.show();
	}

	@Override
	public boolean valueEquals(final T value1, final T value2) {
		// Equality is null-safe. Two nulls are equal, so an empty field matches the default value.
		return value1 == null ? value2 == null : value1.equals(value2);
	}

	@Override
	protected String getTextValue(final T value) {
		if (value == null) {
			return "";
		}
		// A null value is shown as empty text in the field and the list alike.
		return mStringAdapter != null ? mStringAdapter.toString(value) : value.toString();
	}

	@Override
	public T getDefaultValue() {
		return null;
	}

	@Override
	public void setFilters(final InputFilter[] filters) {
		getEditText().setFilters(filters);
	}

}
