/*
 * One-shot effects a main screen reacts to: navigating to movie details, playing a player event,
 * or dismissing. NavigateTo and Play are value types whose equality and hash come only from their
 * single payload, so two effects with equal payloads compare equal. Dismiss has no fields and is
 * used through its shared INSTANCE.
 */
package app.main;

import com.obritec.android.ui.main.MainViewModel;

import app.di2.GotoMovieDetailDirections;
import androidx.navigation.NavDirections;

public interface MainEffect {

    final class NavigateTo implements MainEffect {
        public final NavDirections navDirections;

        public final String toString() {
            return new StringBuilder("NavigateTo(navDirections=").append(this.navDirections).append(')').toString();
        }

        public final int hashCode() {
            // hashCode is called directly on navDirections, so it needs a non-null payload, while
            // equals tolerates null through Intrinsics.areEqual.
            return this.navDirections.hashCode();
        }

        public final boolean equals(final Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof MainEffect.NavigateTo)) {
                return false;
            } else {
                MainEffect.NavigateTo navigateTo = (MainEffect.NavigateTo) object;
                return !kotlin.jvm.internal.Intrinsics.areEqual(this.navDirections, navigateTo.navDirections) ? false : true;
            }
        }

        /**
         * Only GotoMovieDetailDirections can be passed in, although the field has the wider NavDirections
         * type.
         */
        public NavigateTo(GotoMovieDetailDirections navDirections) {
            this.navDirections = navDirections;
        }
    }
    final class Play implements MainEffect {
        public final MainViewModel.PlayerEvent playEvent;

        public final String toString() {
            return new StringBuilder("Play(playEvent=").append(this.playEvent).append(')').toString();
        }

        public final int hashCode() {
            // As in NavigateTo, a null playEvent would throw here but not in equals.
            return this.playEvent.hashCode();
        }

        public final boolean equals(final Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof MainEffect.Play)) {
                return false;
            } else {
                MainEffect.Play play = (MainEffect.Play) object;
                return !kotlin.jvm.internal.Intrinsics.areEqual(this.playEvent, play.playEvent) ? false : true;
            }
        }

        public Play(MainViewModel.PlayerEvent playEvent) {
            this.playEvent = playEvent;
        }
    }
    final class Dismiss implements MainEffect {
        /**
         * Dismiss keeps Object's identity equality, so sharing this one INSTANCE is what makes
         * Dismiss effects compare equal.
         */
        public static final MainEffect.Dismiss INSTANCE = new MainEffect.Dismiss();
    }
}
