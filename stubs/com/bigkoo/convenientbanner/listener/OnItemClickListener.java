package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the banner library's page tap listener; position is the index in the page data.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
