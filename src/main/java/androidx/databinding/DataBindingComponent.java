package androidx.databinding;

/**
 * The binding component of the app's layouts (written by hand: the DataBinding compiler does not
 * run). Every @BindingAdapter of the app is a static function, so it declares no getters.
 */
public interface DataBindingComponent {
}
