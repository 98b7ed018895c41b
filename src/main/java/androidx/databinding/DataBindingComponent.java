package androidx.databinding;

/**
 * Holds the binding adapters of a data-binding build; this app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
