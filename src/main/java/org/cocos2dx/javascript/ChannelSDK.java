package org.cocos2dx.javascript;

public class ChannelSDK {
    /** The store channel this build ships for. */
    public static String channel = "vivo";
}
