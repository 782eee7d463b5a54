/*
 * Static entry points that build a ViewModelFactory for an activity or a fragment. Each fetches
 * FactoryComponents through a Hilt entry point on the given host. It then combines that set of
 * Hilt view model class names and the component builder with the caller's default factory. The
 * result sends listed classes to the saved-state path and all others to the default factory.
 */
package app.viewmodel2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.ViewModelFactoryHelper;

import java.util.Objects;
import java.util.Set;

public final class HiltViewModelFactories {

    public static ViewModelFactory createActivityFactory(ComponentActivity component, ViewModelProvider.Factory factory) {
        // EntryPoints.get resolves the interface from the activity's Hilt component, so the
        // activity must be Hilt-enabled for this cast to succeed.
        HiltViewModelFactories.ActivityEntryPoint entryPoint = (HiltViewModelFactories.ActivityEntryPoint) dagger.hilt.EntryPoints.get(component, HiltViewModelFactories.ActivityEntryPoint.class);
        FactoryComponents components = entryPoint.getFactory();
        if (component.getIntent() != null) {
            component.getIntent().getExtras();
        }
        // requireNonNull makes a null default factory fail here with a NullPointerException rather
        // than later, on the first create.
        return new ViewModelFactory(components.hiltViewModelKeys, Objects.requireNonNull(factory), components.factoryModule);
    }

    public static ViewModelFactory createFragmentFactory(Fragment component, ViewModelProvider.Factory factory) {
        HiltViewModelFactories.FragmentEntryPoint entryPoint = (HiltViewModelFactories.FragmentEntryPoint) dagger.hilt.EntryPoints.get(component, HiltViewModelFactories.FragmentEntryPoint.class);
        FactoryComponents components = entryPoint.getFactory();
        Bundle arguments = component.getArguments();
        return new ViewModelFactory(components.hiltViewModelKeys, Objects.requireNonNull(factory), components.factoryModule);
    }

    /**
     * Implemented by the activity's Hilt component so that createActivityFactory can reach the
     * factory components.
     */
    public interface ActivityEntryPoint {
        FactoryComponents getFactory();
    }

    /**
     * Pairs the names of the Hilt view model classes with the builder used to create them; both
     * factory methods read these two values.
     */
    public static final class FactoryComponents {
        public final Set<String> hiltViewModelKeys;
        public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder factoryModule;

        /**
         * The helper is stored under the builder type, and HiltSavedStateFactory later casts it
         * back to ViewModelFactoryHelper.
         */
        public FactoryComponents(com.google.common.collect.ImmutableSet keys, ViewModelFactoryHelper viewModelFactoryHelper) {
            this.hiltViewModelKeys = keys;
            this.factoryModule = viewModelFactoryHelper;
        }
    }

    /**
     * Implemented by the fragment's Hilt component so that createFragmentFactory can reach the
     * factory components.
     */
    public interface FragmentEntryPoint {
        FactoryComponents getFactory();
    }
}
