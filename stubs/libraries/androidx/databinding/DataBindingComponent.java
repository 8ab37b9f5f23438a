// Stand-in for the data-binding runtime, which no registry serves here: the marker interface
// that the generated bindings take. This app sets no component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
