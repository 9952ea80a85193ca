/*
 * Holds one entry of the more list. The constructor's description argument is stored as the
 * subtitle shown under the title.
 */
package com.garrelix.androapps.carikataseru;

class MoreItem {
    String title;
    String subtitle;
    String iconName;
    String url;
    final MoreActivity activity;

    public MoreItem(MoreActivity moreActivity, String title, String description, String iconName, String url) {
        activity = moreActivity;
        this.title = title;
        subtitle = description;
        this.iconName = iconName;
        this.url = url;
    }
}
