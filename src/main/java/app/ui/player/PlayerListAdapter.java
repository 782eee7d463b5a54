/*
 * Adapter for a list of players to choose from, with each row inflated from item_player and bound
 * to a PlayerItem. Rows are diffed by id and then by equality, and the row whose position equals
 * selectedPosition gets the selected dot and background. An id of -1 marks a built-in entry, shown
 * with the app logo, the app name and both labels. Other rows load the item's image from its URL
 * through Coil and show the free and recommended labels according to the item's flags.
 */
package app.ui.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.binding.MovieCardBase;
import app.model.PlayerItem;
import app.movie.ui.ItemClickHandler;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;

import com.obritec.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerListAdapter extends BaseListAdapter<PlayerItem, PlayerListAdapter.PlayerViewHolder> {
  /**
   * Starts at 0, so the first row shows as selected until this field changes; rows redraw only
   * when they are bound again.
   */
  public int selectedPosition = 0;

  @Override
  public final BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    // Inflated with attachToParent false, since RecyclerView attaches holder views itself.
    MovieCardBase binding = (MovieCardBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_player, parent, false, null);

    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

    return new PlayerViewHolder(binding);
  }

  public PlayerListAdapter() {
    super(DIFF_CALLBACK);
  }

  /**
   * Raw ItemCallback that casts both arguments to PlayerItem: ids decide whether two entries are
   * the same item, and equals decides whether a rebind is needed.
   */
  public static final DiffUtil.ItemCallback DIFF_CALLBACK =
      new DiffUtil.ItemCallback() {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
          PlayerItem oldPlayer = (PlayerItem) oldItem;
          PlayerItem newPlayer = (PlayerItem) newItem;
          return oldPlayer.id == newPlayer.id;
        }

        @Override
        public boolean areContentsTheSame(Object first, Object second) {
          PlayerItem oldItem = (PlayerItem) first;
          PlayerItem newItem = (PlayerItem) second;
          return Intrinsics.areEqual(oldItem, newItem);
        }
      };

  public final class PlayerViewHolder extends BindingViewHolder<PlayerItem> {
    @NonNull
    public final MovieCardBase binding;
    public static final int VIEW_TYPE = 0;

    @Override
    public final void bind(@NonNull PlayerItem item) {
      MovieCardBase bind = this.binding;
      PlayerListAdapter adapter = PlayerListAdapter.this;

      bind.viewDotSelected.setImageResource(adapter.selectedPosition == getAdapterPosition() ? R.drawable.ic_player_selected : R.drawable.ic_player_unselected);
      View backgroundView = bind.viewBackgroundSelected;
      Intrinsics.checkNotNullExpressionValue(backgroundView, "viewBackgroundSelected");
      int selected = adapter.selectedPosition;
      int position = getAdapterPosition();
      int visible = 0;
      boolean isSelected = selected == position;
      // 8 is View.GONE, and visible holds 0, which is View.VISIBLE.
      backgroundView.setVisibility(isSelected ? visible : 8);
      // The rating is halved for the bar: a rating of 7 shows as 3.5.
      bind.ratingBar.setRating((float) item.rating / 2);
      AppCompatImageView imageView;
      if (item.id == -1L) {
        // Built-in player: show the app's own logo and name
        imageView = bind.imagePlayer;
        Intrinsics.checkNotNullExpressionValue(imageView, "imagePlayer");
        // Coil loads the image asynchronously into the view after the request is enqueued.
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());

        coil.request.ImageRequest.Builder request =
            new coil.request.ImageRequest.Builder(imageView.getContext());

        request.data(R.drawable.ic_logo);
        request.target(imageView);
        imageLoader.enqueue(request.build());
        String appName = bind.getRoot().getContext().getString(R.string.app_name_onstream);
        bind.textName.setText(appName);
        View label = bind.textFree;
        Intrinsics.checkNotNullExpressionValue(label, "textFree");
        label.setVisibility(View.VISIBLE);
        label = bind.textRecommended;
        Intrinsics.checkNotNullExpressionValue(label, "textRecommended");
        label.setVisibility(View.VISIBLE);
      }
            else {

        imageView = bind.imagePlayer;
        Intrinsics.checkNotNullExpressionValue(imageView, "imagePlayer");
        String imageUrl = item.imageUrl;

        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());

        coil.request.ImageRequest.Builder request =
            new coil.request.ImageRequest.Builder(imageView.getContext());

        request.data(imageUrl);
        request.target(imageView);
        imageLoader.enqueue(request.build());

        bind.textName.setText(item.name);
        View label = bind.textFree;
        Intrinsics.checkNotNullExpressionValue(label, "textFree");
        boolean isFree = item.isFree;
        int freeVisibility;
        if (isFree) {
          freeVisibility = View.VISIBLE;
        }
                else {
          freeVisibility = View.GONE;
        }

        label.setVisibility(freeVisibility);
        int recommendedVisibility;
        label = bind.textRecommended;
        Intrinsics.checkNotNullExpressionValue(label, "textRecommended");

        if (!item.isRecommended) {
          recommendedVisibility = View.GONE;
        }
                else {
          // visible still holds 0, which is View.VISIBLE.
          recommendedVisibility = visible;
        }

        label.setVisibility(recommendedVisibility);
      }
      // A new click handler carrying this adapter and this holder is created on every bind.
      bind.getRoot().setOnClickListener(new ItemClickHandler(5, adapter, this));

      // Applies binding changes now rather than on the next frame, so a recycled row does not
      // briefly show its previous item.
      bind.executePendingBindings();
    }

    public PlayerViewHolder(MovieCardBase binding) {
      super(binding);
      this.binding = binding;
    }
  }
}
