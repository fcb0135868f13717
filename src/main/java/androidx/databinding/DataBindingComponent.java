package androidx.databinding;

/**
 * Written by hand as the Android build generates it; the app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
