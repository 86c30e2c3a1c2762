// Stand-in for the vivo ad SDK: the answer to the SDK's initialisation.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface InitCallback {
    void onSuccess();

    void onFailed(VivoAdError error);
}
