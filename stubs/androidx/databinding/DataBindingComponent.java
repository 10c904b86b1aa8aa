// Stand-in for androidx.databinding (runtime not served): the component handed to bindings. The
// app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
