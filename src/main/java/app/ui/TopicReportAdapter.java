/*
 * Shows report topics as selectable rows. Each row shows its title with a checked or unchecked
 * icon and colour, according to whether its id is in selectedTopicIds. A click listener toggles
 * that id and asks the adapter to rebind the row. The list passes through the base list adapter
 * with a diff callback keyed on topic id, and because selection is kept by id rather than position
 * it carries over when a new list is submitted.
 */
package app.ui;

import app.model.Topic;

import app.binding.ImageSelectedBinding;

import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.obritec.android.R;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class TopicReportAdapter extends BaseListAdapter<Topic, TopicReportAdapter.TopicReportViewHolder> {
    /**
     * Rows match when their ids are equal; contents are then compared as whole Topics through
     * Intrinsics.areEqual.
     */
    public static final TopicDiffCallback DIFF_CALLBACK = new TopicDiffCallback();
    /**
     * Ids of the checked topics in the order they were checked; the set ignores duplicates.
     */
    public final LinkedHashSet selectedTopicIds;

    public static final class TopicDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual((Topic) oldItem, (Topic) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Topic) oldItem).id == ((Topic) newItem).id;
        }
    }

    public final class TopicReportViewHolder extends BindingViewHolder {
        public final ImageSelectedBinding binding;

        public TopicReportViewHolder(ImageSelectedBinding imageSelectedBinding) {
            super(imageSelectedBinding);
            this.binding = imageSelectedBinding;
        }

        @Override
        public final void bind(Object obj) {
            Topic topic = (Topic) obj;
            ImageSelectedBinding imageSelectedBinding = this.binding;
            TopicReportAdapter topicReportAdapter = TopicReportAdapter.this;
            imageSelectedBinding.textTitle.setText(topic.title);
            // Both colour and icon follow membership on each bind, so a view reused from a checked
            // row is reset when it is bound to an unchecked topic.
            if (topicReportAdapter.selectedTopicIds.contains(topic.id)) {
                imageSelectedBinding.textTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.colorAccent));
                imageSelectedBinding.imageSelected.setImageResource(R.drawable.ic_checked);
            } else {
                imageSelectedBinding.textTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.color_text_gray));
                imageSelectedBinding.imageSelected.setImageResource(R.drawable.ic_uncheck);
            }
            // A new listener is made on each bind and captures this topic, so a reused view
            // toggles the topic it currently shows.
            imageSelectedBinding.getRoot().setOnClickListener(new TopicToggleClickListener(topicReportAdapter, topic, this));
        }
    }

    @Override
    public final BindingViewHolder createHolder(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToParent is false because RecyclerView attaches row views itself.
        ImageSelectedBinding imageSelectedBinding = (ImageSelectedBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_topic_report, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(imageSelectedBinding, "inflate(inflater, parent, false)");
        return new TopicReportViewHolder(imageSelectedBinding);
    }

    /**
     * Shows the topics the report sheet loaded.
     */
    public final void submitTopics(java.util.List<Topic> topics) {
        // Selection is not cleared, so ids checked earlier stay checked if those topics appear in
        // the new list.
        submitList(topics);
    }

    public TopicReportAdapter() {
        // One stateless DIFF_CALLBACK is shared by every adapter instance.
        super(DIFF_CALLBACK);
        this.selectedTopicIds = new LinkedHashSet();
    }
}
