/*
 * Identifies the screens that the toolbar switches between.
 */
package pink.house.maps.mcpe.enums;

public enum ToolbarState {
    ABOUT, LIST, MORE, BEST, HELP
}
