package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2$d;

import functions.OneArgFunction;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final OneArgFunction<CreationExtras, T> factory;

    public ViewModelInitializer(Class cls) {
        // Every initializer gets the same factory c0_2$d.w; only the class differs.
        c0_2$d initializer = c0_2$d.w;
        this.viewModelClass = cls;
        this.factory = (OneArgFunction<CreationExtras, T>) (OneArgFunction) initializer;
    }
}
