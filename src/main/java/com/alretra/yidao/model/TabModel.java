/*
 * Groups what one bottom tab needs: int ids for its text and icon, and the Fragment object itself
 * rather than its class, so whoever builds the model supplies a ready fragment instance.
 */
package com.alretra.yidao.model;

import android.support.v4.app.Fragment;

/**
 * Bottom tab: text, icon and the fragment it shows.
 */
public class TabModel {

    private int textId;
    private int imageId;
    private Fragment fragment;

    public int getTextId() {
        return textId;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
