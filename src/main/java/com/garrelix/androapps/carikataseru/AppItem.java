/*
 * Holds one entry of the apps list: title, description, the name of a raw-resource icon, and the
 * URL to open when the entry is tapped.
 */
package com.garrelix.androapps.carikataseru;

class AppItem {
    String title;
    String description;
    String iconName;
    String url;
    final AppsActivity owner;

    public AppItem(AppsActivity activity, String title, String description, String iconName, String url) {
        owner = activity;
        this.title = title;
        this.description = description;
        this.iconName = iconName;
        this.url = url;
    }
}
