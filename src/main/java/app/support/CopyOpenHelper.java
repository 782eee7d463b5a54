/*
 * Open-helper wrapper whose N call runs openDatabase(true) once, on first use, tracked by the
 * opened flag; N and close are synchronized on the instance, so the flag is checked and set under
 * one lock.
 */
package app.support;

import java.io.File;

public final class CopyOpenHelper implements z1.b_2, DatabaseCopier {
    public OpenHelperCallback callback;
    public boolean opened;

    public final void validateCopySource(File copyFile) {
        throw new IllegalStateException("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!");
    }

    public final void openDatabase(boolean writable) {
        getDatabaseName();
        throw null;
    }

    @Override
    public final synchronized z1.a_2 N() {
        // The flag is set only after openDatabase returns, so an exception there leaves it false
        // and the next N call opens again.
        if (!opened) {
            openDatabase(true);
            opened = true;
        }
        throw null;
    }

    @Override
    public final z1.b_2 getDelegate() {
        return null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }
}
