/*
 * Maps a server topic to a report Topic, keeping its id and turning a missing title into an empty
 * string.
 */
package app.mapper;

import app.model.Topic;
import com.obritec.data.model.response.TopicResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTopicMapper implements Mapper<TopicResponse, Topic> {
    @Override
    public Topic map(TopicResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new Topic(dto.id, dto.title != null ? dto.title : "");
    }
}
