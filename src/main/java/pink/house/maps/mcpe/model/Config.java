/*
 * Remote config inside Data: the apps for the more screen, the analytics key and the ad setup. An
 * empty moreApps list hides the More button.
 */
package pink.house.maps.mcpe.model;

import java.util.List;

public class Config {
    private List<MoreApp> moreApps;
    private Appmetrica appmetrica;
    private Ad ad;

    public List<MoreApp> getMoreApps() {
        return moreApps;
    }

    public Appmetrica getAppmetrica() {
        return appmetrica;
    }

    public Ad getAd() {
        return ad;
    }
}
