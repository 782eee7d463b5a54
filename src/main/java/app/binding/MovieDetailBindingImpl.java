/*
 * Builds a binding for a movie detail screen: an app bar with a collapsing toolbar, poster and
 * thumbnail images, name, rating, vote and year texts, a row of action buttons, a cast button, and
 * tabs over a pager. mapBindings fills 26 slots from the static id table. The constructor casts 21
 * of them into the AbstractHomeBinding base and checks five more locally. The rebind cycle only
 * flips dirtyFlags, because executeBindings has nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import com.obritec.android.R;

public  final class MovieDetailBindingImpl extends AbstractHomeBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;
  public MovieDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 26 slots: slot 0 is the CoordinatorLayout root and the other 25 come from viewIdMap, so
    // adding an id means raising this count as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIdMap));
  }

  private MovieDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order: slot 17 (buttonAddList)
    // comes second, ahead of the cast button from slot 23 and the download button from slot 15.
    super(bindingComponent, root
        , (AppBarLayout) bindings[1]
        , (MaterialButton) bindings[17]
        , (MediaRouteButton) bindings[23]
        , (MaterialButton) bindings[15]
        , (MaterialButton) bindings[16]
        , (MaterialButton) bindings[20]
        , (MaterialButton) bindings[19]
        , (MaterialButton) bindings[18]
        , (MaterialButton) bindings[14]
        , (CoordinatorLayout) bindings[0]
        , (Group) bindings[12]
        , (MaterialButton) bindings[22]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[3]
        , (TabLayout) bindings[24]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[11]
        , (ViewPager2) bindings[25]
        );
    // views the binding keeps no field for are still cast-checked
    CollapsingToolbarLayout collapseLayout = (CollapsingToolbarLayout) bindings[2];
    AppCompatImageView imageDot = (AppCompatImageView) bindings[10];
    LinearLayoutCompat layoutAction = (LinearLayoutCompat) bindings[13];
    Toolbar toolbar = (Toolbar) bindings[21];
    View viewGradient = (View) bindings[4];
    // Clears the tag on the root CoordinatorLayout, which came from slot 0 and is stored as
    // coordinatorRoot.
    this.coordinatorRoot.setTag(null);
    // Lets DataBindingUtil.getBinding return this instance from the root view.
    root.setTag(R.id.dataBinding, this);
    // Setting 1 and requesting a rebind keeps hasPendingBindings true until the first
    // executeBindings pass runs.
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(R.id.appBarLayout, 1);
    viewIdMap.put(R.id.collapseLayout, 2);
    viewIdMap.put(R.id.imageThumbnailMovie, 3);
    viewIdMap.put(R.id.viewGradient, 4);
    viewIdMap.put(R.id.imageMovie, 5);
    viewIdMap.put(R.id.textMovieName, 6);
    viewIdMap.put(R.id.imageStar, 7);
    viewIdMap.put(R.id.textRating, 8);
    viewIdMap.put(R.id.textNumberVote, 9);
    viewIdMap.put(R.id.imageDot, 10);
    viewIdMap.put(R.id.textYear, 11);
    viewIdMap.put(R.id.groupVote, 12);
    viewIdMap.put(R.id.layoutAction, 13);
    viewIdMap.put(R.id.buttonWatchNow, 14);
    viewIdMap.put(R.id.buttonDownload, 15);
    viewIdMap.put(R.id.buttonEpisodeList, 16);
    viewIdMap.put(R.id.buttonAddList, 17);
    viewIdMap.put(R.id.buttonTrailer, 18);
    viewIdMap.put(R.id.buttonShare, 19);
    viewIdMap.put(R.id.buttonReport, 20);
    viewIdMap.put(R.id.toolbar, 21);
    viewIdMap.put(R.id.imageBack, 22);
    viewIdMap.put(R.id.buttonCast, 23);
    viewIdMap.put(R.id.tabLayout, 24);
    viewIdMap.put(R.id.viewPager, 25);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

  /**
   * No view depends on any value, so a pass only clears dirtyFlags, which is the only thing
   * hasPendingBindings checks.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }
}
