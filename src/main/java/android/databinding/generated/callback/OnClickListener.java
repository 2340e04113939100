package android.databinding.generated.callback;

/**
 * Forwards a click to the shared listener with this callback's source id, so one listener can
 * serve several bound views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * One listener can serve several bound views; mSourceId tells it which view fired the click.
     */
    final android.databinding.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(android.databinding.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The source id goes first, so the shared listener can switch on it.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
