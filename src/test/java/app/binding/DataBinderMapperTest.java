/*
 * Inflates app layouts through DataBindingUtil under Robolectric. The first test checks which
 * generated binding class each layout gives back. The second binds an Episode to the episode row
 * and reads the texts it shows.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.R;
import com.obritec.domain.model.Episode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {
    /**
     * Wrapping the bare Application in AppTheme lets theme attributes in the layouts resolve when
     * inflated.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private ViewDataBinding inflate(int layout) {
        // With no parent, the root is not attached anywhere; DataBindingUtil picks the binding
        // class that belongs to the layout.
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void dataBindingUtilFindsTheAppsBindings() {
        assertTrue(inflate(R.layout.fragment_home) instanceof HomeBindingImpl);
        assertTrue(inflate(R.layout.dialog_color_picker) instanceof ColorPickerDialogBindingImpl);
        // Here the check is against TrailerBinding itself rather than an Impl class.
        assertTrue(inflate(R.layout.activity_trailer) instanceof TrailerBinding);
        assertTrue(inflate(R.layout.item_cast) instanceof CastItemBindingImpl);
    }

    @Test
    public void episodeRowShowsTheEpisode() {
        EpisodeItemBinding binding = (EpisodeItemBinding) inflate(R.layout.item_episode);
        // The first nine constructor values are exactly what the row's texts are checked against
        // below.
        binding.setEpisode(new Episode(1, 2, "", 3, "Pilot", 42, "", 1, 0, 40, false));
        // Bindings are applied later unless forced, so without this both texts would still be
        // empty.
        binding.executePendingBindings();
        // These assertions show what each view holds: titleText shows a two-digit "01" and
        // dateText shows the name "Pilot", whatever the view ids suggest.
        assertEquals("01", binding.titleText.getText().toString());
        assertEquals("Pilot", binding.dateText.getText().toString());
    }
}
