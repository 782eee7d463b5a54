package historyui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.history.HiltHistoryFragmentBase;
import app.ui.base.BaseViewModel;

import java.util.List;

/**
 * Base of the history screen: its Hilt base, with the screen's layout, click, clickable-view and
 * tab names mapped onto BaseFragment's.
 */
public abstract class BaseHistoryFragment extends HiltHistoryFragmentBase<BaseViewModel, ViewDataBinding> {

    public abstract int getLayoutId();

    public abstract void onViewClick(int id);

    public abstract List getBindingViews(ViewDataBinding binding);

    public abstract void setupTabs();

    @Override
    public final int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public final void onViewClicked(int viewId) {
        onViewClick(viewId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<View> getClickableViews(ViewDataBinding binding) {
        return (List<View>) getBindingViews(binding);
    }

    @Override
    public final void bindViews() {
        setupTabs();
    }
}
