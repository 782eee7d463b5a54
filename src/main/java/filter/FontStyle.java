/*
 * Five font style constants with no fields or behavior.
 */
package filter;

public enum FontStyle {
    DEFAULT,
    DEFAULT_BOLD,
    SANS_SERIF,
    SERIF,
    MONOSPACE
}
