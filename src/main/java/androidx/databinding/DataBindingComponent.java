package androidx.databinding;

/** Generated per app by the data-binding compiler; written here by hand (no BindingAdapters). */
public interface DataBindingComponent {
}
