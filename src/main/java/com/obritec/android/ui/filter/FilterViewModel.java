/*
 * Holds the filter screen's state: the choice lists exposed as state flows, the user's current
 * selections and the job of the running page load. The constructor launches one coroutine that
 * fills the year, type and quality lists. The genre, country and movie lists start empty and are
 * not filled here. applyFilterItems copies a list of chosen Filter2 items into the selection
 * fields. FilterScrollListener reads and replaces loadJob on every page request.
 */
package com.obritec.android.ui.filter;

import android.app.Application;

import app.ui.base.BaseViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.base.OneShotEvent;

import kotlin.collections.EmptyList;
import kotlin.collections.LongIterator;

import com.obritec.android.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import enums.EnumValues;

import kotlin.NoWhenBranchMatchedException;

import filter.MediaTypeFilter;
import filter.QualityFilter;

import kotlin.jvm.functions.Function2;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.model.Filter2;

import app.range.LongRange;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import app.movie.usecase.GetGenreUseCase;
import app.movie.usecase.MoviePageUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import com.obritec.domain.model.Movie;

import java.util.List;

public final class FilterViewModel extends BaseViewModel {
    public final Application app;
    public final GetGenreUseCase genreUseCase;
    public final MoviePageUseCase filterUseCase;
    /**
     * Starts false.
     */
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<List<Filter2>> genreItems = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    /**
     * Raw-typed but holds FilterRelease items; read it through getReleaseItems.
     */
    public final MutableStateFlow yearItems = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow<List<Filter2>> typeItems = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow<List<Filter2>> qualityItems = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow<List<Filter2>> countryItems = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow<List<Movie>> filterItems = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    /**
     * Starts as a one-shot false.
     */
    public final MutableStateFlow<OneShotEvent<Boolean>> errorState = StateFlowKt.MutableStateFlow(new OneShotEvent<>(Boolean.FALSE));
    public MediaTypeFilter selectedType = MediaTypeFilter.ALL;
    /**
     * Changed only by applyFilterItems from a FilterQuality item's type.
     */
    public int selectedQuality = 1;
    /**
     * Starts at 1, the type of the preselected all-time year item, and pairs with selectedYear 0
     * just as that item does.
     */
    public int selectedYearOption = 1;
    public int selectedYear;
    /**
     * Genre ids, cleared and refilled on each applyFilterItems call.
     */
    public ArrayList selectedIds = new ArrayList();
    /**
     * Stays -1 until a FilterCountry item is applied. applyFilterItems never resets it.
     */
    public long selectedId = -1L;
    public Job loadJob;
    public Job filterJob;

    /** The release year choices. */
    public final MutableStateFlow<List<Filter2>> getReleaseItems() {
        return yearItems;
    }

    /**
     * Throws if either use case is null. app is kept for reading the option labels.
     */
    public FilterViewModel(final Application app, final GetGenreUseCase getGenreUseCase, final MoviePageUseCase filterUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getGenreUseCase, "getGenreUseCase");
        Intrinsics.checkNotNullParameter(filterUseCase, "filterUseCase");
        this.app = app;
        this.genreUseCase = getGenreUseCase;
        this.filterUseCase = filterUseCase;

        // Fills the year, type and quality choices shown by the filter screen.
        @DebugMetadata(c = "com.obritec.android.ui.filter.FilterViewModel$1", f = "FilterViewModel.kt", l = {}, m = "invokeSuspend")
        final class BuildFilterOptions extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                // Year options: all time, this year and the ten before it, then everything older.
                final LocalDate today = LocalDate.now();
                final ArrayList years = new ArrayList<>();
                final String allTime = FilterViewModel.this.app.getString(R.string.label_all_time);
                // Year option type 1 carries year 0 and is the only item preselected.
                years.add(new Filter2.FilterRelease(1, 0, allTime, true));
                // Offsets 0 through 10 give eleven items. If today's year is Y, they are Y, Y-1
                // and so on down to Y-10, each with option type 2.
                final Iterator iterator = new LongRange(0L, 10L).iterator();
                while (iterator.hasNext()) {
                    final int year = today.minusYears(((LongIterator) iterator).nextLong()).getYear();
                    years.add(new Filter2.FilterRelease(2, year, String.valueOf(year), false));
                }
                // The last item added is Y-10, so the "older" item (type 3) carries Y-10 as its
                // boundary year.
                final int oldestYear = ((Filter2.FilterRelease) CollectionsKt.last(years)).year;
                final String older = FilterViewModel.this.app.getString(R.string.label_older);
                years.add(new Filter2.FilterRelease(3, oldestYear, older, false));
                // Publishing a new list replaces the empty initial value seen by collectors.
                FilterViewModel.this.yearItems.setValue(years);

