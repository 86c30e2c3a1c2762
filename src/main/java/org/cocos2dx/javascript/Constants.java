package org.cocos2dx.javascript;

/**
 * Names, addresses, ids and secrets of the app. Each address, id and secret is a setting (a Java
 * system property) with a plain default, so that a run can point the servers at its own machine.
 */
public class Constants {
    public static String appName = "蔬果百科";
    public static String appTag = "==app";

    public static String HOST = setting("app.host", "http://localhost:8080/");
    // ZHApiRetrofit builds its base URL from this one.
    public static String NEWHOST = setting("app.newhost", HOST);
    public static String SDKLIST = setting("app.sdklist", HOST + "sdklist.html");
    public static String PERMISSIONDESCRIPTION = setting("app.permission", HOST + "permission.html");
    public static String PRIVACY = setting("app.privacy", HOST + "privacy.html");
    public static String AGREEMENT = setting("app.agreement", HOST + "agreement.html");
    public static String SUGGESS = setting("app.suggest", HOST + "feedback.html");

    public static String DuoyouAppId = setting("app.duoyou.id", "");
    public static String DuoyouAppSecret = setting("app.duoyou.secret", "");
    public static String XianWanAppId = setting("app.xianwan.id", "");
    public static String XianWanAppSecret = setting("app.xianwan.secret", "");
    public static String XianWanHost = setting("app.xianwan.host", "https://h5.17xianwan.com");
    public static String UMengKey = setting("app.umeng.key", "");
    public static String GaodeKey = setting("app.gaode.key", "");

    // Set by XianWanManager.init once the OAID is known.
    public static String XianWanOAID = "";

    private static String setting(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }
}
