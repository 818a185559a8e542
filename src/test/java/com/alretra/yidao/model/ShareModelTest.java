/*
 * Puts a share model into an Intent extra, writes the intent into a Parcel, and reads it back to
 * check that all four string fields return.
 */
package com.alretra.yidao.model;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareModelTest {

    @Test
    public void survivesAParcel() {
        ShareModel model = new ShareModel();
        model.setTitle("t");
        model.setDescription("d");
        model.setImage("i");
        model.setShareLink("l");
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("share", model).writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the parcel, so it is rewound before reading.
        parcel.setDataPosition(0);
        // Reading through Intent.CREATOR unparcels the extra with ShareModel's own parcel code, so
        // fields written and read in a different order would come back swapped.
        ShareModel read = Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("share");
        assertEquals("t", read.getTitle());
        assertEquals("d", read.getDescription());
        assertEquals("i", read.getImage());
        assertEquals("l", read.getShareLink());
    }
}
