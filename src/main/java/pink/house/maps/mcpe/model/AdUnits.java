/*
 * Ad unit ids for the ADMOB network, one for interstitials and one for banners.
 */
package pink.house.maps.mcpe.model;

public class AdUnits {
    private String interstitial;
    private String banner;

    public String getInterstitial() {
        return interstitial;
    }

    public String getBanner() {
        return banner;
    }
}
