package androidx.databinding;

/**
 * The app's binding component. No layout of this app uses binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
