package androidx.databinding;

/**
 * Binding component type the data binding runtime's signatures name; the app declares no binding
 * adapters that need instance methods, so it is empty.
 */
public interface DataBindingComponent {
}
