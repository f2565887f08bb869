package com.my6.android.ui.util.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The card checks the payment screens make: a number is taken only with a known brand, one of its
 * lengths and a correct checksum, and its brand gives the code the backend's guarantee types use.
 */
public class CardIconsTest {

    @Test
    public void aNumberIsTakenOnlyWithAKnownBrandOneOfItsLengthsAndItsChecksum() {
        String[][] valid = {
                {"4111 1111 1111 1111", "VI"}, {"5555-5555-5555-4444", "MC"}, {"2223000048400011", "MC"},
                {"378282246310005", "AX"}, {"6011111111111117", "DS"}, {"30569309025904", "DC"},
                {"3530111333300000", "JC"}};
        for (String[] card : valid) {
            assertTrue(card[0], CardIcons.isValidNumber(card[0]));
            assertEquals(card[0], card[1], CardIcons.getCardType(card[0]).getCode());
        }
        assertFalse("checksum", CardIcons.isValidNumber("4111111111111112"));
        assertFalse("16 digits for American Express", CardIcons.isValidNumber("3700000000000007"));
        assertFalse("12 digits for Visa", CardIcons.isValidNumber("400000000002"));
        assertFalse("no brand", CardIcons.isValidNumber("9900000000000002"));
        assertFalse("empty", CardIcons.isValidNumber(""));
    }
}