                final MutableStateFlow typeFlow = FilterViewModel.this.typeItems;
                final MediaTypeFilter[] types = MediaTypeFilter.values();
                final FilterViewModel viewModel = FilterViewModel.this;
                final ArrayList typeList = new ArrayList<>(types.length);
                // Only the first constant is preselected. Ordinals 0, 1 and 2 each get a label;
                // any further MediaTypeFilter constant throws NoWhenBranchMatchedException until a
                // branch is added here.
                for (final MediaTypeFilter type : types) {
                    final int ordinal = type.ordinal();
                    final Filter2.FilterMedia item;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            item = new Filter2.FilterMedia(type, viewModel.app.getString(R.string.title_tv_series), false);
                        } else {
                            item = new Filter2.FilterMedia(type, viewModel.app.getString(R.string.title_movies), false);
                        }
                    } else {
                        item = new Filter2.FilterMedia(type, viewModel.app.getString(R.string.label_all_types), true);
                    }
                    typeList.add(item);
                }
                typeFlow.setValue(typeList);

                // Same pattern as the type list: one item per value, and only the ordinal-0 value
                // is preselected.
                final MutableStateFlow qualityFlow = FilterViewModel.this.qualityItems;
                final int[] qualities = EnumValues.values(4);
                final ArrayList qualityList = new ArrayList<>(qualities.length);
                for (final int quality : qualities) {
                    final Filter2.FilterQuality item;
                    // The ordinal-0 value gets the shared all-quality label. Every other value is
                    // labelled with its QualityFilter name.
                    switch (EnumValues.ordinal(quality)) {
                        case 0:
                            item = new Filter2.FilterQuality(quality, viewModel.app.getString(R.string.text_all_quality), true);
                            break;
                        default:
                            item = new Filter2.FilterQuality(quality, QualityFilter.of(quality).name(), false);
                            break;
                    }
                    qualityList.add(item);
                }
                qualityFlow.setValue(qualityList);
                return Unit.INSTANCE;
            }

            // Arity 2 matches the (scope, continuation) shape of invoke.
            public BuildFilterOptions(final Continuation<? super BuildFilterOptions> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new BuildFilterOptions((Continuation) completion);
            }

            @Override
            public final Object invoke(final Object scope, final Object completion) {
                // Builds a new instance, then runs it straight away with Unit as the resumed
                // result.
                return ((BuildFilterOptions) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Runs once from the constructor, so the lists stay empty until this coroutine has run.
        this.launchWithLoading(false, new BuildFilterOptions(null));
    }

    /**
     * Only selectedIds is cleared. Any other selection keeps its old value when the list has no
     * item of that kind. Within one kind, the last item wins, while genre ids accumulate. Example:
     * [FilterRelease type 2 year Y-1, FilterGenre 5, FilterGenre 7] sets selectedYearOption 2,
     * selectedYear Y-1 and selectedIds [5, 7], and leaves type, quality and country as they were.
     */
    public final void applyFilterItems(final ArrayList list) {
        this.selectedIds.clear();
        // A non-Filter2 element throws ClassCastException here. A null element passes the cast but
        // matches no branch, so it is skipped.
        for (final Filter2 filter2 : (ArrayList<Filter2>) list) {
            if (filter2 instanceof Filter2.FilterRelease) {
                final Filter2.FilterRelease filterRelease = (Filter2.FilterRelease)filter2;
                this.selectedYearOption = filterRelease.type;
                this.selectedYear = filterRelease.year;
            }
            else if (filter2 instanceof Filter2.FilterMedia) {
                this.selectedType = ((Filter2.FilterMedia)filter2).type;
            }
            else if (filter2 instanceof Filter2.FilterQuality) {
                this.selectedQuality = ((Filter2.FilterQuality)filter2).type;
            }
            else if (filter2 instanceof Filter2.FilterCountry) {
                this.selectedId = ((Filter2.FilterCountry)filter2).id;
            }
            else if (filter2 instanceof Filter2.FilterGenre) {
                this.selectedIds.add(((Filter2.FilterGenre)filter2).id);
            }
        }
    }
}
