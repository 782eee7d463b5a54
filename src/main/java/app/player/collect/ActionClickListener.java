/*
 * Click handler whose action is fixed by the type given to the constructor. Type 0 marks the
 * binding as not unlocked, and any other value turns off the player view's on-screen controller.
 * Both branches act only on the stored binding and ignore the clicked view.
 */
package app.player.collect;

import android.view.View;

import app.binding.PlayerQualityBinding;

import com.obritec.android.ui.player.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final PlayerQualityBinding binding;

    public ActionClickListener(PlayerQualityBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 falls to the default branch, so 1 and -1 both disable the
        // controller.
        switch (this.type) {
            case 0:
                PlayerQualityBinding binding = this.binding;
                int defaultIndex = PlayerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                binding.setUnlocked(false);
                return;
            default:
                PlayerQualityBinding binding2 = this.binding;
                int defaultIndex2 = PlayerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(binding2, "$this_with");
                binding2.playerView.setUseController(false);
                return;
        }
    }
}
