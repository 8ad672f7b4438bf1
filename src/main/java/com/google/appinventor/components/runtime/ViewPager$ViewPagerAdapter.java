package com.google.appinventor.components.runtime;

// ViewPagerAdapter is declared as a nested class in ViewPager.java.
