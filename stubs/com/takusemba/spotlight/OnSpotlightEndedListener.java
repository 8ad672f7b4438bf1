// Stand-in for the Spotlight library's listener of a spotlight's end.
package com.takusemba.spotlight;

public interface OnSpotlightEndedListener {
}
