/*
 * The top-level shape that Gson reads the server answer into; DataPreferences saves and restores
 * it whole as JSON.
 */
package pink.house.maps.mcpe.model;

import java.util.List;

/**
 * The answer of /api/v2/initial-request: the remote config and the mod list.
 */
public class Data {
    private Config config;
    private List<Mod> data;

    public Config getConfig() {
        return config;
    }

    public List<Mod> getData() {
        return data;
    }
}
