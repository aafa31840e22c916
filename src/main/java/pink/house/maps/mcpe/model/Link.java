/*
 * Wraps a single url, so a Mod's thumbnail and its file share one shape.
 */
package pink.house.maps.mcpe.model;

/**
 * A file on the server: a mod's thumbnail or its map file.
 */
public class Link {
    private String url;

    public String getUrl() {
        return url;
    }
}
