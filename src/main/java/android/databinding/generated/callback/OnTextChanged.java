/*
 * Adapts a text change reported through TextViewBindingAdapter into a call on one shared listener,
 * tagged with the source id fixed at construction. The text and its start, before and count values
 * pass through unchanged.
 */
package android.databinding.generated.callback;

/**
 * Forwards a text change to the shared listener with this callback's source id.
 */
public final class OnTextChanged implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final android.databinding.generated.callback.OnTextChanged.Listener mListener;
    final int mSourceId;
    /**
     * The listener must be non-null, since onTextChanged calls it without a check.
     */
    public OnTextChanged(android.databinding.generated.callback.OnTextChanged.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener._internalCallbackOnTextChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
