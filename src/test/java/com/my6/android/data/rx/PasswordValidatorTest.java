package com.my6.android.data.rx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The password rules sign-up and the password change refuse a password by. */
public class PasswordValidatorTest {

    @Test
    public void refusesTheListedSpecialCharactersAndPartsOfTheEmail() {
        // ( ) - + = < > are refused; "-" is one of them, "*" and "," are not.
        for (String refused : new String[]{"Sunny-2024", "Sun(ny)2024", "Sunny+2024", "Sunny=2024", "Sunny<2024>"}) {
            assertTrue(refused, PasswordValidator.hasSpecialCharacter(refused));
        }
        for (String allowed : new String[]{"Sunny*2024", "Sunny,2024", "Sunshine2024"}) {
            assertFalse(allowed, PasswordValidator.hasSpecialCharacter(allowed));
        }
        assertTrue(PasswordValidator.containsEmailFragment("jane.doe@example.com", "MyJANE2024"));
        assertTrue(PasswordValidator.containsEmailFragment("jane.doe@example.com", "E.DOe2024x"));
        assertFalse(PasswordValidator.containsEmailFragment("jane.doe@example.com", "Sunshine2024"));
    }
}
