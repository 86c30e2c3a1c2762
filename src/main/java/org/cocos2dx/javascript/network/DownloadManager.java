/*
 * Downloads one URL into a file on external storage with OkHttp and reports progress, success,
 * cancellation or failure to a listener on the activity's UI thread. download clears the shared
 * stop flag and enqueues the request. Its background callback then streams the body in 2048-byte
 * chunks into a file named after the last URL segment, inside the folder isExistDir makes.
 * cancelDown sets the static flag, which the read loop checks after each chunk; the one instance
 * from get reuses a single OkHttpClient for every download.
 */
package org.cocos2dx.javascript.network;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private static DownloadManager downloadManager;
    private final OkHttpClient okHttpClient;
    /**
     * Static, so one cancel request stops every running download; each new download clears it.
     * It is checked once after each chunk is read.
     */
    private static boolean StopDownTag = false;

    private DownloadManager() {
        okHttpClient = new OkHttpClient();
    }

    public static void cancelDown() {
        StopDownTag = true;
    }

    /**
     * Returns the single instance, building it and its OkHttpClient on the first call and reusing
     * it afterwards.
     */
    public static DownloadManager get() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        return downloadManager;
    }

    /**
     * 从服务器端下载下来的地址中截取 文件名字
     *
     * @return 文件名字
     */
    private String getNameFromUrl(String url) {

        // Keeps everything after the last slash, e.g. a/b/game.apk gives game.apk; with no slash
        // lastIndexOf is -1, so the whole string is kept, and any query string stays in the name.
        return url.substring(url.lastIndexOf("/") + 1);

    }

    /**
     * 在外部存储中创建保存目录
     *
     * @return 目录的路径，外部存储不可用时为 null
     */
    private String isExistDir(String saveDir)
            throws IOException {


        String downloadFileDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
            // mkdirs returns false when the folder already exists; createNewFile then returns
            // false for that existing path and changes nothing.
            if (!downloadFile.mkdirs()) {
                downloadFile.createNewFile();
            }
            downloadFileDir = downloadFile.getAbsolutePath();
            Log.e("savePath", downloadFileDir);
        } else return null;


        return downloadFileDir;
    }

    public void download(Activity activity, final String url, final String dirName, final OnDownloadListener listener) {
        // Reset before each download so an earlier cancelDown does not stop this one at once; a
        // cancel issued before this line is lost.
        StopDownTag = false;

        Request request = new Request.Builder().url(url).build();

        // enqueue runs the callbacks on an OkHttp worker thread, so every listener call below is
        // posted through activity.runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("weishashibai", e.getMessage() + "");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadFailed(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Declared outside try so finally can close whichever stream was opened before an
                // exception.
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status throws into the catch below and reaches the listener
                    // through onDownloadFailed with a message such as HTTP 404.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String savePath = isExistDir(dirName);
                    // contentLength is -1 when the server sends no length, which the progress
                    // formula maps to 0.
                    long total = response.body().contentLength();
                    File file = new File(savePath, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while (true) {
                        //下载中

                        int len = is.read(buf);
                        // read returns -1 at end of stream; after success is posted, return still
                        // runs the finally block that closes both streams.
                        if (len == -1) {
                            //下载完成
                            fos.flush();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloadSuccess(file);
                                }
                            });
                            return;
                        }
                        // The flag is read only after a chunk arrives, so a read already in
                        // progress completes after cancelDown; the partly written file is left on
                        // disk.
                        if (StopDownTag) {
                            fos.flush();
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                }
                            }
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                }
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloadCancel();
                                }
                            });

                            break;
                        }

                        fos.write(buf, 0, len);

                        sum += len;
                        // Float division, e.g. 1024 of 4096 bytes gives 25. An unknown length (-1)
                        // gives 0.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;

                        // One progress update is posted per chunk, so a 1 MB file queues at least
                        // 512 UI runnables.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(progress);
                            }
                        });
                    }
                } catch (final Exception e) {
                    // Any exception from creating the folder, an error status, reading or writing
                    // is reported as a failure on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadFailed(e.getMessage());
                        }
                    });
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }


                }
            }

        });
    }

    /**
     * download calls every method on the UI thread; a download ends with one of onDownloadSuccess,
     * onDownloadCancel or onDownloadFailed, after any number of onDownloading calls.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载取消
         */
        void onDownloadCancel();

        /**
         * 下载进度
         *
         * @param progress 百分比进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(String msg);
    }
}
