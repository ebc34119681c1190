// Stand-in for the AppLovin SDK's ad implementation (not served to this build).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdImpl implements AppLovinAd {
}
