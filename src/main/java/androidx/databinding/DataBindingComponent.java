package androidx.databinding;

/**
 * The app's binding component, as the data binding compiler would generate it. No layout uses a
 * BindingAdapter that needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
