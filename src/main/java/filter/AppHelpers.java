/*
 * Bundles small callbacks and helpers. One object serves three callback roles: accept clears a
 * player fragment's cast media track, invoke passes a stored media-item transition to an analytics
 * listener, and onConfigureTab titles the movie and TV series tabs. The static methods map integer
 * codes to names, alphas or query values, rescale a float, and d reads one JSON object into a
 * crash-report binary image.
 */
package filter;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obritec.android.R;
import com.obritec.exoplayer.ExoPlayerFragment;
import enums.EnumValues;

import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage;
import java.nio.charset.StandardCharsets;

public final class AppHelpers implements ListenerSet.Event,
		Consumer, TabLayoutMediator.TabConfigurationStrategy {
	public AppHelpers() {}

	/**
	 * Stores the arguments that invoke later forwards. From a no-argument instance, invoke would
	 * pass null, null and 0.
	 */
	public AppHelpers(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime source, MediaItem value, int index) {
		this.source = source;
		this.value = value;
		this.index = index;
	}

	private com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime source;
	private MediaItem value;
	private int index;

	@Override
	public void accept(Object item) {
		final var it = (ExoPlayerFragment) item;
		it.setCastMediaTrack(kotlin.collections.EmptyList.INSTANCE);
	}

	@Override
	public void invoke(Object item) {
		final var target = (com.google.android.exoplayer2.analytics.AnalyticsListener) item;
		target.onMediaItemTransition(source, value, index);
	}

	@Override
	public void onConfigureTab(TabLayout.Tab tab, int position) {
		// The position picks an element of EnumValues.values(2). Ordinal 0 gets the movie title, 1
		// the TV series title, and any other ordinal leaves the tab text unset.
		switch (EnumValues.ordinal(EnumValues.values(2)[position])) {
			case 0 -> tab.setText(R.string.title_movie);
			case 1 -> tab.setText(R.string.title_tv_series);
			default -> {}
		}
	}

	public Object d(JsonReader reader) throws IOException {
		BinaryImage.Builder builder = BinaryImage.builder();
		reader.beginObject();
		while (reader.hasNext()) {
			switch (reader.nextName()) {
				case "size" -> builder.setSize(reader.nextLong());
				// The uuid arrives as unwrapped Base64 text, and its decoded bytes are read as
				// UTF-8. Unknown keys are skipped below.
				case "uuid" -> builder.setUuid(new String(Base64.decode(reader.nextString(),
					Base64.NO_WRAP), StandardCharsets.UTF_8));
				case "baseAddress" -> builder.setBaseAddress(reader.nextLong());
				case "name" -> {
					String name = reader.nextString();
					if (name == null) {
						throw new NullPointerException("Null name");
					}
					builder.setName(name);
				}
				default -> reader.skipValue();
			}
		}
		reader.endObject();
		return builder.build();
	}

	public static int[] _values() {
		return EnumValues.values(8);
	}

	public static float mapRange(float value, float start, float scale, float offset) {
		// Linear remap, for example value 5, start 2, scale 3, offset 1 gives (5-2)*3+1 = 10.
		return ((value - start) * scale) + offset;
	}

	/**
	 * Appends to the caller's builder and returns its whole content, including any text already in
	 * it.
	 */
	public static String appendClassName(final Class<?> type, final StringBuilder builder, final String suffix) {
		builder.append(type.getName());
		builder.append(suffix);
		return builder.toString();
	}

	/**
	 * Code 4 gives 255 and codes 1 to 3 give 0. Any other code reaches throw null, which throws a
	 * NullPointerException.
	 */
	public static int alphaFor(final int type) {
		switch (type) {
			case 1: {
				return 0;
			}
			case 2: {
				return 0;
			}
			case 3: {
				return 0;
			}
			case 4: {
				return 255;
			}
		}
		throw null;
	}

	public static String releaseFilterParam(final int filter) {
		switch (filter) {
			case 1: {
				return "";
			}
			case 2: {
				return "releases_at";
			}
			case 3: {
				return "releases_older";
			}
		}
		throw null;
	}

	/**
	 * Unlike the methods above, an unknown code returns the text null instead of throwing.
	 */
	public static String dateRangeName(final int range) {
		switch (range) {
			case 1: {
				return "ALL";
			}
			case 2: {
				return "YEAR";
			}
			case 3: {
				return "OLDER";
			}
			default: {
				return "null";
			}
		}
	}

	public static String workPolicyName(final int policy) {
		switch (policy) {
			case 1: {
				return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
			}
			case 2: {
				return "DROP_WORK_REQUEST";
			}
			default: {
				return "null";
			}
		}
	}

	/**
	 * Zero passes null to Kotlin's parameter check, which throws a NullPointerException naming the
	 * parameter. Any nonzero value returns normally.
	 */
	public static void throwNpe(final int value, final String name) {
		if (value == 0) {
			Intrinsics.checkNotNullParameter(null, name);
		}
	}
}
