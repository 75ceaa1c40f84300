/*
 * The field names mirror the answer's keys, as with the direct_list, banner_list and
 * kakaotalk_message keys in the test data.
 */
package kr.e777.daeriya.jang1009.vo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The answer to INIT: the app's newest version, the user's token, the notice, the share message,
 * the call directory and the banner image addresses.
 */
public class InitVO {
    public String version;
    public String token;
    public String notice;
    public String kakaotalk_message;
    /**
     * Each directory entry is a map of strings; the tests filter entries by their service_type
     * key.
     */
    public ArrayList<HashMap<String, String>> direct_list;
    public ArrayList<String> banner_list;
}
