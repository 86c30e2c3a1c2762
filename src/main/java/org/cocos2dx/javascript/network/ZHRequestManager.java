/*
 * Subscribes to a Retrofit call such as checkShowFace, runs it on a new thread and delivers the
 * outcome to a NetListener on the Android main thread. A result with code 0 goes to onSuccess with
 * its data. Any other code, or a thrown error mapped to code -1 with null data, goes to onError.
 */
package org.cocos2dx.javascript.network;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZHRequestManager {

/**
 * result.getCode() 0 成功
 * 其他失败
 */

    public static <T> Observable<HttpResult<T>> request(Observable<HttpResult<T>> observable, final NetListener<T> listener){
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<HttpResult<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(HttpResult<T> result) {
                        if (result.getCode() == 0){
                            listener.onSuccess(result.getData());
                        }
                        else listener.onError(result.getCode(),result.getMessage(),result.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ZHRequestManager",""+e.getMessage());
                        listener.onError(-1,e.getMessage(),null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // The returned Observable is the one passed in, without the schedulers; subscribing to it
        // again starts a second request.
        return observable;

    }


    public interface NetListener<T>{
        void  onSuccess(T data);
        void onError(int code,String msg,T data);
    }
}
