package org.cocos2dx.javascript;

public class Global {
    /**
     * The server's answer whether the game is shown: 0 is the audit state, in which the plain
     * shell is shown instead. It stays 0 until checkShowFace answers.
     */
    public static int isShow = 0;
}
