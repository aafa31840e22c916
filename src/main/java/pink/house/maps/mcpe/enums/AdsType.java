/*
 * Ad networks an install can use; NULL is stored before any draw, and after a forced mediation
 * clears one.
 */
package pink.house.maps.mcpe.enums;

public enum AdsType {
    NULL, ADMOB, APPODEAL
}
