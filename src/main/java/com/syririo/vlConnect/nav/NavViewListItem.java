package com.syririo.vlConnect.nav;

/**
 * One drawer row: an icon resource and its title.
 */
public class NavViewListItem {

    public int icon;
    public String title;

    public NavViewListItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
