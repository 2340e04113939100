// Stand-in for the data-binding runtime library (com.android.databinding:library), which no
// registry serves for this era: a small working replacement holding only what the app uses.
package android.databinding;

import android.view.View;

/**
 * Maps layout ids to binding classes. The generated android.databinding.DataBinderMapperImpl
 * extends it; {@link DataBindingUtil} finds that class by name.
 */
abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** For layouts whose root is a merge: one view per top-level element. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
