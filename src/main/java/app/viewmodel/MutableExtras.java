/*
 * CreationExtras built by copying every entry of the given extras; the int constructor copies from
 * the shared empty instance instead.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends CreationExtras {
    public MutableExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }

    public MutableExtras(int i) {
        this(CreationExtras.Empty.INSTANCE);
    }
}
