/*
 * Holds one int index and passes it on, either to a database object's m call in apply, which
 * returns null, or to a listener's i0 call in b.
 */
package app.support;

import f5.e0_2;
import f5.h1_2;

public final class IndexSetter implements n.a_2, g7.p_2.a_2 {

    public final int index;

    public IndexSetter(int sinkIndex) {
        this.index = sinkIndex;
    }

    @Override
    public final Object apply(Object database) {
        ((z1.a_2) database).m(index);
        return null;
    }

    @Override
    public final void b(Object listener) {
        int finalIndex = index;
        h1_2.c_2 finalSink = (h1_2.c_2) listener;
        int unused = e0_2.k0;
        finalSink.i0(finalIndex);
    }
}
