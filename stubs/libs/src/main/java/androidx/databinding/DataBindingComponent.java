// Written as the data-binding generator would write it (an empty interface, since no binding adapter
// needs an instance): the mappers here and in the app take it, and no served library holds it.
package androidx.databinding;

public interface DataBindingComponent {
}
