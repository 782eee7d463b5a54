/*
 * Three sort order constants with no fields or behavior.
 */
package filter;

public enum SortOrder {
    LATEST,
    TRENDING,
    POPULAR,
}
