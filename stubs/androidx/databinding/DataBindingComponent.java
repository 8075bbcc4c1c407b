// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (no registry serves it).
package androidx.databinding;

/**
 * Supplies binding adapters to generated bindings; this app declares none.
 */
public interface DataBindingComponent {
}
