package android.databinding;

/**
 * This is the component the data binding compiler generates. The layouts use no binding adapters,
 * so it has no getters.
 */
public interface DataBindingComponent {
}
