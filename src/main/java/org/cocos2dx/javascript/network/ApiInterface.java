/*
 * Declares the Retrofit call that posts a form-encoded field map to /api/checkShowFace and yields
 * the parsed HttpResult as an RxJava Observable.
 */
package org.cocos2dx.javascript.network;

import io.reactivex.Observable;

import java.util.HashMap;

import org.cocos2dx.javascript.CheckShowFaceBean;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {
    @FormUrlEncoded
    @POST("/api/checkShowFace")
    Observable<HttpResult<CheckShowFaceBean>> checkShowFace(@FieldMap HashMap<String, String> params);

}
