package com.garrelix.androapps.carikataseru;

/**
 * Row data for the "more" list. The constructor's description becomes the subtitle.
 */
class MoreItem {
    String title;
    String subtitle;
    String iconName;
    String url;
    final MoreActivity activity;

    public MoreItem(MoreActivity moreActivity, String title1, String description, String iconName, String url1) {
        activity = moreActivity;
        title = title1;
        subtitle = description;
        this.iconName = iconName;
        url = url1;
    }
}
