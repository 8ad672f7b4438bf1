// Stand-in for an AdColony zone, as reported with an unfilled request.
package com.adcolony.sdk;

public class AdColonyZone {
}
