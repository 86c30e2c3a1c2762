// Stand-in for the ad mediation SDK: shared constants.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        RMB,
        RMB_CENT,
        USD
    }
}
