/*
 * Builds one snapshot of device, app and network facts in the constructor, from the activity's
 * application context, and toJson serializes every field with Gson. The package-info and
 * connectivity lookups sit in try blocks, so a failure there leaves that field at its default
 * instead of stopping construction.
 */
package com.almelia.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;

import com.almelia.base.util.FlowerStrings;
import com.google.gson.Gson;

import java.util.UUID;

/**
 * Device and app facts sent with every log and to the game server. Each comes from the platform,
 * "" where the platform has none.
 */
public class FlowerStaticInfo {
    public String gameName;
    public String model;
    public String band;
    public String network;
    public int isVpn;
    public int isProxy;
    public String deviceid;
    public String pn;
    public String appVersion;
    public String platform;
    public String idfa;
    public String uid;
    public String idfv;
    public String android_id;
    public String sessionId;

    public FlowerStaticInfo(Activity activity, String gameName) {
        Context context = activity.getApplicationContext();
        // A null gameName becomes "", so the JSON always carries a string here.
        this.gameName = gameName == null ? "" : gameName;
        model = Build.MODEL == null ? "" : Build.MODEL;
        band = Build.BRAND == null ? "" : Build.BRAND;
        platform = "android";
        pn = context.getPackageName();
        // This default stays when the package lookup throws or versionName is null.
        appVersion = FlowerStrings.unknown_version;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pn, 0);
            if (info.versionName != null) {
                appVersion = info.versionName;
            }
        } catch (Exception ignored) {
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        android_id = androidId == null ? "" : androidId;
        // deviceid is the same value as android_id; idfa, idfv and uid are always "" when
        // construction ends.
        deviceid = android_id;
        idfa = "";
        idfv = "";
        uid = "";
        // A new random UUID on each construction, so two instances never share a sessionId.
        sessionId = UUID.randomUUID().toString();

        // network stays "" when there is no active network, no capabilities, or none of the three
        // transports below. Wifi is checked first, so a network that reports both wifi and
        // cellular gives "wifi".
        network = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network active = cm == null ? null : cm.getActiveNetwork();
            NetworkCapabilities caps = active == null ? null : cm.getNetworkCapabilities(active);
            if (caps != null) {
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    network = "wifi";
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    network = "mobile";
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    network = "ethernet";
                }
                // isVpn is only set when capabilities exist; otherwise it keeps the int default 0.
                isVpn = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 1 : 0;
            }
        } catch (Exception ignored) {
        }
        String proxyHost = System.getProperty(FlowerStrings.http_proxy_host);
        String proxyPort = System.getProperty(FlowerStrings.http_proxy_port);
        // Both properties must be non-empty; for example, a host with an empty port gives 0.
        isProxy = FlowerBaseUtil.flowernotNull(proxyHost) && FlowerBaseUtil.flowernotNull(proxyPort) ? 1 : 0;
    }

    public String toJson() {
        // Gson writes each public field, so isVpn and isProxy appear as numbers and any null
        // string is left out.
        return new Gson().toJson(this);
    }
}
