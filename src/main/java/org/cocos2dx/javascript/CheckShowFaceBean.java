package org.cocos2dx.javascript;

/**
 * The server's answer to checkShowFace: whether the game is shown (0 is the audit state).
 */
public class CheckShowFaceBean {
    private int isShow;

    public int getIsShow() {
        return isShow;
    }
}
