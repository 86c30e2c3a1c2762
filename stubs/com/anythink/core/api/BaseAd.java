// Stand-in for the ad mediation SDK: a cached ad handed along with a bidding result.
package com.anythink.core.api;

public class BaseAd {
}
