package com.google.appinventor.components.runtime;

import com.onesignal.shortcutbadger.ShortcutBadger;

/**
 * Thin wrapper over ShortcutBadger using the form as the context. Whether a badge appears depends
 * on the launcher, so check IsBadgeCounterSupported first.
 */
public class ShortcutBadge extends AndroidNonvisibleComponent {
    public ShortcutBadge(Form form) {
        super(form);
    }

    /**
     * Method is used to apply a new value to the badge
     *
     * @param count the new count that should appear on the badge
     */
    public void ApplyCount(int count) {
        ShortcutBadger.applyCount(form, count);
    }

    /**
     * Removes the count from the badge
     */
    public void RemoveCount() {
        ShortcutBadger.removeCount(form);
    }

    /**
     * Method checks if counts supported by default launcher or not
     *
     * @return true if badge counts are supported
     */
    public boolean IsBadgeCounterSupported() {
        return ShortcutBadger.isBadgeCounterSupported(form);
    }


}
