/*
 * Shows a list of Avatar items, each row inflated from item_avatar, with its url loaded into the
 * row's image by Coil. The row whose adapter position equals selectedPosition gets a visible
 * overlay and a dimmed image. AvatarDiffCallback lets the base list adapter match rows by id and
 * detect changed content by full equality. A click on any row goes to a PlayerClickHandler built
 * with this adapter and the row's holder.
 */
package app.ui.avatar;

import app.ui.base.BindingViewHolder;
import app.ui.base.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.obritec.android.R;
import com.obritec.domain.model.Avatar;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ImageOverlayBaseBinding;

import app.movie.ui.PlayerClickHandler;

public final class AvatarAdapter extends BaseListAdapter<Avatar, AvatarAdapter.AvatarViewHolder> {
    /**
     * One shared instance, since the callback keeps no state.
     */
    public static final AvatarDiffCallback diffCallback = new AvatarDiffCallback();
    /**
     * Starts at -1; bind compares it with each row's adapter position, so changing it only shows
     * after the affected rows are bound again.
     */
    public int selectedPosition = -1;

    public AvatarAdapter() {
        super(diffCallback);
    }

    @Override
    public final BindingViewHolder createHolder(LayoutInflater inflater, ViewGroup recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        ImageOverlayBaseBinding itemBinding = (ImageOverlayBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_avatar, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(inflater, parent, false)");
        return new AvatarViewHolder(itemBinding);
    }

    public static final class AvatarDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Avatar oldItem1 = (Avatar) oldItem;
            Avatar newItem1 = (Avatar) newItem;
            // Matching ids tell DiffUtil it is the same avatar, so the row is updated or moved
            // instead of removed and inserted.
            return oldItem1.id == newItem1.id;
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            Avatar oldItem1 = (Avatar) oldItem;
            Avatar newItem1 = (Avatar) newItem;
            // Intrinsics.areEqual is a null-safe equals, so any difference the Avatar's equals
            // sees, such as a new url, rebinds the row.
            return Intrinsics.areEqual(oldItem1, newItem1);
        }
    }

    public final class AvatarViewHolder extends BindingViewHolder {
        public final ImageOverlayBaseBinding binding;

        public AvatarViewHolder(ImageOverlayBaseBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public static final int VIEW_TYPE = 0;

        @Override
        public final void bind(Object item) {
            Avatar listItem = (Avatar) item;
            ImageOverlayBaseBinding binding = this.binding;
            boolean selected = getAdapterPosition() == selectedPosition;
            View view = binding.overlayView;
            Intrinsics.checkNotNullExpressionValue(view, "selectedView");
            // 0 is View.VISIBLE and 8 is View.GONE, so an unselected row's overlay takes no layout
            // space.
            int visibility = selected ? 0 : 8;
            view.setVisibility(visibility);
            // Selected image is drawn at alpha 0.4, every other at full 1.0.
            binding.overlayImage.setAlpha(getAdapterPosition() == selectedPosition ? 0.4f : 1.0f);
            AppCompatImageView imageAvatar = binding.overlayImage;
            Intrinsics.checkNotNullExpressionValue(imageAvatar, "imageAvatar");
            String img_url = listItem.url;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageAvatar.getContext());
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageAvatar.getContext());
            requestBuilder.data(img_url);
            requestBuilder.target(imageAvatar);
            // enqueue loads asynchronously into imageAvatar; a fresh request on each bind gives a
            // recycled holder the new row's url.
            imageLoader.enqueue(requestBuilder.build());
            // A new listener on each bind ties the click to this holder and adapter.
            binding.getRoot().setOnClickListener(new PlayerClickHandler(3, AvatarAdapter.this, this));
            // Applies the binding's pending changes now instead of on the next frame, so the row
            // is complete before layout.
            binding.executePendingBindings();
        }
    }
}
