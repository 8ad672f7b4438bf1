// Stand-in for Pollfish's indicator positions.
package com.pollfish.builder;

public enum Position {
  TOP_LEFT, TOP_RIGHT, MIDDLE_LEFT, MIDDLE_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
