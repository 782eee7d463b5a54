/*
 * A no-argument function, shared through INSTANCE, that returns a new, empty RecycledViewPool on
 * every invoke, so each caller gets its own pool.
 */
package home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecycledPoolFactory extends Lambda implements Function0 {
    public static final RecycledPoolFactory INSTANCE = new RecycledPoolFactory();

    public RecycledPoolFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new RecyclerView.RecycledViewPool();
    }
}
