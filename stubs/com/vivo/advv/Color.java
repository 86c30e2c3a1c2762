// Stand-in for the vivo ad SDK's colour helper: hands on to android.graphics.Color.
package com.vivo.advv;

public class Color {
    public static int parseColor(String colorString) {
        return android.graphics.Color.parseColor(colorString);
    }
}
