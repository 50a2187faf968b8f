/*
 * Stand-in for the data binding runtime (com.android.databinding:library is not served): the
 * component type the bindings pass around. This app has no binding adapters of its own.
 */
package android.databinding;

public interface DataBindingComponent {
}
