/*
 * Edits a variable-length list of values as a vertical stack of rows, each row pairing a field
 * built by onCreateTextInputLayout with a remove button, above a single add button that always
 * stays the last child. The values list, the field list and the remove-button list run parallel,
 * and position i in each matches child row i. Every style setter stores its setting and reapplies
 * it to all existing rows through applyStyle, and rows created later get the stored settings too.
 * No rows exist after construction until setValues, setMinValues or addValue creates them. Adding,
 * removing or editing a row updates the values and notifies the value-changed listeners with a
 * snapshot of the previous list, and adding or removing also reruns applyMinMax.
 */
package com.norvovio.smartble.ui.views.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class FormMultipleTextInputLayout<T> extends LinearLayout implements FormView<List<T>> {

    private CharSequence mHint = "";
    /**
     * -1 marks an unset setting in these fields, and applyStyle forwards only set ones to rows, so
     * storing -1 again later leaves rows with the value they already received.
     */
    private int mErrorTextAppearance = -1;
    private int mInputType = -1;
    private int mImeOptions = -1;
    private String mImeActionLabel = null;
    private boolean mSelectAllOnFocus = false;
    private OnFocusChangeListener mOnFocusChangeListener;
    private TextView.OnEditorActionListener mOnEditorActionListener;
    private android.view.View.OnClickListener mOnEditorActionClickListener;
    private int mTextAppearance = -1;
    private float mTextSize = -1f;
    private float mTextSizePx = -1f;
    private int mTextColor = -1;
    private int mHintTextColor = -1;
    private int mLines = -1;
    private int mMaxLength = -1;
    private String mMandatorySuffix = "";
    private AppCompatButton mAddButton;

    /**
     * Kept parallel to mTextInputLayouts and mRemoveButtons: index i of each belongs to child row
     * i.
     */
    private List<T> mValues = new ArrayList<>();
    private int mMinValues = 0;
    private int mMaxValues = Integer.MAX_VALUE;

    private List<FormTextInputLayout> mTextInputLayouts = new ArrayList<>();
    private List<ImageButton> mRemoveButtons = new ArrayList<>();

    /**
     * Set by every change notification and cleared only through setChanged.
     */
    protected boolean mIsChanged = false;
    private FormTextInputLayout.Validator mValidator;

    /**
     * Insertion-ordered set, so listeners run in the order they were added and adding the same
     * listener twice has no effect.
     */
    private LinkedHashSet<FormTextInputLayout.OnValueChangedListener> mOnValueChangedListeners = new LinkedHashSet<>();

    public FormMultipleTextInputLayout(Context context) {
        this(context, null);
    }

    public FormMultipleTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormMultipleTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.Widget_Design_TextInputLayout);
    }

    public FormMultipleTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // The add button is created and added before any attribute is read, because setText below
        // writes into it; as the first child it later has every row inserted above it.
        mAddButton = new AppCompatButton(new ContextThemeWrapper(getContext(), R.style.Button_Borderless), null, -1);
        mAddButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.marginSmall);
        mAddButton.setPadding(padding, padding, padding, padding);
        mAddButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows created from the button get the subclass default value and take focus.
                addValue(getDefaultValue(), true);
            }
        });
        addView(mAddButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray textArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}, defStyleAttr, defStyleRes);
        setText(textArray.getText(0));
        textArray.recycle();

        TypedArray layoutArray = context.obtainStyledAttributes(attrs, R.styleable.TextInputLayout, defStyleAttr, defStyleRes);
        // Entries of the TextInputLayout styleable are read by position, so these positions must
        // match that array's order; with no rows yet, setHint and the other setters here only
        // store their values.
        setHint(layoutArray.getText(1));
        setErrorTextAppearance(layoutArray.getResourceId(7, 0));
        layoutArray.recycle();

        TypedArray inputArray = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.inputType, android.R.attr.imeOptions, android.R.attr.imeActionLabel, android.R.attr.selectAllOnFocus},
                defStyleAttr, defStyleRes);
        int inputType = inputArray.getInt(0, -1);
        if (inputType != -1)
            setInputType(inputType);
        // When an IME action label is given, imeOptions is not read at all; otherwise a missing
        // imeOptions falls back to IME_ACTION_NEXT.
        if (inputArray.hasValue(2))
            setImeActionLabel(inputArray.getString(2));
        else {
            int imeOptions = inputArray.getInt(1, EditorInfo.IME_ACTION_NEXT);
            if (imeOptions != -1)
                setImeOptions(imeOptions);
        }
        // Only a true value is forwarded; false is never stored.
        boolean selectAllOnFocus = inputArray.getBoolean(3, false);
        if (selectAllOnFocus)
            setSelectAllOnFocus(selectAllOnFocus);
        inputArray.recycle();

        TypedArray appearanceArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textAppearance}, defStyleAttr, defStyleRes);
        int textAppearance = appearanceArray.getResourceId(0, -1);
        if (textAppearance != -1)
            setTextAppearance(textAppearance);
        appearanceArray.recycle();

        TypedArray editTextArray = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.lines, android.R.attr.maxLength},
                defStyleAttr, defStyleRes);
        // Each attribute defaults to -1 so that an absent one stays unset and is not forwarded to
        // rows.
        float textSize = editTextArray.getDimension(0, -1f);
        if (textSize != -1f)
            setTextSizePx(textSize);
        int textColor = editTextArray.getColor(1, -1);
        if (textColor != -1)
            setTextColor(textColor);
        int hintTextColor = editTextArray.getColor(2, -1);
        if (hintTextColor != -1)
            setHintTextColor(hintTextColor);
        int lines = editTextArray.getInt(3, -1);
        if (lines != -1)
            setLines(lines);
        int maxLength = editTextArray.getInt(4, -1);
        if (maxLength != -1)
            setMaxLength(maxLength);
        editTextArray.recycle();
    }

    /**
     * Supplies the value for rows created by the add button and for rows added to reach the
     * minimum count.
     */
    public abstract T getDefaultValue();

    /**
     * Gets values.
     *
     * @return the values
     */
    public List<T> getValues() {
        // Returns the internal list itself, so changing it directly adds, removes or updates no
        // row.
        return mValues;
    }

    /**
     * Sets values.
     *
     * @param values the values
     */
    public void setValues(List<T> values) {
        // Rows are removed by taking every child except the last one, the add button; clearing
        // mValues itself sends no notification.
        mTextInputLayouts.clear();
        mRemoveButtons.clear();
        removeViews(0, getChildCount() - 1);
        mValues.clear();
        // Each value is added without focus, so listeners are notified once per row; default rows
        // then pad the count to the minimum and to at least one. For example, an empty list with a
        // minimum of 0 yields one default row, and with a minimum of 3 yields three.
        for (int i = 0; i < values.size(); i++)
            addValue(values.get(i));
        for (int i = values.size(); i < Math.max(mMinValues, 1); i++) {
            addValue(getDefaultValue());
        }
    }

    public void setValue(int index, T value) {
        // Uses the currently stored value as the old one.
        setValue(index, mValues.get(index), value);
    }

    public void setValue(int index, T oldValue, T value) {
        // The snapshot is taken before the change so listeners receive the prior list. mValues is
        // updated even when the row reports the values equal; only a difference pushes the value
        // into the row and notifies listeners.
        List<T> oldValues = new ArrayList<>(mValues);
        mValues.set(index, value);
        if (!mTextInputLayouts.get(index).valueEquals(oldValue, value)) {
            mTextInputLayouts.get(index).setValue(value);
            onValueChanged(oldValues, mValues);
        }
    }

    public void addValue(T value) {
        addValue(value, false);
    }

    public void addValue(T value, boolean focus) {
        // The value is appended before its row is built, keeping index i of mValues and child row
        // i aligned; focus then goes to the last row, which is the new one.
        List<T> oldValues = new ArrayList<>(mValues);
        mValues.add(value);
        addTextInputLayout(value);
        if (focus)
            focus();
        // Rerun so the new row gets its mandatory state and the add button hides once the maximum
        // is reached.
        applyMinMax();
        onValueChanged(oldValues, mValues);
    }

    public void removeValue(int index) {
        List<T> oldValues = new ArrayList<>(mValues);
        // An index at or past the end removes nothing, yet applyMinMax runs and listeners are
        // notified with two equal lists. removeViewAt can use the same index because rows occupy
        // the first children in value order.
        if (index < mValues.size()) {
            mValues.remove(index);
            mTextInputLayouts.remove(index);
            mRemoveButtons.remove(index);
            removeViewAt(index);
        }
        applyMinMax();
        onValueChanged(oldValues, mValues);
    }

    /**
     * Sets text.
     *
     * @param text the text
     */
    public void setText(CharSequence text) {
        mAddButton.setText(text);
    }

    /**
     * Rows show this hint with their 1-based position appended, as built in applyStyle.
     */
    public void setHint(CharSequence hint) {
        mHint = hint;
        applyStyle();
    }

    /**
     * Sets error text appearance.
     *
     * @param errorTextAppearanceResId the error text appearance res id
     */
    public void setErrorTextAppearance(int errorTextAppearanceResId) {
        mErrorTextAppearance = errorTextAppearanceResId;
        applyStyle();
    }

    /**
     * Sets input type.
     *
     * @param inputType the input type
     */
    public void setInputType(int inputType) {
        mInputType = inputType;
        applyStyle();
    }

    /**
     * Sets ime options.
     *
     * @param imeOptions the ime options
     */
    public void setImeOptions(int imeOptions) {
        mImeOptions = imeOptions;
        applyStyle();
    }

    /**
     * Sets ime action label.
     *
     * @param imeActionLabel the ime action label
     */
    public void setImeActionLabel(String imeActionLabel) {
        mImeActionLabel = imeActionLabel;
        applyStyle();
    }

    /**
     * Sets select all on focus.
     *
     * @param selectAllOnFocus the select all on focus
     */
    public void setSelectAllOnFocus(boolean selectAllOnFocus) {
        mSelectAllOnFocus = selectAllOnFocus;
        applyStyle();
    }

    /**
     * The container does not call the superclass here; the listener is stored and set on each
     * row's field instead of on this view.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        mOnFocusChangeListener = listener;
        applyStyle();
    }

    /**
     * Sets on editor action.
     *
     * @param listener the listener
     */
    public void setOnEditorAction(TextView.OnEditorActionListener listener) {
        mOnEditorActionListener = listener;
        applyStyle();
    }

    /**
     * Sets on editor action.
     *
     * @param listener the listener
     */
    public void setOnEditorAction(View.OnClickListener listener) {
        mOnEditorActionClickListener = listener;
        applyStyle();
    }

    /**
     * Sets text appearance.
     *
     * @param textAppearanceResId the text appearance res id
     */
    public void setTextAppearance(int textAppearanceResId) {
        mTextAppearance = textAppearanceResId;
        applyStyle();
    }

    /**
     * Sets text size.
     *
     * @param textSize the text size
     */
    public void setTextSize(float textSize) {
        // Both sizes can be set; applyStyle applies the pixel size after this one, so the pixel
        // size takes effect when both are set.
        mTextSize = textSize;
        applyStyle();
    }

    /**
     * Sets text size px.
     *
     * @param textSizePx the text size px
     */
    public void setTextSizePx(float textSizePx) {
        mTextSizePx = textSizePx;
        applyStyle();
    }

    /**
     * Sets text color.
     *
     * @param textColor the text color
     */
    public void setTextColor(int textColor) {
        mTextColor = textColor;
        applyStyle();
    }

    /**
     * Sets hint text color.
     *
     * @param hintTextColor the hint text color
     */
    public void setHintTextColor(int hintTextColor) {
        mHintTextColor = hintTextColor;
        applyStyle();
    }

    /**
     * Sets lines.
     *
     * @param lines the lines
     */
    public void setLines(int lines) {
        mLines = lines;
        applyStyle();
    }

    /**
     * Sets max length.
     *
     * @param maxLength the max length
     */
    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        applyStyle();
    }

    /**
     * Calls each listener with this container, the snapshot list and the live internal list as the
     * new value.
     */
    protected void onValueChanged(List<T> oldValue, List<T> newValue) {
        mIsChanged = true;
        for (FormTextInputLayout.OnValueChangedListener listener : mOnValueChangedListeners)
            listener.onValueChanged(this, oldValue, newValue);
    }

    /**
     * Sets on value changed.
     *
     * @param listener the listener
     */
    public void setOnValueChanged(FormTextInputLayout.OnValueChangedListener listener) {
        // Adds rather than replaces, so earlier listeners stay registered.
        addOnValueChangedListener(listener);
    }

    /**
     * Add on value changed listener.
     *
     * @param listener the listener
     */
    public void addOnValueChangedListener(FormTextInputLayout.OnValueChangedListener listener) {
        mOnValueChangedListeners.add(listener);
    }

    /**
     * Remove on value changed listener.
     *
     * @param listener the listener
     */
    public void removeOnValueChangedListener(FormTextInputLayout.OnValueChangedListener listener) {
        mOnValueChangedListeners.remove(listener);
    }

    /**
     * Sets min values.
     *
     * @param minValues the min values
     */
    public void setMinValues(int minValues) {
        setMinValues(minValues, mMandatorySuffix);
    }

    /**
     * Sets min values.
     *
     * @param minValues the min values
     * @param suffix    the suffix
     */
    public void setMinValues(int minValues, String suffix) {
        // Default rows are added until the count reaches minValues, each with its own
        // notification; rows beyond the count are kept. Mandatory flags and remove buttons are
        // then updated with the new suffix.
        mMinValues = minValues;
        mMandatorySuffix = suffix;
        for (int i = getValues().size(); i < minValues; i++)
            addValue(getDefaultValue());
        applyMinMax();
    }

    /**
     * Sets max values.
     *
     * @param maxValues the max values
     */
    public void setMaxValues(int maxValues) {
        // Only the add button's visibility changes; rows already beyond the new maximum stay.
        mMaxValues = maxValues;
        applyMinMax();
    }

    /**
     * Sets validator.
     *
     * @param validator the validator
     */
    public void setValidator(FormTextInputLayout.Validator validator) {
        // Forwarded to every row even when null, unlike the -1 settings.
        mValidator = validator;
        applyStyle();
    }

    /**
     * On create text input layout form text input layout.
     *
     * @return the form text input layout
     */
    protected abstract FormTextInputLayout<T> onCreateTextInputLayout();

    private void addTextInputLayout(T value) {
        final LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        final FormTextInputLayout<T> textInputLayout = onCreateTextInputLayout();
        // The listener looks up the row's index when it fires instead of capturing it, because
        // removing an earlier row shifts later ones down; the edit then goes through setValue so
        // mValues and the listeners follow the field.
        textInputLayout.addOnValueChangedListener(new FormTextInputLayout.OnValueChangedListener<T>() {
            @Override
            public void onValueChanged(FormView view, T oldValue, T newValue) {
                setValue(mTextInputLayouts.indexOf(textInputLayout), oldValue, newValue);
            }
        });
        // Zero width with weight 1 lets the field take all width left beside the 36 dp remove
        // button.
        layout.addView(textInputLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The field is listed before its value is set, so if setting the value fires the listener
        // above, indexOf already finds it.
        mTextInputLayouts.add(textInputLayout);
        textInputLayout.setValue(value);
        final ImageButton removeButton = new ImageButton(getContext(), null, R.style.ImageButton_Borderless);
        removeButton.setAdjustViewBounds(true);
        removeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int padding = Utils.dpToPx(getContext(), 4);
        removeButton.setPadding(padding, padding, padding, padding);
        removeButton.setImageResource(R.drawable.ic_highlight_off);
        removeButton.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorError)));
        removeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at click time from the row's current position, for the same
                // reason as in the value listener.
                removeValue(indexOfChild(layout));
            }
        });
        layout.addView(removeButton, new LinearLayout.LayoutParams(Utils.dpToPx(getContext(), 36), ViewGroup.LayoutParams.WRAP_CONTENT));
        mRemoveButtons.add(removeButton);
        // Inserting at getChildCount() - 1 places the row just above the add button, so the button
        // stays last and the new child's index equals its value index, which applyStyle uses next.
        addView(layout, getChildCount() - 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int index = indexOfChild(layout);
        applyStyle(index);
    }

    private void applyStyle() {
        for (int i = 0; i < mTextInputLayouts.size(); i++)
            applyStyle(i);
    }

    private void applyStyle(int index) {
        FormTextInputLayout textInputLayout = mTextInputLayouts.get(index);
        // Example: a hint of "Phone" gives "Phone 1" on the first row and "Phone 2" on the second;
        // a null hint gives " 1".
        textInputLayout.setHint((mHint != null ? mHint : "") + " " + (index + 1));
        if (mErrorTextAppearance != -1)
            textInputLayout.setErrorTextAppearance(mErrorTextAppearance);
        if (mInputType != -1)
            textInputLayout.setInputType(mInputType);
        if (mImeOptions != -1)
            textInputLayout.setImeOptions(mImeOptions);
        if (!TextUtils.isEmpty(mImeActionLabel))
            textInputLayout.setImeActionLabel(mImeActionLabel);
        if (mSelectAllOnFocus)
            textInputLayout.setSelectAllOnFocus(mSelectAllOnFocus);
        // The focus listener is set on every row even when null, while most other settings are
        // forwarded only when set.
        textInputLayout.setOnFocusChangeListener(mOnFocusChangeListener);
        if (mTextAppearance != -1)
            textInputLayout.setTextAppearance(mTextAppearance);
        if (mTextSize != -1f)
            textInputLayout.setTextSize(mTextSize);
        // Applied after the size above, so a pixel size replaces it when both are set.
        if (mTextSizePx != -1)
            textInputLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
        if (mTextColor != -1)
            textInputLayout.setTextColor(mTextColor);
        if (mHintTextColor != -1)
            textInputLayout.setHintTextColor(mHintTextColor);
        if (mLines != -1)
            textInputLayout.setLines(mLines);
        if (mMaxLength != -1)
            textInputLayout.setMaxLength(mMaxLength);
        // If both editor action listeners are set, both are passed, the click listener last.
        if (mOnEditorActionListener != null)
            textInputLayout.setOnEditorAction(mOnEditorActionListener);
        if (mOnEditorActionClickListener != null)
            textInputLayout.setOnEditorAction(mOnEditorActionClickListener);
        textInputLayout.setValidator(mValidator);
    }

    private void applyMinMax() {
        // Example with a minimum of 2 and three values: rows 0 and 1 become mandatory with the
        // suffix and lose their remove buttons, while row 2 stays optional and removable. The add
        // button hides when the count reaches the maximum, as with three values and a maximum of
        // 3.
        for (int i = 0; i < mValues.size(); i++) {
            if (i < mMinValues)
                mTextInputLayouts.get(i).setMandatory(true, mMandatorySuffix);
            else
                mTextInputLayouts.get(i).setMandatory(false);
            mRemoveButtons.get(i).setVisibility(i < mMinValues ? View.GONE : View.VISIBLE);
        }
        mAddButton.setVisibility(mValues.size() >= mMaxValues ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean validate() {
        // Errors are shown on the rows before the result is computed, so every row displays its
        // own message; null and empty messages count as valid.
        List<String> errors = getErrorMessages();
        setErrorMessages(errors);
        for (String error : errors)
            if (!TextUtils.isEmpty(error))
                return false;
        return true;
    }

    @Override
    public void cleanError() {
        for (FormTextInputLayout layout : mTextInputLayouts)
            layout.cleanError();
    }

    @Override
    public boolean isChanged() {
        return mIsChanged;
    }

    @Override
    public void setChanged(boolean value) {
        // Clearing is the only way back to unchanged, since any value notification sets the flag.
        mIsChanged = value;
    }

    /**
     * Gets error messages.
     *
     * @return the error messages
     */
    public List<String> getErrorMessages() {
        // One entry per row in row order, the order setErrorMessages expects.
        List<String> errors = new ArrayList<>();
        for (FormTextInputLayout layout : mTextInputLayouts)
            errors.add(layout.getErrorMessage());
        return errors;
    }

    /**
     * Sets error messages.
     *
     * @param errors the errors
     */
    public void setErrorMessages(List<String> errors) {
        // Entry i goes to row i; a shorter list leaves later rows untouched, while a list longer
        // than the row count fails on the missing row.
        for (int i = 0; i < errors.size(); i++)
            mTextInputLayouts.get(i).setErrorMessage(errors.get(i));
    }

    /**
     * Focus.
     */
    @Override
    public void focus() {
        // Focuses the last row, which after addValue is the newly added one; with no rows nothing
        // happens.
        if (getTextInputLayouts().size() > 0)
            getTextInputLayouts().get(getTextInputLayouts().size() - 1).focus();
    }

    /**
     * Gets text input layouts.
     *
     * @return the text input layouts
     */
    public List<FormTextInputLayout> getTextInputLayouts() {
        // Returns the internal list, so callers see rows added or removed later.
        return mTextInputLayouts;
    }
}
