/*
 * Pairs a view model class with the factory function that ViewModelFactory calls for it; every
 * instance uses the same shared c0_2$d.w function, whatever class it is given.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2$d;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final Function1<CreationExtras, T> factory;

    public ViewModelInitializer(Class cls) {
        c0_2$d initializer = c0_2$d.w;
        this.viewModelClass = cls;
        this.factory = (Function1<CreationExtras, T>) (Function1) initializer;
    }
}
