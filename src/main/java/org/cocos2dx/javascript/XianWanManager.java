/*
 * Connects the game to the XianWan task-wall service: it builds signed query parameters, fetches
 * the task list on a background thread and opens SDK pages. buildParams hashes app id, device id,
 * OAID, OS level, platform type, app sign and secret into a keycode that travels with the query.
 * getTaskList trims the response to at most three simplified items and reports them to
 * XianWanManagerG.onTaskListBack through Utility.callJavaScript, answering with an empty string on
 * any parse failure. Constants.XianWanOAID is shared state: init sets it, buildParams clears it
 * below Android 10, and both jump methods pass it to the SDK.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xianwan.sdklibrary.helper.XWAdSdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XianWanManager {

    /**
     * Created on the first getInstance call; init is the only instance method.
     */
    public static XianWanManager xianWanManager;
    public static String province = "";
    public static String city = "";
    public static String district = "";

    @SuppressLint("DefaultLocale")
    private static String buildParams(String appSign)
    {
        // Utility.getIMEI may return null or empty; either case is turned into "0" below before
        // hashing.
        String deviceId = Utility.getIMEI();
        String oaid = Constants.XianWanOAID;
        int ptype = 2; // 2Android
        int sdkVersion = Build.VERSION.SDK_INT;

        // Below Android 10 the OAID is cleared both locally and in Constants.XianWanOAID, so later
        // jump calls also pass an empty OAID.
        if (sdkVersion < Build.VERSION_CODES.Q)
        {
            Constants.XianWanOAID = "";
            oaid = "";
        }

        if (deviceId == null || deviceId.isEmpty())
        {
            deviceId = "0";
        }

        //keycode规则：MD5(appid+deviceId+oaid+androidosv+ptype+appsign+AppSecret)
        String keyCodeStr = Constants.XianWanAppId + deviceId + oaid + sdkVersion + ptype + appSign + Constants.XianWanAppSecret;
        // The parts are joined with no separators, and the integers are appended as decimal text.
        // With device "0", empty OAID, API 28 and ptype 2, the middle of the string reads "0282".
        // The result is a 32-character lowercase hex MD5.
        String keyCode = Utility.getMD5Code(keyCodeStr);
        // The fields are placed into the query in this fixed order, and each value is inserted
        // as-is.
        return String.format("?ptype=%d&appsign=%s&msaoaid=%s&deviceid=%s&androidosv=%d&appid=%s&keycode=%s",
                ptype,
                appSign,
                oaid,
                deviceId,
                sdkVersion,
                Constants.XianWanAppId,
                keyCode);
    }

    /**
     * Matches Utility's escaper, so the task JSON survives inside a single-quoted script literal.
     */
    private static String escapeForJsString(String value)
    {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == 0x2028) {
                sb.append("\\u2028");
            } else if (c == 0x2029) {
                sb.append("\\u2029");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @SuppressLint("DefaultLocale")
    private static String formatNumberInTenThousand(double number) {
        // Scales to units of ten thousand with two decimals, rounding half up: 123456 gives
        // "12.35". The default locale decides the decimal separator.
        return String.format("%.2f", number / 10000);
    }

    public static XianWanManager getInstance() {
        if (xianWanManager == null) {
            xianWanManager = new XianWanManager();
        }
        return xianWanManager;
    }

    /**
     * Fetches tasks and reports up to three of them to XianWanManagerG.onTaskListBack as an
     * escaped JSON array string. page and pageSize only appear in the log, and type is not read.
     */
    public static void getTaskList(final String appSign, final int page, final int pageSize, String type)
    {
        Log.d("==getTaskList", appSign + "=" + page + "=" + pageSize);
        // The request and parsing run on a new thread, off the UI thread; each result goes back
        // through callJavaScript, which queues it on the GL thread.
        new Thread(
        new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    String params = buildParams(appSign);
                    String url = Constants.XianWanHost + "/try/API/try_api_list" + params;

                    String responseBody = "";
                    try {
                        responseBody = Util.sendGet(url);
                    } catch (Exception e) {
                        // 请求失败时按空响应处理
                    }

                    System.out.println("Response url: " + url);
                    System.out.println("Response Body: " + responseBody);

                    // An empty body from a failed request makes this throw JSONException. The
                    // outer catch then answers the script with an empty string, as a nonzero
                    // status does.
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // A missing or non-integer status throws JSONException, which the outer catch
                    // answers with an empty string.
                    int status = jsonObject.getInt("status");

                    if (status != 0)
                    {
                        // A nonzero status gets the same empty-string answer as a parse failure,
                        // so the script cannot tell the two apart.
                        Utility.callJavaScript(String.format("XianWanManagerG.onTaskListBack('%s')", ""));
                        return;
                    }

                    // items是任务信息组成的数组
                    JSONArray res = new JSONArray();
                    // A missing "items" array also falls through to the outer catch.
                    JSONArray items = jsonObject.getJSONArray("items");

                    if (items.length() > 0)
                    {
                        // The loop always runs three times. With fewer items, getJSONObject throws
                        // for the out-of-range indexes and the inner catch skips them; two items,
                        // for example, yield a two-entry array. An item missing any field is
                        // skipped whole, because temp is added only after every field is read.
                        for (int i =0; i < 3; i++)
                        {
                            try {
                                JSONObject item = items.getJSONObject(i);

                                JSONObject temp = new JSONObject();
                                double longMoney = item.getDouble("longMoney");

                                // Amounts of 10000 or more become text with the 万 suffix, such as
                                // 25000 giving "2.50万"; smaller amounts stay numeric.
                                if (longMoney >= 10000) {
                                    temp.put("price_desc", formatNumberInTenThousand(longMoney) + "万");
                                } else {
                                    temp.put("price_desc", longMoney);
                                }

                                temp.put("title", item.getString("adnamecut"));
                                temp.put("advert_id", item.getInt("adid"));
                                temp.put("product_icon", item.getString("imgurl"));
                                res.put(temp);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    Log.d(Constants.appTag, res.toString());
                    // An empty items array sends "[]". Escaping protects titles and URLs that
                    // contain quotes or backslashes.
                    Utility.callJavaScript(String.format("XianWanManagerG.onTaskListBack('%s')", escapeForJsString(res.toString())));

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    // Any JSON failure outside the per-item loop answers with an empty string.
                    Utility.callJavaScript(String.format("XianWanManagerG.onTaskListBack('%s')", ""));
                }
            }
        }).start();
    }

    public static void jumpAdDetail(final String appId, final String advertId)
    {
        Log.d(Constants.appTag, appId);
        Log.d(Constants.appTag, advertId);
        Log.d(Constants.appTag, Constants.XianWanOAID);
        AppActivity.appActivity
        .runOnUiThread(
                new Runnable()
                {
                    public void run()
                    {
                        // Page type 1 opens one advert's detail by advertId, with appId as the
                        // Builder argument.
                        XWADPage.jumpToAD(new XWADPageConfig.Builder(appId)
                                .pageType(1)
                                .msaOAID(Constants.XianWanOAID)
                                .advertID(advertId)
                                .build());
                    }
                });
    }

    public static void jumpAdList(final String user_id)
    {
        AppActivity.appActivity
                .runOnUiThread(
                        new Runnable()
                        {
                            public void run()
                            {
                                // Page type 0 opens the list; the Builder here takes user_id.
                                XWADPage.jumpToAD(new XWADPageConfig.Builder(user_id)
                                        .pageType(0)
                                        .msaOAID(Constants.XianWanOAID)
                                        .build());
                            }
                        });
    }

    public void init(Application application, String oaid)
    {
        // Turns SDK logging off and stores the OAID in Constants, where buildParams and the jump
        // methods read it.
        XWAdSdk.init(application, Constants.XianWanAppId, Constants.XianWanAppSecret);
        XWAdSdk.showLOG(false);
        Constants.XianWanOAID = oaid;
    }

}
