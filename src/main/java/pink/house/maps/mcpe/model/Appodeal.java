/*
 * APPODEAL settings: the key, and the names of ad networks to switch off when it starts.
 */
package pink.house.maps.mcpe.model;

import java.util.List;

public class Appodeal {
    private String key;
    private List<String> disabledNetworks;

    public String getKey() {
        return key;
    }

    public List<String> getDisabledNetworks() {
        return disabledNetworks;
    }
}
