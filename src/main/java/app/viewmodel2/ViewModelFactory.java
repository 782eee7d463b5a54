/*
 * Factory that decides per request by matching the requested class's fully qualified name against
 * a fixed key set. Both the plain and the CreationExtras overloads apply the same test, so the
 * choice between the two factories depends only on the class name.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory delegate;
    public final HiltSavedStateFactory fallbackFactory;
    public final Set<String> keys;

    public ViewModelFactory(Set keys, ViewModelProvider.Factory factory, dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelFactoryDelegate) {
        this.keys = keys;
        this.delegate = factory;
        // One HiltSavedStateFactory is built per ViewModelFactory and reused for every matching
        // request.
        this.fallbackFactory = new HiltSavedStateFactory(viewModelFactoryDelegate);
    }

    // Hilt view models are built by the saved-state factory, everything else by the delegate
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Matching uses the exact name string, so a subclass of a listed model does not match and
        // goes to the delegate.
        if (this.keys.contains(modelClass.getName())) {
            return this.fallbackFactory.create(modelClass);
        }
        return this.delegate.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (this.keys.contains(modelClass.getName())) {
            return this.fallbackFactory.create(modelClass, extras);
        }
        return this.delegate.create(modelClass, extras);
    }

    /**
     * Supplies the name-to-provider map that HiltSavedStateFactory reads to build each instance.
     */
    public interface ViewModelEntryPoint {
        com.google.common.collect.ImmutableMap getBuilder();
    }
}
