/*
 * Context element with one shared key; lookup, removal and combination are delegated to the static
 * helpers of its interfaces, while folding is done here.
 */
package app.support;

public final class CoroutineElement implements ag.f_2.b_2 {

    /**
     * All instances report this one key object from getKey.
     */
    public static final CoroutineElement.ElementKey Key = new CoroutineElement.ElementKey();

    @Override
    public final ag.f_2 E(ag.f_2.c_2<?> key) {
        return ag.f_2.b_2.a_2.b(this, key);
    }

    @Override
    public final ag.f_2 Y(ag.f_2 context) {
        return ag.f_2.a_2.a(this, context);
    }

    @Override
    public final <E extends ag.f_2.b_2> E e(ag.f_2.c_2<E> key) {
        return ag.f_2.b_2.a_2.a(this, key);
    }

    @Override
    public final ag.f_2.c_2<CoroutineElement> getKey() {
        return Key;
    }

    @Override
    public final <R> R h0(R initial, ig.p_2<? super R, ? super ag.f_2.b_2, ? extends R> operation) {
        // A lone element folds by applying the operation once, to the initial value and itself.
        return operation.o(initial, this);
    }

    public static final class ElementKey implements ag.f_2.c_2<CoroutineElement> { }
}
