/*
 * Wraps one private SharedPreferences file, named by Constants.COMPANY_KEYWORD, with a typed
 * getter and setter per key. Each setter writes through apply(), which updates the in-memory
 * values at once and saves to disk in the background. A fresh install reads false, "" or -1
 * because those are the defaults passed to each getter.
 */
package kr.e777.daeriya.jang1009.util;

import android.content.Context;
import android.content.SharedPreferences;

import kr.e777.daeriya.jang1009.Constants;

/**
 * The app's stored values: the notice and whether it still shows, the chosen area (-1 for none)
 * with its id and number, the share message and the user's token.
 */
public class SharedPreference {

    private final SharedPreferences preferences;

    public SharedPreference(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; every instance opened on the same
        // name shares the same values.
        preferences = context.getSharedPreferences(Constants.COMPANY_KEYWORD, Context.MODE_PRIVATE);
    }

    public boolean isNoticeState() {
        // Defaults to false, so nothing is flagged until a value is stored.
        return preferences.getBoolean("notice_state", false);
    }

    public void setNoticeState(boolean noticeState) {
        preferences.edit().putBoolean("notice_state", noticeState).apply();
    }

    public String getNoticeContent() {
        return preferences.getString("notice_content", "");
    }

    public void setNoticeContent(String noticeContent) {
        preferences.edit().putString("notice_content", noticeContent).apply();
    }

    public int getDaeriCall() {
        // -1 is the "no area chosen" value. A stored index stays in place even when the area list
        // later changes; with no area entries, a stored 0 still shows an empty area label.
        return preferences.getInt("daeri_call", -1);
    }

    public void setDaeriCall(int daeriCall) {
        preferences.edit().putInt("daeri_call", daeriCall).apply();
    }

    /**
     * The area's id and number are only written here; no getter reads them back in this class.
     */
    public void setDaeriCallId(String daeriCallId) {
        preferences.edit().putString("daeri_call_id", daeriCallId).apply();
    }

    public void setDaeriCallNumber(String daeriCallNumber) {
        preferences.edit().putString("daeri_call_number", daeriCallNumber).apply();
    }

    public String getKakaotalkMessage() {
        return preferences.getString("kakaotalk_message", "");
    }

    public void setKakaotalkMessage(String kakaotalkMessage) {
        preferences.edit().putString("kakaotalk_message", kakaotalkMessage).apply();
    }

    public String getUserToken() {
        // An empty string means no token has been stored yet.
        return preferences.getString("user_token", "");
    }

    public void setUserToken(String userToken) {
        preferences.edit().putString("user_token", userToken).apply();
    }
}
