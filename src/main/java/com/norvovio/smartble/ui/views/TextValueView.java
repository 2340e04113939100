/*
 * Row made of a label, a value text and an arrow, inflated from ViewTextValueBinding. The
 * constructor reads five framework attributes (value, orientation, clickable, text, inputType) and
 * applies them through the same setters that callers use. The outer layout is always horizontal;
 * the orientation setting only rearranges the inner textsLayout. Clickability switches both the
 * selectable background and the arrow's visibility.
 */
package com.norvovio.smartble.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ViewTextValueBinding;
import com.norvovio.smartble.ui.utils.Utils;

public class TextValueView extends LinearLayout {

	public ViewTextValueBinding binding;

	public TextValueView(final Context context) {
		this(context, null);
	}

	public TextValueView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TextValueView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public TextValueView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		binding = ViewTextValueBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
		// The indices passed to the getters below follow this array's order: 0 value, 1
		// orientation, 2 clickable, 3 text, 4 inputType.
		final TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.value, android.R.attr.orientation, android.R.attr.clickable, android.R.attr.text, android.R.attr.inputType }, defStyleAttr, defStyleRes);

		// Without attributes, the row is vertical and clickable.
		setOrientation(a.getInt(1, LinearLayout.VERTICAL));
		setClickable(a.getBoolean(2, true));
		setText(a.getText(3));
		setValue(a.getText(0));

		// -1 marks a missing attribute, in which case the value view keeps its own input type.
		final int inputType = a.getInt(4, -1);
		if (inputType != -1) {
			setInputType(inputType);
		}

		a.recycle();
	}

	@Override
	public void setOrientation(final int orientation) {
		// The outer row stays horizontal whatever is requested; the argument only applies to
		// textsLayout.
		super.setOrientation(LinearLayout.HORIZONTAL);

		// Guards calls made before binding is assigned in the constructor.
		if (binding != null) {
			binding.textsLayout.setOrientation(orientation);

			final LayoutParams labelLayoutParams = (LinearLayout.LayoutParams) binding.textView.getLayoutParams();
			final LayoutParams valueLayoutParams = (LinearLayout.LayoutParams) binding.valueView.getLayoutParams();

			// Vertical stacks the label and value at full width. Horizontal lets the label wrap
			// its content while the value takes the remaining width through weight 1, with a small
			// left margin.
			if (orientation == LinearLayout.VERTICAL) {
				labelLayoutParams.width = LayoutParams.MATCH_PARENT;
				valueLayoutParams.width = LayoutParams.MATCH_PARENT;
				valueLayoutParams.leftMargin = 0;
			} else {
				labelLayoutParams.width = LayoutParams.WRAP_CONTENT;
				valueLayoutParams.width = 0;
				valueLayoutParams.weight = 1;
				valueLayoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.marginSmall);
			}

			binding.textView.setLayoutParams(labelLayoutParams);
			binding.valueView.setLayoutParams(valueLayoutParams);
		}
	}

	@Override
	public void setClickable(final boolean clickable) {
		super.setClickable(clickable);

		// Before inflation, only the super call takes effect.
		if (binding != null) {
			if (clickable) {
				setBackground(Utils.getSelectableItemBackground(getContext()));
			} else {
				setBackground(null);
			}

			// The arrow is GONE rather than INVISIBLE, so a non-clickable row frees its space.
			binding.arrowView.setVisibility(clickable ? VISIBLE : GONE);
		}
	}

	public void setText(final CharSequence text) {
		binding.textView.setText(text);
	}

	public void setValue(final CharSequence value) {
		binding.valueView.setText(value);
	}

	public void setInputType(final int type) {
		binding.valueView.setInputType(type);
	}

}
