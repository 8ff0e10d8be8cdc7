// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, served by no
// registry): the component type the generated bindings pass around. This app declares no binding
// adapters that need instances, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
