/*
 * Three time filter constants with no fields or behavior.
 */
package filter;

public enum TimeFilter {
    ALL,
    TODAY,
    YESTERDAY,
}
