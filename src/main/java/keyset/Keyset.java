/*
 * Value types for a keyset: a list of key entries with annotations and an optional primary key id,
 * where each entry has a status, an id and parameters. Both classes define equals, hashCode and
 * toString over their fields, so keysets compare and print by content.
 */
package keyset;

import java.util.List;
import java.util.Objects;

import keystate.KeyState;

/** Keys with metadata */
public final class Keyset {
    public final KeysetAnnotations annotations;
    public final List<KeyEntry> entries;
    public final Integer primaryKeyId;

    /**
     * The entries list reference is stored as given. primaryKeyId may be null, which equals allows
     * through Objects.equals.
     */
    public Keyset(KeysetAnnotations annotations, List entries, Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }

    // Not to be used; always throws.
    public Keyset() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isKeyset = o instanceof Keyset;
        boolean result = false;
        if (!isKeyset) {
            return false;
        }
        Keyset other = (Keyset) o;
        // The ternary yields true only when all three fields match, otherwise false. annotations
        // and entries must be non-null, or this throws.
        return annotations.equals(other.annotations) && entries.equals(other.entries)
                && Objects.equals(primaryKeyId, other.primaryKeyId) ? true : result;
    }

    @Override
    public final int hashCode() {
        // primaryKeyId is left out of the hash. This stays consistent with equals, because keysets
        // that are equal still hash alike.
        return Objects.hash(annotations, entries);
    }

    @Override
    public final String toString() {
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", annotations, entries, primaryKeyId);
    }

    /** An object containing a key and its metadata. */
    public static final class KeyEntry {
        /** The status information of the key. */
        public final KeyState status;

        /** The id of the key. */
        public final int keyId;

        public final android.support.v4.media.a_2 parameters;

        public KeyEntry(KeyState status, int keyId, android.support.v4.media.a_2 parameters) {
            this.status = status;
            this.keyId = keyId;
            this.parameters = parameters;
        }

        @Override
        public final boolean equals(Object o) {
            boolean isEntry = o instanceof KeyEntry;
            boolean result = false;
            if (!isEntry) {
                return false;
            }
            KeyEntry other = (KeyEntry) o;
            // status is compared with ==, so entries match only when they hold the same KeyState
            // instance. parameters must be non-null for equals to run.
            return status == other.status && keyId == other.keyId && parameters.equals(other.parameters) ? true : result;
        }

        @Override
        public final int hashCode() {
            // Calls parameters.hashCode() directly, so parameters must be non-null here, as in
            // equals.
            return Objects.hash(status, keyId, parameters.hashCode());
        }

        @Override
        public final String toString() {
            // keyId is boxed for the format call, and parameters is wrapped in quotes so its
            // boundaries show in the output.
            return String.format("(status=%s, keyId=%s, parameters='%s')", status, Integer.valueOf(keyId), parameters);
        }
    }
}
