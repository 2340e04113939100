package com.norvovio.smartble.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.norvovio.smartble.databinding.ViewDipswitchBinding;
import com.norvovio.smartble.dipswitch.DipSwitchProduct;
import com.norvovio.smartble.ui.utils.Utils;

/**
 * The DIP switch settings of a resident's handset: its internal address (INT), chosen among the
 * values of the 2-switch block, and its address on the 8-switch block, bounded by what the
 * handsets of DipSwitchProduct.ALL accept (0 to 3 and 0 to 127).
 */
public class DIPSwitchView extends FrameLayout {

	public ViewDipswitchBinding binding;

	public DIPSwitchView(final Context context) {
		this(context, null);
	}

	public DIPSwitchView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DIPSwitchView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public DIPSwitchView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		binding = ViewDipswitchBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

		// Start from the opposite extremes so the first product sets each bound. With an empty
		// DipSwitchProduct.ALL they stay MAX_VALUE and MIN_VALUE, a minimum above the maximum.
		int intMin = Integer.MAX_VALUE;
		int intMax = Integer.MIN_VALUE;
		int addressMin = Integer.MAX_VALUE;
		int addressMax = Integer.MIN_VALUE;
		for (final DipSwitchProduct product : DipSwitchProduct.ALL) {
			intMin = Math.min(intMin, product.dipSwitch2Min);
			intMax = Math.max(intMax, product.dipSwitch2Max);
			addressMin = Math.min(addressMin, product.dipSwitch8Min);
			addressMax = Math.max(addressMax, product.dipSwitch8Max);
		}
		// This is the widest span over all products. One taking 0 to 1 and one taking 0 to 3 give
		// 0 to 3, so a picked value can be outside one product's own range.
		binding.intItemsView.setItems(Utils.range(intMin, intMax));
		binding.addressNumberView.setMinValue(addressMin);
		binding.addressNumberView.setMaxValue(addressMax);
	}

}
