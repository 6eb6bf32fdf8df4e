package androidx.databinding;

/**
 * The data binding compiler writes this interface for the app's binding adapters; the app has none.
 */
public interface DataBindingComponent {
}
