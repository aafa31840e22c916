/*
 * Base for every screen that activates AppMetrica analytics once per process with the key from the
 * stored config, and reports named events. Both methods do nothing when the key is null or empty,
 * and library exceptions are swallowed so analytics never stops a screen.
 */
package pink.house.maps.mcpe.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import pink.house.maps.mcpe.preferences.DataPreferences;

public class BaseAppmetricaActivity extends AppCompatActivity {
    private static boolean mIsInitAppmetrica;

    public void initAppmetrica(){
        if (mIsInitAppmetrica){
            return;
        }

        String appmetricaKey = getAppmetricaKey();
        if (!isAppmetrica(appmetricaKey)){
            return;
        }

        try {
            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(appmetricaKey).build();
            YandexMetrica.activate(getApplicationContext(), config);
            YandexMetrica.enableActivityAutoTracking(getApplication());
        } catch (Exception ignore) {
        }

        // Set after the try even if activation threw, so activation is attempted only once.
        mIsInitAppmetrica = true;
    }

    public void sendMetrica(String name){
        // The key is checked again on each event, so nothing is reported while none is configured.
        String appmetricaKey = getAppmetricaKey();
        if (!isAppmetrica(appmetricaKey)){
            return;
        }

        try {
            YandexMetrica.reportEvent(name);
        } catch (Exception ignore){
        }
    }

    private String getAppmetricaKey(){
        return DataPreferences.getData(this).getConfig().getAppmetrica().getKey();
    }

    private boolean isAppmetrica(String key){
        return key != null && !key.equals("");
    }
}
