package com.google.appinventor.components.runtime;

// ViewHolder is declared as a nested class of ViewPager.ViewPagerAdapter in ViewPager.java.
