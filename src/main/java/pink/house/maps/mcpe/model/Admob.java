/*
 * ADMOB settings; AdsTest treats an empty appId as no ads at all.
 */
package pink.house.maps.mcpe.model;

public class Admob {
    private String appId;
    private AdUnits adUnits;

    public String getAppId() {
        return appId;
    }

    public AdUnits getAdUnits() {
        return adUnits;
    }
}
