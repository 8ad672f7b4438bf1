// Stand-in for the Spotlight library's listener of a target's closing.
package com.takusemba.spotlight;

public interface OnTargetClosedListener {
}
