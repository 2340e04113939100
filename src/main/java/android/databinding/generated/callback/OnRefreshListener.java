/*
 * Forwards each SwipeRefreshLayout refresh to a shared Listener, together with the source id fixed
 * at construction, so one listener can handle several refresh layouts by id.
 */
package android.databinding.generated.callback;

public final class OnRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final android.databinding.generated.callback.OnRefreshListener.Listener mListener;
    final int mSourceId;
    public OnRefreshListener(android.databinding.generated.callback.OnRefreshListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
