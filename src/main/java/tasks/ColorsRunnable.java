package tasks;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.interstitial.ClosingSettings;
import app.interstitial.InterstitialButtonClick;
import app.interstitial.InterstitialButton;
import app.interstitial.InterstitialData;
import app.interstitial.VisibilityTimer;

import co.dorvobex.interstitial.InterstitialActivity;

import java.lang.ref.WeakReference;

import kotlin.Pair;

/**
 * Finishes the interstitial once its image's colours are known (kind 2, the only one): the texts in
 * the text pair's colour, the first button with its text in its own colours or the button pair's,
 * the close button as its settings say. The button closes the screen with 5678 (clicked), the close
 * button with the default result (cancelled).
 */
public final class ColorsRunnable implements Runnable {
    public final Activity activity;
    public final InterstitialData data;
    public final Pair<Integer, Integer> textColors;
    public final Pair<Integer, Integer> buttonColors;
    public final int kind;

    public ColorsRunnable(Activity activity, InterstitialData data, Pair textColors, Pair buttonColors, int kind) {
        this.activity = activity;
        this.data = data;
        this.textColors = textColors;
        this.buttonColors = buttonColors;
        this.kind = kind;
    }

    @Override
    public void run() {
        InterstitialActivity screen = (InterstitialActivity) activity;
        screen.getTitleText().setTextColor(textColors.getSecond());
        screen.getDescriptionText().setTextColor(textColors.getSecond());
        TextView button = (TextView) screen.buttonText.getValue();
        if (data.buttons.isEmpty()) {
            button.setVisibility(View.GONE);
        } else {
            InterstitialButton first = data.buttons.get(0);
            button.setText(first.text);
            button.setTextColor(first.textColor != null ? Color.parseColor(first.textColor) : buttonColors.getSecond());
            button.setBackgroundColor(first.backgroundColor != null
                    ? Color.parseColor(first.backgroundColor) : buttonColors.getFirst());
            button.setOnClickListener(new InterstitialButtonClick(screen));
        }
        View close = screen.getCloseButton();
        close.setOnClickListener(view -> screen.finish());
        ClosingSettings settings = data.closingSettings;
        if (settings != null) {
            close.setAlpha(settings.opacity);
            close.setScaleX(settings.sizePercent);
            close.setScaleY(settings.sizePercent);
            // The close button shows once the timeout (in seconds) has run out.
            close.setVisibility(View.INVISIBLE);
            new VisibilityTimer(settings.timeout * 1000L, new WeakReference<>(close)).start();
        }
    }
}
