// Stand-in for the data-binding runtime library (com.android.databinding:library), which no
// registry serves for this era: a small working replacement holding only what the app uses.
// baseLibrary provides Observable and CallbackRegistry, not this class.
package android.databinding;

/**
 * An {@link Observable} that tells its callbacks when a property changes.
 */
public class BaseObservable implements Observable {

    /**
     * Unlike the library's BaseObservable, this stub has no notifyChange() to report every
     * property at once.
     */
    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            });

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Tells the callbacks that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
