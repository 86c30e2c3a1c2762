// Stand-in for the device's OAID service: the answer to an OAID request.
package com.oaid.service;

public interface OaidCallback {
    void onResult(boolean supported, String oaid);
}
