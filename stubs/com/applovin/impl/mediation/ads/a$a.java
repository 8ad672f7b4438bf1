// Stand-in for the AppLovin MAX ad listener of its ad classes.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAdListener;

public interface a$a extends MaxAdListener {
}
