package com.tamsiree.rxkit;

/**
 * Stand-in for RxKit's RxRegTool (com.tamsiree.rxkit): isIDCard, the one member this project calls
 * from it (phone numbers are checked by the project's own ui.util.RxRegTool).
 */
public class RxRegTool {

    private static final String ID_CARD_18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    /** An 18-digit resident ID number whose last character is the ISO 7064 check digit. */
    public static boolean isIDCard(String id) {
        if (!id.matches(ID_CARD_18)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK_DIGITS.charAt(sum % 11);
    }
}
