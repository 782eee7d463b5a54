/*
 * A slot that SlotAllocator claims with tryAllocate and frees with release; release returns
 * continuations to resume.
 */
package app.util.flow;

public abstract class AllocatableSlot<F> {
    public abstract boolean tryAllocate(SlotAllocator slotAllocator);

    public abstract kotlin.coroutines.Continuation[] release(SlotAllocator slotAllocator);
}
