/*
 * Holds the report screen's state as one of three ReportState kinds: Init and Empty, each a shared
 * singleton, and Topics, which carries a list of Topic. state starts at the Init singleton wrapped
 * in a OneShotEvent and can be written by any holder, while stateLiveData exposes the same value
 * read-only. The stored use cases are a GetFilteredMoviesUseCase named submitReportUseCase and a
 * GetReportTopicsUseCase.
 */
package com.obritec.android.ui.report;

import app.ui.base.BaseViewModel;
import app.ui.base.NumberUtils;
import app.ui.base.OneShotEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.Topic;

import app.movie.usecase.GetFilteredMoviesUseCase;
import app.movie.usecase.GetReportTopicsUseCase;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReportViewModel extends BaseViewModel {

    public final GetFilteredMoviesUseCase submitReportUseCase;
    public final GetReportTopicsUseCase getReportTopicsUseCase;

    /**
     * Init and Empty do not override equals, so one equals another only when both are the same
     * object, which their INSTANCE fields provide; Topics compares by content.
     */
    public static abstract class ReportState {

        public static final class ReportStateInit extends ReportState {
            public static final ReportStateInit INSTANCE = new ReportStateInit();
        }

        public static final class ReportStateTopics extends ReportState {
            public final List<Topic> topics;

            public ReportStateTopics(List<Topic> topics) {
                super();
                this.topics = topics;
            }

            @Override
            public final String toString() {
                // Prints with a GetTopics label rather than the class name, e.g.
                // GetTopics(topics=[a, b]).
                return "GetTopics(topics=" + this.topics + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ReportStateTopics)) {
                    return false;
                }
                ReportStateTopics otherObj = (ReportStateTopics) other;
                // Intrinsics.areEqual is a null-tolerant equals, so two states holding equal lists
                // compare equal even as different objects.
                return Intrinsics.areEqual(this.topics, otherObj.topics);
            }

            @Override
            public final int hashCode() {
                // Unlike equals, this calls hashCode on the list directly and throws
                // NullPointerException if topics is null, which the constructor does not check.
                return this.topics.hashCode();
            }
        }

        public static final class ReportStateEmpty extends ReportState {
            public static final ReportStateEmpty INSTANCE = new ReportStateEmpty();
        }
    }


    public final MutableStateFlow state = NumberUtils.toStateFlow(new OneShotEvent<>(ReportState.ReportStateInit.INSTANCE));

    public final StateFlow<OneShotEvent<ReportState>> stateLiveData = FlowKt.asStateFlow(state);

    public ReportViewModel(GetFilteredMoviesUseCase submitReportUseCase, GetReportTopicsUseCase getReportTopicsUseCase) {
        this.submitReportUseCase = submitReportUseCase;
        this.getReportTopicsUseCase = getReportTopicsUseCase;
    }
}
