/*
 * Hands out reusable slots from a growable array, guarded by the instance lock. allocate scans
 * from nextIndex, creating slots as needed, until a slot accepts tryAllocate. free lowers the
 * count, has the slot release itself, and resumes the returned continuations after the lock is
 * left.
 */
package app.util.flow;

import java.util.Arrays;

public abstract class SlotAllocator<S extends AllocatableSlot<?>> {
    public S[] slots;
    /**
     * Where the next scan starts; reset to 0 when the last slot is freed.
     */
    public int nextIndex;
    public int allocatedCount;

    public abstract S createSlot();

    public abstract AllocatableSlot[] createSlotArray();

    public final S allocate() {
        AllocatableSlot[] buffer;
        int i;
        AllocatableSlot allocatableSlot;
        synchronized (this) {
            buffer = this.slots;
            if (buffer == null) {
                buffer = createSlotArray();
                this.slots = (S[]) buffer;
            } else if (this.allocatedCount >= buffer.length) {
                // Grow the slot array by doubling it once every slot is taken.
                Object[] copyOf = Arrays.copyOf(buffer, buffer.length * 2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
                this.slots = (S[]) copyOf;
                buffer = (AllocatableSlot[]) copyOf;
            }
            i = this.nextIndex;
            // The scan wraps to 0 at the end. Example: with 4 slots and nextIndex 3, it checks 3,
            // then 0, 1 and so on.
            do {
                allocatableSlot = buffer[i];
                if (allocatableSlot == null) {
                    allocatableSlot = createSlot();
                    buffer[i] = allocatableSlot;
                }
                i++;
                if (i >= buffer.length) {
                    i = 0;
                }
            } while (!allocatableSlot.tryAllocate(this));
            // The next allocation starts just past the slot that was claimed.
            this.nextIndex = i;
            this.allocatedCount++;
        }
        return (S) allocatableSlot;
    }

    public final void free(S s) {
        kotlin.coroutines.Continuation[] listRelease;
        synchronized (this) {
            int i = this.allocatedCount - 1;
            this.allocatedCount = i;
            if (i == 0) {
                this.nextIndex = 0;
            }
            listRelease = s.release(this);
        }
        // Resuming outside the lock keeps resumed code from running while the lock is held.
        for (kotlin.coroutines.Continuation continuation : listRelease) {
            // null entries in the released array are skipped.
            if (continuation != null) {
                continuation.resumeWith(kotlin.Unit.INSTANCE);
            }
        }
    }
}
