/*
 * Base class for the app's screens. onCreate sets up the context, the preference store, the REST
 * client factory and the back-press handler, so subclasses must call super.onCreate before using
 * any of them. initVO and directArrayList are static: SplashActivity writes them after INIT
 * succeeds, and later screens read them. They stay null until then, and they are lost whenever the
 * process restarts.
 */
package kr.e777.daeriya.jang1009.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1009.Constants;
import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.network.DefaultRestClient;
import kr.e777.daeriya.jang1009.network.RetrofitService;
import kr.e777.daeriya.jang1009.util.BackPressCloseHandler;
import kr.e777.daeriya.jang1009.util.SharedPreference;
import kr.e777.daeriya.jang1009.vo.InitVO;

/**
 * What every screen shares: the stored values, the API client, and what INIT gave, which the
 * launcher keeps here for the screens after it.
 */
public class BaseActivity extends Activity {

    public static InitVO initVO;
    public static ArrayList<HashMap<String, String>> directArrayList;

    protected Context mCtx;
    protected SharedPreference pref;
    protected AlertDialog dialog;
    /**
     * Left null here; SplashActivity assigns it, while the withdraw and deposit screens build a
     * new client for each request instead.
     */
    protected RetrofitService retrofitService;
    protected DefaultRestClient defaultRestClient;
    protected BackPressCloseHandler backPressCloseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = this;
        pref = new SharedPreference(this);
        defaultRestClient = new DefaultRestClient();
        backPressCloseHandler = new BackPressCloseHandler(this);
    }

    protected String getUserAgent() {
        // For example, Constants.PACKAGE_NAME followed by "/1.2.0"; when the version can't be
        // read, the string ends in a bare slash.
        return Constants.PACKAGE_NAME + "/" + getVersionName();
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * When INIT names a newer version than this app's, offers the market page.
     */
    protected void versionCheck() {
        // Returns without a dialog before INIT, when the server sent no version, or when the
        // server's version is not newer. For server "2.0" against app "1.9.3", the first part
        // already decides: 2 > 1. An unreadable app version "" counts as 0, so any positive server
        // version is newer.
        if (initVO == null || initVO.version == null || compareVersion(initVO.version, getVersionName()) <= 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
        builder.setMessage(R.string.version_update);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opened with ACTION_VIEW; if no installed app handles MARKET_URL, startActivity
                // throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.MARKET_URL)));
            }
        }).show();
    }

    /**
     * Compares dotted versions part by part as numbers, so "1.10" is newer than "1.9"; a part
     * that isn't a number counts as 0.
     */
    static int compareVersion(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        // Loops to the longer length and pads the shorter version with 0s, so "1.2" compares equal
        // to "1.2.0".
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = Integer.compare(versionPart(left, i), versionPart(right, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        try {
            // trim lets " 3" parse; a part like "3-beta" fails to parse and counts as 0, so
            // "1.3-beta" compares equal to "1.0".
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
