package app.common;

import android.view.View;

/**
 * A click listener that EpisodeClickDispatcher's other kinds hand a click on to: handleClick passes
 * it to the handler's own onClick.
 */
public abstract class ClickHandler implements View.OnClickListener {

    public static void handleClick(ClickHandler handler, View view) {
        handler.onClick(view);
    }
}
