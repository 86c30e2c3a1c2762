// Stand-in for the Duoyou task-wall SDK: the answer to a task-list request.
package com.duoyou.task.openapi;

import org.json.JSONArray;

public interface OnHttpCallback {
    void onSuccess(JSONArray jsonArray);

    void onFailure(String code, String msg);
}
