// Stand-in for the vivo ad SDK: where to go back to after an ad opens another app.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
        // The stand-in never leaves the app, so the values are not kept.
    }
}
