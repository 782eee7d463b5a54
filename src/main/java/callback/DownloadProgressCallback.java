package callback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Tab set-up of a pager; kind 11 is the profile's tabs (target: the titles in tab order). */
public final class DownloadProgressCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public DownloadProgressCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) ((List<?>) this.target).get(position));
    }
}
