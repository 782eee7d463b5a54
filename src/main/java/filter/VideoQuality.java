/*
 * Five video quality constants with no fields or behavior.
 */
package filter;

public enum VideoQuality {
    AUTO,
    FHD,
    HD,
    SDP,
    SD,
}
