/*
 * Checks email and mobile-number formats with String.matches, which must match the whole string,
 * not just part of it.
 */
package kstar.mycommon.commonutils;

public class FormatUtil {

    public static boolean isEmail(String email) {
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * A mobile number: 11 digits starting with 1.
     */
    public static boolean isRightPhoneNum(String phoneNum) {
        return phoneNum.matches("1\\d{10}");
    }
}
