// Stand-in for the data-binding runtime's component interface (the runtime is not served).
package androidx.databinding;

public interface DataBindingComponent {
}
