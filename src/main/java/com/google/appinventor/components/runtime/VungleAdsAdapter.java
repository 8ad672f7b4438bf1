/*
 * Non-visible component whose constructor only passes the container's form to its base class.
 */
package com.google.appinventor.components.runtime;

public class VungleAdsAdapter extends AndroidNonvisibleComponent {
    public VungleAdsAdapter(ComponentContainer container) {
        super(container.$form());
    }
}
