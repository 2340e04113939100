/*
 * Forwards FormTextInputLayout value changes to a shared Listener, adding the source id fixed at
 * construction in front so one listener can serve several form fields.
 */
package android.databinding.generated.callback;

public final class OnValueChangedListener implements com.norvovio.smartble.ui.views.base.FormTextInputLayout.OnValueChangedListener {
    final android.databinding.generated.callback.OnValueChangedListener.Listener mListener;
    final int mSourceId;
    public OnValueChangedListener(android.databinding.generated.callback.OnValueChangedListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onValueChanged(com.norvovio.smartble.ui.views.base.FormView callbackArg_0, Object callbackArg_1, Object callbackArg_2) {
        // The form view and both Object arguments are passed through unchanged and in the same
        // order.
        mListener._internalCallbackOnValueChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnValueChanged(int sourceId , com.norvovio.smartble.ui.views.base.FormView callbackArg_0, Object callbackArg_1, Object callbackArg_2);
    }
}
