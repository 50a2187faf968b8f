/*
 * Checks that nullToEmpty turns null into an empty string and returns other text unchanged.
 */
package com.cymezo.ErcunIDPhoto.common;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StringUtilsTest {

    @Test
    public void nullBecomesEmptyOtherTextStays() {
        assertEquals("", StringUtils.nullToEmpty(null));
        assertEquals("二寸", StringUtils.nullToEmpty("二寸"));
    }
}
