/*
 * Holds the app's fixed strings: server base URLs, page URLs joined from those bases, request
 * keyword values and company identifiers. Because they are compile-time constants, their values
 * are copied into the classes that read them, so a change needs those classes rebuilt.
 */
package kr.e777.daeriya.jang1009;

public class Constants {

    public static final String SHOP_URL = "http://shop.vendor.example/";
    public static final String URL_MOMOCALL = "http://call.service.example/";
    public static final String BASE = "https://api.service.example/";

    /**
     * It has no leading slash, so joining it to a base ending in '/', as BASE does, gives a single
     * slash.
     */
    public static final String DAERIYA_API_URL = "comm.php";
    public static final String WEB_URL = "https://web.service.example/";


    public static final String FLOWER_URL = WEB_URL + "app/flower/web/main.php";
    /**
     * String.format fills both %s slots in order: arguments "7" and "abc" give
     * ...app_com_id=7&token=abc, with no URL encoding applied.
     */
    public static final String RECOMMENDER_URL = WEB_URL + "app/recommend.php?app_com_id=%s&token=%s";

    public static final String INIT_TOS = "INIT";
    public static final String USER_JOIN_TOS = "JOIN";
    public static final String USER_EDIT_TOS = "EDIT_PERSONAL";
    public static final String EDIT_AREA_TOS = "EDIT_AREA";
    public static final String WITHDRAW_INFO_TOS = "DEPOSIT_INFO";
    public static final String WITHDRAW_TOS = "WITHDRAW";
    public static final String WITHDRAW_LIST_TOS = "WITHDRAW_LIST";
    public static final String DEPOSIT_LIST_TOS = "DEPOSIT_LIST_NEW";
    public static final String USER_INFO_TOS = "PERSONAL_INFO";
    public static final String STORE_LIST_TOS = "GET_FIND_STORE";
    /**
     * The app_com query value in these five URLs repeats COMPANY_KEYWORD as a literal rather than
     * referring to it.
     */
    public static final String AGREEMENT_URL = BASE + "app/agreement_01.php?app_com=jang1009";
    public static final String PRIVACY_URL = BASE + "app/agreement_02.php?app_com=jang1009";
    public static final String FAQ_URL = BASE + "app/company.php?type=bbs_faq&app_com=jang1009";
    public static final String NOTICE_URL = BASE + "app/company.php?type=bbs_notice&app_com=jang1009";
    public static final String GUIDE_URL = BASE + "app/company.php?type=bbs_guide&app_com=jang1009";
    /**
     * The id value repeats PACKAGE_NAME as a literal.
     */
    public static final String MARKET_URL = "http://market.android.com/details?id=kr.e777.daeriya.jang1009";
    public static final String PACKAGE_NAME = "kr.e777.daeriya.jang1009";
    public static final String COMPANY_CODE = "30000008";
    public static final String COMPANY_KEYWORD = "jang1009";
    public static final String DAERICALL = "0100000000";
}
