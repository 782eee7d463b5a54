/*
 * Click handler for one topic row. It toggles the topic's id in the adapter's selectedTopicIds and
 * asks the adapter to rebind that row, so its colour and icon show the new state.
 */
package app.ui;

import app.model.Topic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TopicToggleClickListener implements View.OnClickListener {
    public final TopicReportAdapter.TopicReportViewHolder holder;
    public final TopicReportAdapter adapter;
    public final Topic topic;

    public TopicToggleClickListener(TopicReportAdapter topicReportAdapter, Topic topic, TopicReportAdapter.TopicReportViewHolder topicReportViewHolder) {
        this.adapter = topicReportAdapter;
        this.topic = topic;
        this.holder = topicReportViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TopicReportAdapter adapter = this.adapter;
        Topic topic = this.topic;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(topic, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // Two clicks restore the earlier membership, but an id that is removed and added again
        // moves to the end of the insertion order.
        if (adapter.selectedTopicIds.contains(topic.id)) {
            adapter.selectedTopicIds.remove(topic.id);
        } else {
            adapter.selectedTopicIds.add(topic.id);
        }
        // Uses the holder's current position rather than one saved at bind time, so the correct
        // row refreshes even after items have moved.
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
