/*
 * Holds the views of a movie screen: an app bar with back, broadcast and movie images, texts for
 * name, quality, subtitle and release, a row of action buttons, a cast button, and tabs over a
 * paged view. A subclass builds it by handing every view to the single constructor, and no field
 * changes after that.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractHomeBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final MaterialButton addListButton;
    public final MaterialButton downloadButton;
    public final MaterialButton episodeListButton;
    public final MaterialButton reportButton;
    public final MaterialButton shareButton;
    public final MaterialButton trailerButton;
    public final MaterialButton backButton;
    public final MaterialButton watchButton;
    public final CoordinatorLayout coordinatorRoot;
    /**
     * This is a ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references together.
     */
    public final Group contentGroup;

    /**
     * This is a MediaRouteButton, which opens the route chooser for casting media to another
     * device.
     */
    public final MediaRouteButton castButton;
    public final AppCompatImageView backImage;
    public final AppCompatImageView broadcastImage;
    public final AppCompatImageView movieImage;

    /**
     * The TabLayout and the ViewPager2 below are separate fields, and nothing in this class links
     * the tabs to the pages.
     */
    public final TabLayout tabLayout;
    public final AppCompatTextView movieNameText;
    public final AppCompatTextView qualityText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView releaseText;

    public final ViewPager2 viewPager;

    /**
     * The parameters are ordered differently from the fields, starting with appBarLayout,
     * watchButton and castButton, so a subclass must follow this order. Swapping two views of the
     * same type still compiles but wires the wrong view.
     */
    public AbstractHomeBinding(Object bindingComponent, View view, AppBarLayout appBarLayout, MaterialButton watchButton, MediaRouteButton castButton, MaterialButton episodeListButton, MaterialButton addListButton, MaterialButton trailerButton, MaterialButton shareButton, MaterialButton reportButton, MaterialButton downloadButton, CoordinatorLayout coordinatorRoot, Group contentGroup, MaterialButton backButton, AppCompatImageView backImage, AppCompatImageView broadcastImage, AppCompatImageView movieImage, TabLayout tabLayout, AppCompatTextView movieNameText, AppCompatTextView qualityText, AppCompatTextView subtitleText, AppCompatTextView releaseText, ViewPager2 viewPager) {
        // No observable fields are registered, so only explicit rebind requests refresh this
        // binding.
        super(bindingComponent, view, 0);
        this.appBarLayout = appBarLayout;
        this.watchButton = watchButton;
        this.castButton = castButton;
        this.episodeListButton = episodeListButton;
        this.addListButton = addListButton;
        this.trailerButton = trailerButton;
        this.shareButton = shareButton;
        this.reportButton = reportButton;
        this.downloadButton = downloadButton;
        this.coordinatorRoot = coordinatorRoot;
        this.contentGroup = contentGroup;
        this.backButton = backButton;
        this.backImage = backImage;
        this.broadcastImage = broadcastImage;
        this.movieImage = movieImage;
        this.tabLayout = tabLayout;
        this.movieNameText = movieNameText;
        this.qualityText = qualityText;
        this.subtitleText = subtitleText;
        this.releaseText = releaseText;
        this.viewPager = viewPager;
    }
}
