/*
 * Holds the ad part of the remote config as Gson fills it: a forced network, the share drawn to
 * APPODEAL, a loading wait, per-screen placements and the keys for each network.
 */
package pink.house.maps.mcpe.model;

import java.util.List;

public class Ad {
    /**
     * AdsTest shows that appodeal or admob here picks that network outright and resets any stored
     * draw to NULL.
     */
    private String forceMediation;
    /**
     * With 1.0 here, AdsTest's first start draws APPODEAL.
     */
    private double appodealPercentage;
    private int loadingDuration;
    private List<Placement> placements;
    private Appodeal appodeal;
    private Admob admob;

    public String getForceMediation() {
        return forceMediation;
    }

    public double getAppodealPercentage() {
        return appodealPercentage;
    }

    public int getLoadingDuration() {
        return loadingDuration;
    }

    public List<Placement> getPlacements() {
        return placements;
    }

    public Appodeal getAppodeal() {
        return appodeal;
    }

    public Admob getAdmob() {
        return admob;
    }
}
