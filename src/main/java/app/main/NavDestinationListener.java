package app.main;

import com.obritec.android.R;
import com.obritec.android.ui.main.MainActivity;

import home.adapter.HomeRowAdapter;
import p1.m_2;
import p1.u_2;

public final class NavDestinationListener implements m_2.b_2 {

    @Override
    public final void a(final m_2 controller,
                        final u_2 destination) {
        int i = MainActivity.ZERO;
        jg.i_2.f(controller, "<anonymous parameter 0>");
        jg.i_2.f(destination, "destination");
        // The flag is false only while destination.C equals R.id.home, and true for every other
        // destination.
        HomeRowAdapter.sliderInitialized.set(destination.C != R.id.home);
    }
}
