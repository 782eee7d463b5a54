/*
 * Saved-state view model factory that builds Hilt-registered view models. For each request it gets
 * an entry point from a ViewModelFactoryImpl built from the helper's singleton and
 * activity-retained components. It then looks up a provider keyed by the model's class name and
 * has that provider build the instance. Every view model it creates gets its own new
 * CloseableRegistry, tied to that view model's close.
 */
package app.viewmodel2;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di2.ViewModelFactoryHelper;
import app.di2.ViewModelFactoryImpl;


import java.io.Closeable;
import java.util.LinkedHashSet;

public final class HiltSavedStateFactory extends AbstractSavedStateViewModelFactory {
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder component;

    public HiltSavedStateFactory(dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelFactoryDelegate) {
        super();
        this.component = viewModelFactoryDelegate;
    }

    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle savedStateHandle) {
        CloseableRegistry registry = new CloseableRegistry();
        // The stored builder is cast to ViewModelFactoryHelper, so any other builder type makes
        // this throw ClassCastException.
        ViewModelFactoryHelper helper = (ViewModelFactoryHelper) this.component;
        // The map key is the fully qualified class name, and it must match the requested class's
        // getName exactly for a provider to be found.
        javax.inject.Provider provider = (javax.inject.Provider) ((ViewModelFactory.ViewModelEntryPoint) dagger.hilt.EntryPoints.get(new ViewModelFactoryImpl(helper.singletonComponent, helper.activityRetainedComponent), ViewModelFactory.ViewModelEntryPoint.class)).getBuilder().get(modelClass.getName());
        if (provider != null) {
            ViewModel viewModel = (ViewModel) provider.get();
            // Notifies the registry's listeners once the view model is closed
            Closeable closeable = registry::notifyCleared;
            viewModel.addCloseable(closeable);
            return (T) viewModel;
        } else {
            // Reached when the class name has no entry in the provider map; the message names the
            // class.
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
    }
}
