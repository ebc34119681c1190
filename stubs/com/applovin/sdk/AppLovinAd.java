// Stand-in for the AppLovin SDK's ad type (not served to this build).
package com.applovin.sdk;

public interface AppLovinAd {
}
