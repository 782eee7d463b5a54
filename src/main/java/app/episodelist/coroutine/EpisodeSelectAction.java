/*
 * Acts as the one-argument download callback for episode rows. Invoking it with an Episode
 * launches the downloadability check on the owning fragment's view model. It then returns `Unit`.
 */
package app.episodelist.coroutine;

import com.obritec.android.ui.episodelist.EpisodeListViewModel;
import com.obritec.domain.model.Episode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpisodeSelectAction extends Lambda implements Function1 {
    public final EpisodeListFragment fragment;

    public EpisodeSelectAction(EpisodeListFragment episodeListFragment) {
        // Arity 1 matches `Function1`.
        super(1);
        this.fragment = episodeListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Episode episode = (Episode) obj;
        EpisodeListViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        viewModel.launchWithLoading(false, new CheckDownloadableJob(viewModel, episode, null));
        return Unit.INSTANCE;
    }
}
