// Stand-in for the Duoyou task-wall SDK: the paging and type parameters of a task-list request.
package com.duoyou.task.openapi;

public class TaskListParams {
    public String type;
    public int page;
    public int size;
}
