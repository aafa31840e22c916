/*
 * An app on the more screen: its icon and the package name whose store page a tap opens.
 */
package pink.house.maps.mcpe.model;

public class MoreApp {
    private String icon;
    private String bundle;

    public String getIcon() {
        return icon;
    }

    public String getBundle() {
        return bundle;
    }
}
