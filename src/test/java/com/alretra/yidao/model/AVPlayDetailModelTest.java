/*
 * Checks that the model counts as collected with favorite id 998 and not after the id is set back
 * to -1.
 */
package com.alretra.yidao.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AVPlayDetailModelTest {

    @Test
    public void collectedWhileFavoriteIdIsPositive() {
        AVPlayDetailModel model = new AVPlayDetailModel();
        model.setFavoriteId(998);
        assertTrue(model.isCollection());
        model.setFavoriteId(-1);
        assertFalse(model.isCollection());
    }
}
