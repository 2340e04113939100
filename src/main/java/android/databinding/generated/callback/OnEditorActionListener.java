/*
 * Forwards TextView editor-action callbacks to a shared Listener, tagging each call with the
 * source id fixed at construction so one listener can tell many views apart.
 */
package android.databinding.generated.callback;

public final class OnEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    final android.databinding.generated.callback.OnEditorActionListener.Listener mListener;
    final int mSourceId;
    public OnEditorActionListener(android.databinding.generated.callback.OnEditorActionListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onEditorAction(android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // The listener's boolean is passed back unchanged, so it decides whether the editor action
        // is treated as handled.
        boolean result = mListener._internalCallbackOnEditorAction(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
        return result;
    }
    public interface Listener {
        boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2);
    }
}
