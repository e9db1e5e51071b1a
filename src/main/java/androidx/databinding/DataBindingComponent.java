package androidx.databinding;

/** The app's binding component: this app has no binding adapters, so it holds none. */
public interface DataBindingComponent {
}
