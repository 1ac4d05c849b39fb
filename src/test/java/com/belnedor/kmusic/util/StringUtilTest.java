/*
 * Checks, under Robolectric, the limits StringUtil puts on input: e-mail format, a six-character
 * minimum for isGoodField, and null or whitespace-only text counting as empty.
 */
package com.belnedor.kmusic.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The field rules the sign-in screen refuses input by.
 */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void emailMustBeAnAddress() {
        assertTrue(StringUtil.isValidEmail("ann@example.com"));
        assertFalse(StringUtil.isValidEmail("ann@"));
        assertFalse(StringUtil.isValidEmail("ann example.com"));
        assertFalse(StringUtil.isValidEmail(""));
        // A null address must give false rather than throw.
        assertFalse(StringUtil.isValidEmail(null));
    }

    @Test
    public void passwordNeedsSixCharactersAndBlankIsEmpty() {
        // Five characters fail and six pass, so the minimum length is exactly six.
        assertFalse(StringUtil.isGoodField("12345"));
        assertTrue(StringUtil.isGoodField("123456"));
        assertFalse(StringUtil.isGoodField(null));

        // isEmpty looks past surrounding blanks: spaces alone count as empty, but a letter between
        // spaces does not.
        assertTrue(StringUtil.isEmpty("   "));
        assertTrue(StringUtil.isEmpty(null));
        assertFalse(StringUtil.isEmpty(" a "));
    }
}
