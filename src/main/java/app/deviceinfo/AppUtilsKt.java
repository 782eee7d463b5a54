/*
 * Static helpers that take their receiver as the first parameter. They pass values between
 * navigation back-stack entries through each entry's SavedStateHandle, turn text into hyphenated
 * slugs, convert dp to pixels and byte counts to readable sizes, read package info, parcelables
 * and serializables across the API 33 split, clear caches with crash reporting, read the target
 * SDK and launch Google sign-in. No method shares state with another, so each can be called on its
 * own.
 */
package app.deviceinfo;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import app.ui.base.BaseFragment;

import app.ui.base.BaseActivity;
import cache.CacheCleaner;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import kotlin.sequences.SequencesKt;
import kotlin.Result;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.text.Normalizer;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class AppUtilsKt {
    /**
     * Returns a StateFlow over the saved-state flow for str on the top back-stack entry.
     * Returns null when there is no entry or no handle.
     */
    public static final StateFlow getSavedStateValue(BaseFragment baseFragment, String str) {
        SavedStateHandle savedStateHandle;
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        NavBackStackEntry entry = FragmentKt.findNavController(baseFragment).getCurrentBackStackEntry();
        if (entry == null || (savedStateHandle = entry.getSavedStateHandle()) == null) {
            return null;
        }
        // Reads the current entry's handle, which is where putSavedState, called from the
        // following screen, writes; the flow starts at null when the key was never set and then
        // carries each later value.
        return savedStateHandle.getStateFlow(str, null);
    }

    public static final void putSavedState(Fragment fragment, String str, Serializable serializable) {
        SavedStateHandle savedStateHandle;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(serializable, "value");
        // Skips the current entry and stores the value in the nearest previous entry that is not a graph
        Iterator it = CollectionsKt.reversed(FragmentKt.findNavController(fragment).getCurrentBackStack().getValue()).iterator();
        if (it.hasNext()) {
            it.next();
        }
        Iterator it2 = SequencesKt.asSequence(it).iterator();
        Object next = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            // Nested graph entries sit in the back stack next to their screens, so they are passed
            // over; with stack [graph, A, B] and B current, the value lands on A.
            if (!(((NavBackStackEntry) next2).getDestination() instanceof NavGraph)) {
                next = next2;
                break;
            }
        }
        NavBackStackEntry entry = (NavBackStackEntry) next;
        // With no earlier screen, for example only the start destination on the stack, the value
        // is dropped without error.
        if (entry == null || (savedStateHandle = entry.getSavedStateHandle()) == null) {
            return;
        }
        savedStateHandle.set(str, serializable);
    }

    public static final String slugify(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // NFD splits an accented letter into its base letter plus a combining mark, so the next
        // pattern can strip the mark: "Café Olé!" becomes "Cafe Ole" after that step.
        String strNormalize = Normalizer.normalize(str, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(strNormalize, "normalize(this, Normalizer.Form.NFD)");
        // Java's \w without UNICODE_CHARACTER_CLASS is ASCII-only, so non-Latin letters are
        // removed along with punctuation.
        Pattern patternCompile = Pattern.compile("[^\\w\\s-]");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(pattern)");
        String strReplaceAll = patternCompile.matcher(strNormalize).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        // Trimming first keeps leading or trailing spaces from turning into edge hyphens.
        String string = StringsKt.trim(strReplaceAll).toString();
        Pattern patternCompile2 = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(pattern)");
        Intrinsics.checkNotNullParameter(string, "input");
        // Each run of whitespace becomes one hyphen and case is kept, so the example ends as
        // "Cafe-Ole"; input made only of symbols yields an empty string.
        String strReplaceAll2 = patternCompile2.matcher(string).replaceAll("-");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return strReplaceAll2;
    }

    public static final int dpToPx(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; the cast truncates, so 10 dp at density 2.75
        // gives 27.5 and returns 27.
        return (int) TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }

    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        // API 33 added the PackageInfoFlags overload; both branches ask with no flags. A package
        // that is not installed throws NameNotFoundException to the caller.
        if (Build.VERSION.SDK_INT >= 33) {
            packageInfo = packageManager.getPackageInfo(str, PackageManager.PackageInfoFlags.of(0));
            Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n        getPackageInfo\u2026of(flags.toLong()))\n    }");
        } else {
            packageInfo = packageManager.getPackageInfo(str, 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n        @Suppress(\"DEP\u2026packageName, flags)\n    }");
        }
        return packageInfo;
    }

    public static final Parcelable getParcelableExtraCompat(Activity activity, ClassReference classReference) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        int sdkInt = Build.VERSION.SDK_INT;
        Intent intent = activity.getIntent();
        // The key is fixed to "EXTRA_MOVIE"; classReference only sets the type checked on API 33
        // and above, while older releases return whatever Parcelable is stored. A missing intent
        // or key gives null.
        if (sdkInt >= 33) {
            if (intent != null) {
                return (Parcelable) intent.getParcelableExtra("EXTRA_MOVIE", kotlin.jvm.JvmClassMappingKt.getJavaClass(classReference));
            }
        } else if (intent != null) {
            return intent.getParcelableExtra("EXTRA_MOVIE");
        }
        return null;
    }

    public static final Parcelable getParcelableCompat(Bundle bundle, String str, ClassReference classReference) {
        // The same API split, for a caller-chosen key on a bundle that may be null.
        if (Build.VERSION.SDK_INT >= 33) {
            if (bundle != null) {
                return (Parcelable) bundle.getParcelable(str, kotlin.jvm.JvmClassMappingKt.getJavaClass(classReference));
            }
        } else if (bundle != null) {
            return bundle.getParcelable(str);
        }
        return null;
    }

    public static final Serializable getSerializableCompat(Fragment fragment, String str, ClassReference classReference) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments.getSerializable(str, (Class) kotlin.jvm.JvmClassMappingKt.getJavaClass(classReference));
            }
            return null;
        }
        Bundle arguments2 = fragment.getArguments();
        Serializable serializable = arguments2 != null ? arguments2.getSerializable(str) : null;
        // The instanceof test is false for null, so a missing argument or absent arguments bundle
        // gives null.
        if (serializable instanceof Serializable) {
            return serializable;
        }
        return null;
    }

    public static final String formatFileSize(long j) {
        // Magnitudes under 1000 stay in bytes, for example 512 gives "512 B"; the steps are
        // decimal, by 1000, not 1024.
        if (-1000 < j && j < 1000) {
            return j + " B";
        }
        // The cursor starts on k, and each division by 1000 below moves it to the next prefix.
        StringCharacterIterator stringCharacterIterator = new StringCharacterIterator("kMGTPE");
        // The bound 999950 is where the next step would round up to 1000.0: 999949 prints "999.9
        // kB", but 999950 divides to 999 and prints "1.0 MB". Tracing 1234567, one pass leaves
        // 1234 on M, printed as "1.2 MB". Long.MAX_VALUE ends on E as "9.2 EB", so six prefixes
        // cover every long.
        while (j <= -999950 || j >= 999950) {
            j /= 1000;
            stringCharacterIterator.next();
        }
        // Earlier divisions truncate, and String.format uses the default locale, so the decimal
        // mark may be a comma.
        String str = String.format("%.1f %cB", Arrays.copyOf(new Object[]{Double.valueOf(j / 1000.0d), Character.valueOf(stringCharacterIterator.current())}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        return str;
    }

    public static final void clearCacheSafely(CacheCleaner cacheCleaner, BaseActivity context, long j) {
        Intrinsics.checkNotNullParameter(cacheCleaner, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // The DataClearAction callback lets the cleaner call its one-argument clear(context);
            // any Exception thrown while this call runs is reported to Crashlytics and swallowed,
            // so callers never see it.
            cacheCleaner.clear(context, j, new DataClearAction(cacheCleaner, context));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static final int getTargetSdkVersion(Context context) {
        Object objM;
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            objM = Integer.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion);
        } catch (Throwable th) {
            objM = kotlin.ResultKt.createFailure(th);
        }
        // Any Throwable, including NameNotFoundException, becomes the fallback 19 instead of
        // propagating.
        return ((Number) (objM instanceof Result.Failure ? 19 : objM)).intValue();
    }

    public static final void launchGoogleSignIn(FragmentActivity activity, ActivityResultLauncher activityResult, String str) {
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        Intrinsics.checkNotNullParameter(str, "clientId");
        // str must be non-empty and must match any client id already set on the base options, or
        // the builder throws.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(str).requestEmail().build();
        // The result comes back through the launcher's own callback; activity is only used to
        // build the client.
        activityResult.launch(com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, googleSignInOptions).getSignInIntent());
    }
}
