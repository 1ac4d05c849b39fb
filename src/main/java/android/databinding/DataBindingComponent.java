package android.databinding;

/**
 * Supplied by the app, as data binding 1.3.1 expects: the app declares no instance binding
 * adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
