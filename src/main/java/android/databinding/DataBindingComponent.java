package android.databinding;

/**
 * Generated holder of the binding adapters that need an instance. Every adapter of this app
 * (ui.utils.BindingUtils) is static, so it has no member and bindings pass null.
 */
public interface DataBindingComponent {
}
