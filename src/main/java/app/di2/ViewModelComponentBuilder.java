/*
 * Fragment-level builder made by ActivityComponentImpl.fragmentComponentBuilder(); it keeps only
 * the activity component, and build() makes a FragmentComponentImpl from it.
 */
package app.di2;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public  final ActivityComponentImpl activityComponent;

    /**
     * The application and retained components are accepted but not stored.
     */
    public ViewModelComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent)
    {
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        return new FragmentComponentImpl(activityComponent);
    }

}
