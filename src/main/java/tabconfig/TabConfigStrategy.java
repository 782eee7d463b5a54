package tabconfig;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obritec.android.R;

/** Names the tabs of a pager; kind 22 is the history screen's All / Today / Yesterday. */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        int[] titles = {R.string.title_history_all, R.string.title_history_today, R.string.title_history_yesterday};
        tab.setText(titles[position]);
    }
}
