/*
 * Bridges the game's JavaScript to the DyAdApi task SDK. init asks DemoHelper for the device OAID.
 * When the OAID arrives, initDyAd hands it to any GetOaidListener and then initializes
 * XianWanManager and DyAdApi. getTaskList, jumpAdDetail and jumpAdList are static and first pass
 * the static oaidStr to the SDK whenever isOaidValid accepts it. They then fetch tasks, or open
 * SDK pages on the activity's UI thread. Task results go back to JavaScript as a JSON string
 * through DuoyouManagerG.onTaskListBack.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.duoyou.task.openapi.DyAdApi;
import com.duoyou.task.openapi.OnHttpCallback;
import com.duoyou.task.openapi.TaskListParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DuoyouManager {
    /**
     * Created on the first getInstance call; it is public, so it can also be assigned directly.
     */
    public static DuoyouManager duoyouManager;

    private boolean cancelFlag = false;

    public static String city = "";
    public static String province = "";
    public static String district = "";
    /**
     * Read before each static SDK call; no code in this class assigns it.
     */
    public static String oaidStr = "";

    /**
     * Called from initDyAd, so it has to be registered before the OAID result arrives.
     */
    GetOaidListener getOaidListener;
    public static DuoyouManager getInstance()
    {
        if(duoyouManager == null)
            duoyouManager = new DuoyouManager();
        return duoyouManager;
    }

    public static void getTaskList(String userId,int page,int size,String type) {
        Log.d("==getTaskList", userId + "=" + page + "=" + size);

        // A failure while setting the OAID is only logged; the request is still sent.
        try {
            if (isOaidValid(oaidStr)) {
                DyAdApi.getDyAdApi().setOAID(oaidStr);
                Utility.setLoginfo("多游getTaskList" + oaidStr);
            } else {
                Utility.setLoginfo("多游getTaskList无效的oaid");
            }
        }catch (Exception exception){
            Utility.setLoginfo("多游getTaskList异常");
        }
        TaskListParams params = new TaskListParams();
        params.type = type;
        params.page = page;
        params.size = size;
        
        DyAdApi.getDyAdApi().getTaskList(userId,params, new OnHttpCallback() {
            @Override
            public void onFailure(String code, String msg) {
                Toast.makeText(AppActivity.appActivity,code + msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                if (jsonArray != null && jsonArray.length() > 0) {
                    Log.d("==getTaskList=",jsonArray.toString());
                    JSONArray jsonArr = new JSONArray();
                    // Only the first three items are forwarded. An index past the end makes
                    // getJSONObject throw JSONException, which is caught, so a two-item result
                    // yields a two-element array. An item missing a field is dropped the same way.
                    for(int index = 0; index < 3; index++) {
                        try {
                            JSONObject itemObj = jsonArray.getJSONObject(index);
                            JSONObject jsonObjectVo = new JSONObject();
                            jsonObjectVo.put("title",itemObj.getString("title"));
                            jsonObjectVo.put("advert_id",itemObj.getInt("advert_id"));
                            jsonObjectVo.put("product_icon",itemObj.getString("product_icon"));
                            jsonObjectVo.put("price_desc",itemObj.getString("price_desc"));
                            jsonArr.put(jsonObjectVo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.d(Constants.appTag,jsonArr.toString());
                    // escape for embedding in a single-quoted JS string literal
                    String escaped = jsonArr.toString().replace("\\", "\\\\").replace("'", "\\'");
                    Utility.callJavaScript(String.format("DuoyouManagerG.onTaskListBack('%s')",escaped));
                } else {
                    // A null or empty result sends an empty string instead of JSON.
                    Utility.callJavaScript(String.format("DuoyouManagerG.onTaskListBack('%s')",""));
                }
            }
        });
    }

    /**
     * With isX86 true, XianWanManager gets an empty OAID, and DyAdApi uses its four-argument init
     * without an OAID. init here always passes false.
     */
    final void initDyAd(Application globalContext, String pOAID, boolean isX86) {

        if (getOaidListener!=null){
            getOaidListener.getOaid(pOAID);
        }

        if (isX86) {
            XianWanManager.getInstance().init(globalContext, "");

            DyAdApi.getDyAdApi().init(globalContext, Constants.DuoyouAppId,
                    Constants.DuoyouAppSecret, ChannelSDK.channel);
            DyAdApi.getDyAdApi().setTitle("多游游戏");
        } else {
            XianWanManager.getInstance().init(globalContext, pOAID);

            DyAdApi.getDyAdApi().init(globalContext, Constants.DuoyouAppId,
                    Constants.DuoyouAppSecret, ChannelSDK.channel, false);
            DyAdApi.getDyAdApi().setTitle("多游游戏");

            try {
                DyAdApi.getDyAdApi().setOAID(pOAID);
                Log.i("==why=", "oaid = 设置oaid成功");
            } catch (Exception ex){
                Log.i("==why=", "oaid = 设置oaid异常");
            }
        }
    }

    /**
     * Accepts only a non-null, non-empty value that differs from the zero-filled UUID string.
     */
    static boolean isOaidValid(String oaid) {
        return oaid != null && !oaid.isEmpty() && !"00000000-0000-0000-0000-000000000000".equals(oaid);
}

    public static void jumpAdDetail(final String advertId,final String jumpPage){
        try {
            if (isOaidValid(oaidStr)) {
                DyAdApi.getDyAdApi().setOAID(oaidStr);
                Utility.setLoginfo("多游jumpAdDetail" + oaidStr);
            } else {
                Utility.setLoginfo("多游jumpAdDetail无效的oaid");
            }
        }catch (Exception exception){
            Utility.setLoginfo("多游jumpAdDetail异常");
        }

        // The parameters are final so that the Runnable can capture them; the SDK call runs on the
        // UI thread after this method returns.
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DyAdApi.getDyAdApi().jumpAdDetail(AppActivity.appActivity,advertId,jumpPage);
            }
        });
    }

    public static void jumpAdList(final String jumpPage){
        try {
            if (isOaidValid(oaidStr)) {
                DyAdApi.getDyAdApi().setOAID(oaidStr);
                Utility.setLoginfo("多游jumpAdList" + oaidStr);
            } else {
                Utility.setLoginfo("多游jumpAdList无效的oaid");
            }
        }catch (Exception exception){
            Utility.setLoginfo("多游jumpAdList异常");
        }

        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DyAdApi.getDyAdApi().jumpAdList(AppActivity.appActivity,jumpPage,0);
            }
        });
    }

    /**
     * The SDK is initialized only once DemoHelper calls onResult, which can happen after this
     * method returns.
     */
    public void init(final Application application) {
        DemoHelper helper = new DemoHelper(new DemoHelper.Callback() {

            @Override
            public void onResult(String oaid) {
                initDyAd(application, oaid, false);
            }
        });

        Log.i("==why=", "oaid = 获取OAID");
        helper.getDeviceIds(application);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setGetOaidListener(GetOaidListener listener){
        getOaidListener=listener;
    }

    public interface GetOaidListener{
        public void getOaid(String oaid);
    }
   
}
