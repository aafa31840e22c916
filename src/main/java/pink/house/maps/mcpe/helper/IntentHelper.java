/*
 * Builds and launches the intents that leave the current screen: a store page by package name, the
 * MoreActivity screen, and a downloaded map handed to the game package in MCPE_PACKAGE. Each
 * method starts the activity at once from the given context, and isExistMcpe lets callers check
 * first that the game package is installed.
 */
package pink.house.maps.mcpe.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import pink.house.maps.mcpe.activity.MoreActivity;
import pink.house.maps.mcpe.service.DownloadService;

public class IntentHelper {
    private static final String MCPE_PACKAGE = "com.mojang.minecraftpe";

    /**
     * Asks the package manager for that package; getPackageInfo throws NameNotFoundException when
     * it is not installed, and that becomes false.
     */
    public static boolean isExistMcpe(Context context) {
        try {
            context.getPackageManager().getPackageInfo(MCPE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the store page of the app with this package name.
     */
    public static void startGp(Context context, String bundle) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bundle)));
    }

    public static void startGpThis(Context context) {
        startGp(context, context.getPackageName());
    }

    public static void startGpMcpe(Context context) {
        startGp(context, MCPE_PACKAGE);
    }

    public static void startMore(Context context) {
        context.startActivity(new Intent(context, MoreActivity.class));
    }

    /**
     * Hands the file DownloadService saved for this url to Minecraft through the FileProvider.
     */
    public static void startMcpeMod(Context context, String url) {
        // The authority is the package name plus .provider, and getUriForFile needs a FileProvider
        // with that authority whose paths cover the downloads folder. The url must be the one
        // DownloadService saved, because the file is found from its last path segment.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", DownloadService.getFile(url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setPackage limits the view to the game package, and the read flag lets that package open
        // the content uri.
        intent.setPackage(MCPE_PACKAGE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
