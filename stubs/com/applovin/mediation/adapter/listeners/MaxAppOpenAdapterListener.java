// Stand-in for the AppLovin MAX app-open adapter listener.
package com.applovin.mediation.adapter.listeners;

public interface MaxAppOpenAdapterListener {
}
