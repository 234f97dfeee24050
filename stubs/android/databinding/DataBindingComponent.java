// Stand-in for the old data-binding runtime (android.databinding, not served): the component that
// generated bindings receive for their binding adapters.
package android.databinding;

public interface DataBindingComponent {
}
