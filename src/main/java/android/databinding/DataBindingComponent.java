package android.databinding;

/**
 * Passed to every binding. The app's binding adapters (DisplayBindingAdapter) are static, so the
 * component carries none.
 */
public interface DataBindingComponent {
}
