/*
 * Keeps one compiled statement per holder, built from getSql on the first acquire and reused while
 * the inUse flag is free; a caller must hand the statement back through release before the cached
 * one can be taken again.
 */
package app.support;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyStatementHolder {

    public final Database owner;
    public final AtomicBoolean inUse;
    /**
     * Volatile so a statement compiled by one thread is seen by the next acquirer.
     */
    public volatile z1.e instance;

    public LazyStatementHolder(Database database) {
        inUse = new AtomicBoolean(false);
        owner = database;
    }

    public abstract String getSql();

    // Reuses the cached statement unless another caller holds it, then compiles a fresh one.
    public final z1.e acquire() {
        z1.e statement;
        owner.checkAccess();
        if (inUse.compareAndSet(false, true)) {
            if (instance == null) {
                String sql = getSql();
                Database database = owner;
                database.checkAccess();
                database.checkState();
                instance = database.openHelper.N().q(sql);
            }
            statement = instance;
        } else {
            String sql = getSql();
            Database database = owner;
            database.checkAccess();
            database.checkState();
            statement = database.openHelper.N().q(sql);
        }
        return statement;
    }

    public final void release(z1.e statement) {
        // Only the cached instance clears the flag; a fresh statement compiled while the cache was
        // busy leaves it set.
        if (statement == instance) {
            inUse.set(false);
        }
    }
}
