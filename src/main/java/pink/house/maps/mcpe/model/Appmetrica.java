/*
 * Analytics key; AdsTest shows that an empty key means no events are reported.
 */
package pink.house.maps.mcpe.model;

public class Appmetrica {
    private String key;

    public String getKey() {
        return key;
    }
}
