/*
 * Shows a contact screen with a back button and a button that opens a Telegram link. The
 * constructor builds the view model through a chain of providers. FragmentProvider returns the
 * fragment, and StoreOwnerProvider casts it to a store owner inside one shared Lazy. The store,
 * extras and factory providers read that Lazy when createViewModelLazy first resolves
 * ContactViewModel. onViewClicked branches on the ids of the two buttons that getClickableButtons
 * lists, and the Telegram branch shows an error snackbar on any failure.
 */
package com.obritec.android.ui.contact;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.ui.base.BaseViewModel;
import app.ui.base.UiText;

import kotlin.LazyKt;

import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;

import config.ApiConstants;
import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.base.HiltBindingFragment;


import app.binding.ButtonPairBinding;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.Unit;

public final class ContactFragment extends HiltBindingFragment {
    public static final int STABILITY;
    /**
     * Resolved on the first getValue(); later calls return the same ContactViewModel.
     */
    public final Lazy viewModelDelegate;

    static {
        STABILITY = 0;
    }

    public static final class TelegramIntents {
        // Prefers Telegram, then Challegram, else any app that handles the link.
        public static Intent createTelegramIntent(final PackageManager packageManager, final String telegramLink) {
            Intrinsics.checkNotNullParameter(telegramLink, "telegramLink");
            Intent intent;
            try {
                // A null PackageManager, which happens when there is no context, throws here and
                // lands in the catch, so the method ends with the unpinned intent below.
                Intrinsics.checkNotNull(packageManager);
                if (Build.VERSION.SDK_INT >= 33) {
                    // getPackageInfo throws when the package is not installed, and that exception
                    // is what moves control on to the next candidate app.
                    packageManager.getPackageInfo("org.telegram.messenger", PackageManager.PackageInfoFlags.of(0L));
                } else {
                    packageManager.getPackageInfo("org.telegram.messenger", 0);
                }
                intent = new Intent("android.intent.action.VIEW", Uri.parse(telegramLink));
                // Setting the package makes the intent open in that app only.
                intent.setPackage("org.telegram.messenger");
            } catch (Exception e) {
                try {
                    Intrinsics.checkNotNull(packageManager);
                    if (Build.VERSION.SDK_INT >= 33) {
                        packageManager.getPackageInfo("org.thunderdog.challegram", PackageManager.PackageInfoFlags.of(0L));
                    } else {
                        packageManager.getPackageInfo("org.thunderdog.challegram", 0);
                    }
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(telegramLink));
                    intent.setPackage("org.thunderdog.challegram");
                } catch (Exception e2) {
                    try {
                        // This last resort sets no package, so the system picks any handler; if
                        // none exists, startActivity in onViewClicked fails instead.
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(telegramLink));
                    } catch (Exception e3) {
                        // The caller's checkNotNull turns a null returned from here into a
                        // failure.
                        intent = null;
                    }
                }
            }
            return intent;
        }
    }

    public ContactFragment() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy storeOwnerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        // The three providers share storeOwnerLazy, so the store, extras and factory all come from
        // this fragment, and nothing is resolved until viewModelDelegate.getValue().
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ViewModelStoreProvider(storeOwnerLazy), new CreationExtrasProvider(storeOwnerLazy), new FactoryProvider(this, storeOwnerLazy));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_contact;
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ContactViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final List getClickableButtons(ViewDataBinding viewDataBinding) {
        // The cast assumes the binding is a ButtonPairBinding; any other binding throws
        // ClassCastException.
        ButtonPairBinding buttonPairBinding = (ButtonPairBinding) viewDataBinding;
        return kotlin.collections.CollectionsKt.listOf(buttonPairBinding.buttonBack, buttonPairBinding.buttonTelegram);
    }

    @Override
    public final void onViewClicked(int i) {
        Object result;
        if (i == R.id.buttonBack) {
            popOrNavigate(null, null);
        } else if (i == R.id.buttonTelegram) {
            final Context context = getContext();
            // A detached fragment has a null context, so packageManager is null and
            // TelegramIntents falls back to the unpinned intent.
            final PackageManager packageManager = (context != null) ? context.getPackageManager() : null;
            // Resolves the view model before the link is read.
            ((ContactViewModel) this.viewModelDelegate.getValue()).telegramLinkUseCase.getClass();
            final Intent telegramIntent = TelegramIntents.createTelegramIntent(packageManager, ApiConstants.INSTANCE.getTelegramLink());
            try {
                Intrinsics.checkNotNull(telegramIntent);
                // Throws when no activity handles the intent; the catch below handles this
                // together with a null intent.
                this.startActivity(telegramIntent);
                result = Unit.INSTANCE;
            }
            catch (Throwable t) {
                result = kotlin.ResultKt.createFailure(t);
            }
            // Only a failure shows the snackbar; a successful launch leaves the screen unchanged.
            if (result instanceof Result.Failure) {
                this.showSnackbar(new UiText.ResourceText(R.string.msg_unknown_error), true);
            }
        }
    }
}
