/*
 * One map entry from the server list.
 */
package pink.house.maps.mcpe.model;

public class Mod {
    /**
     * Boxed, so it stays null when the JSON has no id. BestPreferences keys favourites by it as
     * text, and ThisModIdPreferences stores it as an int.
     */
    private Integer id;
    private String title;
    private String description;
    private Link thumbnail;
    private Link file;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Link getThumbnail() {
        return thumbnail;
    }

    public Link getFile() {
        return file;
    }
}
