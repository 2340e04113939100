/*
 * Wraps one TextInputEditText, created in the constructor, in a TextInputLayout and keeps a typed
 * value alongside the text shown. The constructor reads standard EditText and TextView attributes
 * plus the FormEditView allowed-chars attribute, forwards each one that is set to the inner field,
 * then adds the field and applies the hint and error appearance. Subclasses convert between value
 * and text. setValue stores the value, can rewrite the text, sets the changed flag and notifies
 * listeners in the order they were added. Validation turns the mandatory flag and an optional
 * Validator into an error message shown under the field.
 */
package com.norvovio.smartble.ui.views.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.utils.FormUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class FormTextInputLayout<T> extends TextInputLayout implements FormView<T> {

    /**
     * Six to 64 ASCII letters or digits, with lookaheads that require at least one letter and one
     * digit; "abc123" matches and "abcdef" does not.
     */
    public static final String PASSWORD_MATCHER = "^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z\\d]{6,64}$";
    public static final String EMAIL_MATCHER = "[a-zA-Z0-9._-]+@[a-z0-9._-]{2,}\\.[a-z]{2,4}";

    /**
     * Hint as given by the caller, without the mandatory suffix; updateMandatoryHint rebuilds the
     * label shown by the superclass from it.
     */
    private CharSequence mHint = "";
    private boolean mMandatory = false;
    private String mMandatorySuffix = "";
    private Validator mValidator;
    protected boolean mIsChanged = false;
    private EditText mEditText;
    /**
     * Insertion-ordered set, so listeners fire in the order they were added, and adding the same
     * listener twice registers it once.
     */
    private LinkedHashSet<OnValueChangedListener<T>> mOnValueChangedListeners = new LinkedHashSet<>();
    /**
     * Calls the abstract getDefaultValue while fields are initialised, after the TextInputLayout
     * constructor returns and before this constructor's body, so fields declared by the subclass
     * are not yet set when it runs.
     */
    protected T mValue = getDefaultValue();

    public interface OnValueChangedListener<T> {
        void onValueChanged(FormView view, T oldValue, T newValue);
    }

    //region Constructors
    public FormTextInputLayout(Context context) {
        this(context, null);
    }

    public FormTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.Widget_Design_TextInputLayout);
    }

    /**
     * The inner field is created first because every attribute setter below writes to it through
     * getEditText, which falls back to mEditText until the field is added.
     */
    public FormTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        this.mEditText = new TextInputEditText(getContext());

        /*
         * EditText attributes
         */
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                new int[]{
                        android.R.attr.inputType,
                        android.R.attr.imeOptions,
                        android.R.attr.imeActionLabel,
                        android.R.attr.selectAllOnFocus
                },
                defStyleAttr, defStyleRes);

        // Here -1 means "not set", so the field keeps its own default when the XML leaves the
        // attribute out. If inputType is left unset, the -1 passed later to setAllowedChars has
        // every bit set.
        int inputType = typedArray.getInt(0, -1);
        if(inputType != -1) {
            setInputType(inputType);
        }

        // An explicit action label takes precedence and imeOptions is then ignored. Without a
        // label, imeOptions defaults to IME_ACTION_NEXT, so the action key moves focus forward
        // unless the layout says otherwise.
        if(typedArray.hasValue(2)) {
            setImeActionLabel(typedArray.getString(2));
        } else {
            int imeOptions = typedArray.getInt(1, EditorInfo.IME_ACTION_NEXT);
            if (imeOptions != -1) {
                setImeOptions(imeOptions);
            }
        }

        boolean selectAllOnFocus = typedArray.getBoolean(3, false);
        if (selectAllOnFocus) {
            setSelectAllOnFocus(selectAllOnFocus);
        }

        typedArray.recycle();

        typedArray = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textAppearance},
                defStyleAttr, defStyleRes);

        int textAppearance = typedArray.getResourceId(0, -1);
        if (textAppearance != -1) {
            setTextAppearance(textAppearance);
        }

        typedArray.recycle();

        typedArray = context.obtainStyledAttributes(attrs,
                new int[]{
                        android.R.attr.textSize,
                        android.R.attr.textColor,
                        android.R.attr.textColorHint,
                        android.R.attr.lines,
                        android.R.attr.maxLength
                },
                defStyleAttr, defStyleRes);

        // getDimension returns pixels, hence COMPLEX_UNIT_PX rather than the overload that takes
        // scaled sp.
        float textSize = typedArray.getDimension(0, -1);
        if (textSize != -1) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        int textColor = typedArray.getColor(1, -1);
        if(textColor != -1) {
            setTextColor(textColor);
        }

        int textHintColor = typedArray.getColor(2, -1);
        if(textHintColor != -1) {
            setHintTextColor(textHintColor);
        }

        int lines = typedArray.getInt(3, -1);
        if(lines != -1) {
            setLines(lines);
        }

        // Appended as a LengthFilter after any filters the field already has; an allowed-chars
        // filter, if any, is added after it.
        int maxLength = typedArray.getInt(4, -1);
        if (maxLength != -1) {
            setMaxLength(maxLength);
        }

        // 0 is LimitCharsFilter.FULL, which accepts every character, so no filter is added. The
        // inputType read above is passed so the filter can see the capitalisation flags.
        int allowedChars = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.FormEditView,
                defStyleAttr, defStyleRes).getInt(0, 0);
        if(allowedChars != 0) {
            setAllowedChars(allowedChars, inputType);
        }

        typedArray.recycle();

        this.addView(mEditText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        /*
         * TextInputLayout attributes
         */
        typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.TextInputLayout,
                defStyleAttr, defStyleRes);

        // index 1: hint
        setHint(typedArray.getText(1));

        // index 7: error text appearance
        setErrorTextAppearance(typedArray.getResourceId(7, 0));

        typedArray.recycle();
    }
    //endregion

    //region TextInputLayout sync

    @Override
    @Nullable
    public EditText getEditText() {
        // Prefers the field known to the superclass and falls back to mEditText, so setters called
        // during construction, before addView, still reach the same field.
        return super.getEditText() != null ? super.getEditText() : mEditText;
    }

    //endregion

    //region Value

    /*
     * Methods
     */
    public abstract boolean valueEquals(T value1, T value2);
    /**
     * Gives the text that setValue writes into the field when syncText is true.
     */
    protected abstract String getTextValue(T value);
    public abstract T getDefaultValue();

    /*
     * Getters/Setters
     */
    public T getValue() {
        return mValue;
    }

    public void setValue(T value) {
        setValue(value, true);
    }

    /**
     * When valueEquals reports no change, the method does nothing: the text is not rewritten, the
     * changed flag is untouched and no listener fires. With syncText false only the value and
     * listeners are updated, and the field keeps its current text.
     */
    public void setValue(T value, boolean syncText) {
        if (!valueEquals(value, mValue)) {
            T oldValue = mValue;
            mValue = value;
            if(syncText) {
                setText(getTextValue(value));
            }
            onValueChanged(oldValue, value);
        }
    }

    /**
     * Reads the live field text, which can differ from getValue after typing or after setValue
     * with syncText false.
     */
    public String getText() {
        return getEditText().getText().toString();
    }

    public void setText(CharSequence value) {
        getEditText().setText(value);
    }

    @Override
    public CharSequence getHint() {
        // Returns the bare hint without the suffix, so updateMandatoryHint never appends the
        // suffix twice.
        return mHint;
    }

    @Override
    public void setHint(CharSequence hint) {
        mHint = hint;
        updateMandatoryHint();
    }

    //endregion

    //region EditText attributes

    public void setInputType(int inputType) {
        getEditText().setInputType(inputType);
    }

    public void setImeOptions(int imeOptions) {
        getEditText().setImeOptions(imeOptions);
    }

    public void setImeActionLabel(String imeActionLabel) {
        // Passes 1000 as the action id, so an editor-action listener receives actionId 1000 when
        // this labelled key is pressed.
        getEditText().setImeActionLabel(imeActionLabel, 1000);
    }

    public void setSelectAllOnFocus(boolean selectAllOnFocus) {
        getEditText().setSelectAllOnFocus(selectAllOnFocus);
    }

    public void setOnEditorAction(final TextView.OnEditorActionListener listener) {
        getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A null listener returns false, leaving the event to the field's default
                // handling.
                if(listener != null)
                    return listener.onEditorAction(textView, actionId, keyEvent);
                else
                    return false;
            }
        });
    }

    /**
     * Every editor action, whatever its id, is reported as a click on the text field and consumed.
     */
    public void setOnEditorAction(final View.OnClickListener listener) {
        getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(listener != null)
                {
                    listener.onClick(textView);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        // Routes the listener to the inner field, so it reports focus changes of the text field,
        // not of this layout.
        getEditText().setOnFocusChangeListener(onFocusChangeListener);
    }

    //endregion

    //region TextView attributes
    public void setTextAppearance(int resId) {
        getEditText().setTextAppearance(getContext(), resId);
    }

    public void setTextSize(float textSize) {
        getEditText().setTextSize(textSize);
    }

    public void setTextSize(int unit, float textSize) {
        getEditText().setTextSize(unit, textSize);
    }

    public void setTextColor(int textColor) {
        getEditText().setTextColor(textColor);
    }

    public void setHintTextColor(int textHintColor) {
        getEditText().setHintTextColor(textHintColor);
    }

    public void setLines(int lines) {
        getEditText().setLines(lines);
    }

    public void setMaxLength(int maxLength) {
        // Adds rather than replaces, so calling this twice keeps both limits and the smaller one
        // applies.
        addFilter(new InputFilter.LengthFilter(maxLength));
    }

    public void setAllowedChars(int allowedChars, int inputType) {
        if(allowedChars != 0) {
            addFilter(new LimitCharsFilter(allowedChars, inputType));
        }
    }

    private void addFilter(InputFilter filter) {
        // Copies the existing filters so earlier ones stay in force; the new filter goes last.
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(getEditText().getFilters()));
        filters.add(filter);
        getEditText().setFilters(filters.toArray(new InputFilter[filters.size()]));
    }

    protected void onValueChanged(T oldValue, T newValue) {
        // Set before the listeners run, so a listener calling isChanged sees true and can reset it
        // with setChanged(false).
        mIsChanged = true;
        for (OnValueChangedListener<T> listener : mOnValueChangedListeners) {
            listener.onValueChanged(this, oldValue, newValue);
        }
    }

    /**
     * Despite its name, this adds to the existing listeners rather than replacing them.
     */
    public void setOnValueChanged(OnValueChangedListener listener) {
        addOnValueChangedListener(listener);
    }

    public void addOnValueChangedListener(OnValueChangedListener listener) {
        mOnValueChangedListeners.add(listener);
    }

    public void removeOnValueChangedListener(OnValueChangedListener listener) {
        mOnValueChangedListeners.remove(listener);
    }

    //endregion

    //region Mandatory

    public boolean isMandatory() {
        return mMandatory;
    }

    public void setMandatory(boolean mandatory) {
        setMandatory(mandatory, mMandatorySuffix);
    }

    public void setMandatory(boolean mandatory, String suffix) {
        mMandatory = mandatory;
        mMandatorySuffix = suffix;
        updateMandatoryHint();
    }

    public void updateMandatoryHint()
    {
        // A null hint becomes empty. With mandatory set and suffix "*", hint "Name" shows "Name
        // *", and an empty hint shows " *".
        String hint = "";
        if(getHint() != null) {
            hint = getHint().toString();
        }


        if(isMandatory()) {
            // Calls super.setHint because this class's setHint calls back into this method, which
            // would recurse without end and store the suffixed text in mHint.
            super.setHint(hint + " " + mMandatorySuffix);
        } else {
            super.setHint(hint);
        }
    }

    //endregion

    //region Form Validation

    public FormTextInputLayout.Validator getValidator() {
        return mValidator;
    }

    public void setValidator(FormTextInputLayout.Validator mValidator) {
        this.mValidator = mValidator;
    }

    public interface Validator {
        String getErrorMessage(View view);
    }

    @Override
    public boolean validate() {
        // A null or empty message means the field is valid; showing it also replaces any error
        // shown before.
        String errorText = getErrorMessage();
        setErrorMessage(errorText);
        return TextUtils.isEmpty(errorText);
    }

    @Override
    public void cleanError() {
        setErrorMessage(null);
    }

    @Override
    public boolean isChanged() {
        return mIsChanged;
    }

    @Override
    public void setChanged(boolean changed) {
        mIsChanged = changed;
    }

    public String getErrorMessage() {
        // Checks the raw field text, not mValue.
        String value = getEditText().getText().toString();

        // The required-field check comes first; the Validator runs only when that check passes,
        // and it receives this layout, not the inner field.
        if(isMandatory() && TextUtils.isEmpty(value)) {
            return getContext().getString(R.string.champ_requis);
        } else if(getValidator() != null) {
            return getValidator().getErrorMessage(this);
        }

        return null;
    }

    public void setErrorMessage(String errorText) {
        // The error area is enabled only for non-empty text, so passing null or "" also hides it.
        setErrorEnabled(!TextUtils.isEmpty(errorText));
        setError(errorText);
    }

    @Override
    public void focus() {
        getEditText().requestFocus();
        // Focus is requested first so the keyboard opens for the focused field.
        FormUtils.showKeyboard(getEditText());
    }

    //endregion

    //region InputFilters

    public static class LimitCharsFilter implements InputFilter {
        /**
         * FULL is 0, which is also the default the constructor reads for the allowed-chars
         * attribute.
         */
        public static final int FULL = 0;
        public static final int NO_ACCENT = 1;
        public static final int BASE_ALPHA = 2;

        private String allowed;
        private boolean upperCase;

        public LimitCharsFilter(int allowedChars, int inputType) {
            switch (allowedChars) {
                case FULL:
                    // An empty list means no restriction, because isCharAllowed accepts any
                    // character when allowed is empty.
                    allowed = "";
                    break;
                case NO_ACCENT:
                    allowed = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 ._/-";
                    break;
                case BASE_ALPHA:
                    allowed = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 ._/-:,;\\'\"(!?)+*=#&%°âàéèêëçïîôöùûü";
                    break;
                default:
                    allowed = "";
                    break;
            }

            // upperCase is true when any one of the three capitalisation flags is present in
            // inputType.
            upperCase = (inputType & InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS) == InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS ||
                    (inputType & InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) == InputType.TYPE_TEXT_FLAG_CAP_SENTENCES ||
                    (inputType & InputType.TYPE_TEXT_FLAG_CAP_WORDS) == InputType.TYPE_TEXT_FLAG_CAP_WORDS;
        }

        /**
         * This method is called when the buffer is going to replace the range dstart … dend of dest with the new text from the range start … end of source.
         * Returns the CharSequence that will be actually used as the replacement text when beginning the edit to the text of dest.
         * If null is returned, the original replacement text in the range start … end of source will continue to be used unchanged.
         * If an empty String is returned, meaning to delete the range dstart … dend from dest.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Keeps only the allowed characters from source[start, end) and notes whether any were
            // dropped.
            StringBuilder sb = new StringBuilder(end - start);
            boolean allowedSource = true;

            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (isCharAllowed(c))
                    sb.append(c);
                else
                    allowedSource = false;
            }

            // Returns null when nothing was dropped, so the original text and its spans are used
            // as they are. Otherwise only the kept characters are returned; for example, "ab!"
            // under NO_ACCENT becomes "ab".
            if (allowedSource) {
                return null; // keep original
            } else {
                // For styled input, spans from the source are copied onto the filtered text.
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(sb);
                    TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, sp, 0);
                    return sp;
                } else {
                    return sb;
                }
            }
        }

        private boolean isCharAllowed(char c) {
            String str = "" + c;
            // When upperCase is set, the character is lower-cased before the lookup.
            if(upperCase) {
                str = str.toLowerCase();
            }

            // Membership is a substring check of the one-character string against the allowed
            // list.
            boolean res = allowed.isEmpty() || allowed.contains(str);
            return res;
        }
    }

    //endregion
}
