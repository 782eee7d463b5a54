/*
 * Callback that clearCacheSafely passes to CacheCleaner; when invoked, it calls the cleaner's
 * one-argument clear on the captured context and returns Unit.
 */
package app.deviceinfo;

import android.content.Context;

import app.ui.base.BaseActivity;
import cache.CacheCleaner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DataClearAction extends Lambda implements Function0 {
    /**
     * Set once in the constructor; invoke runs on these two captured values.
     */
    public final CacheCleaner $this_clearCacheSafely;
    public final Context $context;

    public DataClearAction(CacheCleaner cacheCleaner, BaseActivity context) {
        super(0);
        this.$this_clearCacheSafely = cacheCleaner;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        this.$this_clearCacheSafely.clear(this.$context);
        return Unit.INSTANCE;
    }
}
