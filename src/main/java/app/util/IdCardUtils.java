/*
 * Validates identity numbers, unified social credit codes and vehicle plates. The first two are
 * checked by format and by a weighted-sum check character, plates by a pattern alone. Each method
 * is an independent static check that returns false for null input.
 */
package app.util;

import java.util.regex.Pattern;

/**
 * Checks for the identity numbers the freight forms ask for.
 */
public class IdCardUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11, so eleven entries cover every remainder.
     */
    private static final String ID_CHECK_CODES = "10X98765432";

    private static final String CREDIT_CODE_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final int[] CREDIT_WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    private static final Pattern PLATE_PATTERN = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-HJ-NP-Z]"
                    + "([A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]|[DF][A-HJ-NP-Z0-9][0-9]{4}|[0-9]{5}[DF])$");

    /**
     * 18-digit resident identity number with a valid birth date and check character.
     */
    public static boolean isValidIdCard(String idCard) {
        // The pattern fixes the length at 18, a nonzero first digit, a 19xx or 20xx year and the
        // month and day ranges, but not whether the day exists in that month: 0231 passes.
        if (idCard == null || !idCard.matches("^[1-9]\\d{5}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Only the first 17 characters are weighted, and the pattern has already ensured they
            // are digits.
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Upper-casing the last character accepts a lower-case x.
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 18-character unified social credit code with a valid check character.
     */
    public static boolean isValidCreditCode(String creditCode) {
        if (creditCode == null || creditCode.length() != 18) {
            return false;
        }
        String code = creditCode.toUpperCase();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The input was upper-cased above, and characters outside the 31-symbol alphabet (I,
            // O, S, V, Z) make indexOf return -1, which rejects the code.
            int value = CREDIT_CODE_CHARS.indexOf(code.charAt(i));
            if (value < 0) {
                return false;
            }
            sum += value * CREDIT_WEIGHTS[i];
        }
        // Maps the sum to a check index from 0 to 30; a sum divisible by 31 gives 0, not 31.
        int check = (31 - sum % 31) % 31;
        return CREDIT_CODE_CHARS.charAt(check) == code.charAt(17);
    }

    /**
     * Vehicle plate: ordinary (7 characters) or new-energy (8 characters).
     */
    public static boolean isPlateNumber(String plateNumber) {
        // Upper-casing lets lower-case plate letters match the pattern.
        return plateNumber != null && PLATE_PATTERN.matcher(plateNumber.toUpperCase()).matches();
    }

    public static boolean isValidPlateNumber(String plateNumber) {
        return isPlateNumber(plateNumber);
    }
}
