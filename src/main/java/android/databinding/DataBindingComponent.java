package android.databinding;

/**
 * The component interface the data-binding compiler writes for each app. This app's binding
 * adapters are static and take the component as their first argument, so it declares no getters;
 * ApplicationComponent extends it to serve as the default component.
 */
public interface DataBindingComponent {
}
