// Stand-in for the AppLovin SDK's video view (not served to this build): nothing plays, so both
// playback times are 0.
package com.applovin.impl.adview;

public class ap {

    public long g() {
        return 0L;
    }

    public long h() {
        return 0L;
    }
}
