/*
 * A screen's ad placement, matched by exact, case-sensitive name; in AdsTest, probability 1.0
 * makes the interstitial show every time.
 */
package pink.house.maps.mcpe.model;

public class Placement {
    private String name;
    private double probability;

    public String getName() {
        return name;
    }

    public double getProbability() {
        return probability;
    }
}
