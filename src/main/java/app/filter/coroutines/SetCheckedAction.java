/*
 * A Function1 that sets a Filter2's checked flag to the value captured at construction and returns
 * Unit; ChipCheckListener builds one for each check change.
 */
package app.filter.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.Filter2;

public final class SetCheckedAction extends Lambda implements Function1 {
    public final boolean $value;

    public SetCheckedAction(boolean z) {
        super(1);
        this.$value = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Filter2 filter2 = (Filter2) obj;
        Intrinsics.checkNotNullParameter(filter2, "it");
        filter2.setChecked(this.$value);
        return Unit.INSTANCE;
    }
}
