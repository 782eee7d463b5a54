/*
 * Builds view models by matching the requested class against a fixed array of initializers and
 * calling the matching initializer's factory with the creation extras.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Kept as passed, not copied, so later changes to an array the caller passed in explicitly are
     * seen here.
     */
    public final ViewModelInitializer<?>[] initializers;

    public ViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Only the extras-taking overload can build a view model; this overload always throws.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras mutableExtras) {
        ViewModelInitializer<?>[] initializers = this.initializers;
        ViewModel viewModel = null;
        // Every initializer is checked with no early exit, so when several match the class the
        // last one's result is returned; a factory result that is not a ViewModel resets the
        // result to null.
        for (ViewModelInitializer initializer : initializers) {
            if (Intrinsics.areEqual(initializer.viewModelClass, cls)) {
                Object created = initializer.factory.invoke(mutableExtras);
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }
        // No match, e.g. asking for a class with no initializer, throws IllegalArgumentException
        // naming the class.
        if (viewModel == null) {
            StringBuilder r = new StringBuilder("No initializer set for given class ");
            r.append(cls.getName());
            throw new IllegalArgumentException(r.toString());
        }
        return viewModel;
    }
}
