package utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Decimal rounding. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * Rounds to {@code places} decimals, halves up (away from zero). Goes through the float's
     * shortest decimal text, so 0.15f gives 0.2 rather than suffering its binary value.
     */
    public static float round(float value, int places) {
        // Negative places round to tens and beyond: round(123f, -1) gives 120. NaN or infinity
        // throws NumberFormatException.
        return new BigDecimal(Float.toString(value)).setScale(places, RoundingMode.HALF_UP).floatValue();
    }
}
