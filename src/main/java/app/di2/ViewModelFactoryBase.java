/*
 * Abstract base with no members joining Hilt's view model component interfaces with the app's
 * ViewModelEntryPoint for ViewModelFactoryImpl.
 */
package app.di2;

public abstract class ViewModelFactoryBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, app.viewmodel2.ViewModelFactory.ViewModelEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
