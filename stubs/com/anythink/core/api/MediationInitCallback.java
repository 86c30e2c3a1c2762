// Stand-in for the ad mediation SDK: the answer to a network SDK's initialisation.
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String errorMsg);
}
