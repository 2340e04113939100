package com.norvovio.smartble.ui.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.utils.FormUtils;

/**
 * A form view with fixed input text whose value is selected when clicked or focused.
 */
public abstract class FormClickableView<T> extends FormTextInputLayout<T> {

    /**
     * The select value listener.
     */
    protected OnSelectValueListener mOnSelectValueListener;

    /**
     * Instantiates a new Form clickable view.
     *
     * @param context the context
     */
    public FormClickableView(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new Form clickable view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public FormClickableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new Form clickable view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public FormClickableView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.Widget_Design_TextInputLayout);
    }

    /**
     * Instantiates a new Form clickable view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     * @param defStyleRes  the def style res
     */
    public FormClickableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            // A null key listener keeps the field focusable and clickable but stops typing, so the
            // value can only change through selectValue().
            getEditText().setKeyListener(null);
            getEditText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectValue();
                }
            });
            // The listener installed before this one is captured and chained, so replacing it here
            // still runs any earlier focus handling after selection.
            final OnFocusChangeListener otherOnFocusChange = getEditText().getOnFocusChangeListener();
            getEditText().setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Selection runs only when focus is gained; losing focus is passed on to the
                    // earlier listener without selecting.
                    if (hasFocus)
                        selectValue();
                    if (otherOnFocusChange != null)
                        otherOnFocusChange.onFocusChange(v, hasFocus);
                }
            });
        }
    }

    /**
     * Sets on select value listener.
     *
     * @param listener the listener
     */
    public void setOnSelectValueListener(OnSelectValueListener listener) {
        mOnSelectValueListener = listener;
    }

    /**
     * Select value.
     */
    public void selectValue() {
        // With no listener, selection always proceeds. A listener returning false vetoes it, and
        // focus is cleared so the field does not stay focused without a chosen value.
        if (mOnSelectValueListener == null || mOnSelectValueListener.onSelectValue())
            onSelectValue();
        else
            FormUtils.clearFocus(this);
    }

    /**
     * On select value.
     */
    public abstract void onSelectValue();

    /**
     * The interface On select value listener.
     */
    public interface OnSelectValueListener {
        /**
         * On select value.
         *
         * @return the boolean
         */
        boolean onSelectValue();
    }
}
