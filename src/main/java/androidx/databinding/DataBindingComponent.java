package androidx.databinding;

/**
 * The binding adapters' component (written by hand: no data binding compiler here). The app
 * declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
