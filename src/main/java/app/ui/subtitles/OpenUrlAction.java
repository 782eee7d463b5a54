/*
 * Zero-argument Kotlin function that, when invoked, starts a VIEW intent for the stored url from
 * the given subtitle select fragment.
 */
package app.ui.subtitles;

import android.content.Intent;
import android.net.Uri;

import com.obritec.android.ui.subtitleselect.SubtitleSelectFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function0 {

    public final String url;
    public final SubtitleSelectFragment fragment;

    public OpenUrlAction(String url, SubtitleSelectFragment fragment) {
        super(0);
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The url is parsed as given, and the system picks the handling app; startActivity throws
        // ActivityNotFoundException if no app matches.
        intent.setData(Uri.parse(this.url));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
