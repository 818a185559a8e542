package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for the banner library's holder factory: one new holder per page.
 */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
