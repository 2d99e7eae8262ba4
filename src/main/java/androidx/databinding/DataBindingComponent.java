package androidx.databinding;

/**
 * The app's DataBindingComponent, which the databinding compiler generates per app: the app's binding
 * adapters are all static, so the component has no getters.
 */
public interface DataBindingComponent {
}
