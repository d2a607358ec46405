package androidx.databinding;

/**
 * The app's binding component. No binding adapter of the app is an instance method, so the
 * component has no getters; it is only passed through to the bindings.
 */
public interface DataBindingComponent {
}
