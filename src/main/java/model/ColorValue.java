/*
 * Wraps a colour int with value equality, so equal ARGB values match as map keys and in sets.
 */
package model;

import java.util.Locale;

/**
 * A colour as one ARGB int. toString gives the #AARRGGBB form that ColorAdapter parses back.
 */
public final class ColorValue {

    public final int value;

    public ColorValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ColorValue && ((ColorValue) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        // The %08X format pads to eight uppercase hex digits, so 0xFF prints as #000000FF.
        return String.format(Locale.ROOT, "#%08X", this.value);
    }
}
