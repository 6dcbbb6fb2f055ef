package unnamed;

/**
 * A signed decimal number that the converter's listeners scale step by step, in place. CLDC has
 * no java.math, and a double would show 99.99999999999997 where 100 is meant, so the value is
 * held as its decimal digits and the count of them that stand after the point.
 * Sums, differences and products are exact up to PRECISION significant digits; a quotient that
 * does not end is rounded there, so a small value in the middle of a chain keeps its precision.
 */
public class DecimalValue {

	/** Significant digits that every operation keeps. */
	private static final int PRECISION = 40;

	/** Significant digits that toString shows: fewer than PRECISION, so a chain's rounding does not show. */
	private static final int SHOWN = 20;

	/** The maxSize of the converter's text fields. */
	private static final int MAX_LENGTH = 32;

	/** The digits of the unscaled value, least significant first, with no leading zeros: none for zero. */
	private int[] digits;

	/** How many of the digits stand after the decimal point; never negative. */
	private int scale;

	private boolean negative;

	/** Creates a value from a number field's text, such as "-40", "05" or ".0393700787".
	 * @param text the digits, with an optional leading "-" and an optional point
	 * @throws NumberFormatException if the text holds anything else
	 */
	public DecimalValue(String text) {
		int length = text.length();
		digits = new int[length];
		int count = 0;
		boolean point = false;
		for (int i = length - 1; i >= 0; i--) {
			char c = text.charAt(i);
			if (c >= '0' && c <= '9') {
				digits[count++] = c - '0';
			} else if (c == '.' && !point) {
				point = true;
				scale = count;
			} else if (c == '-' && i == 0) {
				negative = true;
			} else {
				throw new NumberFormatException(text);
			}
		}
		digits = trim(digits);
		keepPrecision();
	}

	private DecimalValue(int[] digits, int scale, boolean negative) {
		this.digits = digits;
		this.scale = scale;
		this.negative = negative;
	}

	public void add(int value) {
		add(new DecimalValue(Integer.toString(value)));
	}

	public void add(DecimalValue value) {
		add(value.digits, value.scale, value.negative);
	}

	public void subtract(int value) {
		subtract(new DecimalValue(Integer.toString(value)));
	}

	public void subtract(DecimalValue value) {
		add(value.digits, value.scale, !value.negative);
	}

	public void multiply(int value) {
		multiply(new DecimalValue(Integer.toString(value)));
	}

	public void multiply(DecimalValue value) {
		digits = times(digits, value.digits);
		scale += value.scale;
		negative ^= value.negative;
		keepPrecision();
	}

	public void divide(int value) {
		divide(new DecimalValue(Integer.toString(value)));
	}

	/** Divides this value by the given one, rounding the quotient to PRECISION significant digits.
	 * @param value the divisor
	 * @throws ArithmeticException if the divisor is zero
	 */
	public void divide(DecimalValue value) {
		if (value.digits.length == 0) {
			throw new ArithmeticException("Division by zero");
		}
		// One digit more than PRECISION, for the rounding, and no fewer after the point than
		// the divisor has, so that the quotient's scale is never negative.
		int places = Math.max(Math.max(PRECISION + 1 + value.digits.length - digits.length, value.scale - scale), 0);
		digits = quotient(shift(digits, places), value.digits);
		scale += places - value.scale;
		negative ^= value.negative;
		keepPrecision();
	}

	/** Returns the value as a TextField.DECIMAL field takes it: plain digits, no exponent, no
	 * trailing zeros after the point, rounded to SHOWN significant digits and to as many decimals
	 * as fit in MAX_LENGTH characters.
	 * @return the value's text
	 */
	public String toString() {
		int integers = Math.max(digits.length - scale, 1);
		int decimals = MAX_LENGTH - (negative ? 1 : 0) - integers - 1;
		DecimalValue shown = new DecimalValue(digits, scale, negative);
		shown.round(Math.min(Math.max(digits.length - SHOWN, scale - decimals), scale));
		StringBuffer text = new StringBuffer();
		if (shown.negative) {
			text.append('-');
		}
		// From the highest digit down, with the zeros that a fraction below 0.1 has before it.
		for (int i = Math.max(shown.digits.length, shown.scale + 1) - 1; i >= 0; i--) {
			if (i == shown.scale - 1) {
				text.append('.');
			}
			text.append((char) ('0' + (i < shown.digits.length ? shown.digits[i] : 0)));
		}
		return text.toString();
	}

	/** Rounds the fraction to PRECISION significant digits. */
	private void keepPrecision() {
		round(Math.min(digits.length - PRECISION, scale));
	}

	/** Drops the given count of least significant digits, rounding half up, then the zeros at
	 * the end of the fraction.
	 * @param drop how many digits to drop; none if it is not positive
	 */
	private void round(int drop) {
		if (drop > 0) {
			int[] kept = new int[Math.max(digits.length - drop, 0)];
			if (kept.length > 0) {
				System.arraycopy(digits, drop, kept, 0, kept.length);
			}
			if (drop <= digits.length && digits[drop - 1] >= 5) {
				kept = plus(kept, new int[] { 1 });
			}
			digits = kept;
			scale -= drop;
		}
		int zeros = 0;
		while (zeros < scale && zeros < digits.length && digits[zeros] == 0) {
			zeros++;
		}
		// Zeros at the end of the fraction are dropped the same way: they round nothing up.
		if (zeros > 0) {
			round(zeros);
		}
		if (digits.length == 0) {
			scale = 0;
			negative = false;
		}
	}

	private void add(int[] otherDigits, int otherScale, boolean otherNegative) {
		int common = Math.max(scale, otherScale);
		int[] mine = shift(digits, common - scale);
		int[] other = shift(otherDigits, common - otherScale);
		if (negative == otherNegative) {
			digits = plus(mine, other);
		} else if (compare(mine, other) >= 0) {
			digits = minus(mine, other);
		} else {
			digits = minus(other, mine);
			negative = otherNegative;
		}
		scale = common;
		keepPrecision();
	}

	private static int[] trim(int[] digits) {
		int length = digits.length;
		while (length > 0 && digits[length - 1] == 0) {
			length--;
		}
		if (length == digits.length) {
			return digits;
		}
		int[] trimmed = new int[length];
		System.arraycopy(digits, 0, trimmed, 0, length);
		return trimmed;
	}

	/** Multiplies by ten to the given power. */
	private static int[] shift(int[] digits, int places) {
		if (places == 0 || digits.length == 0) {
			return digits;
		}
		int[] shifted = new int[digits.length + places];
		System.arraycopy(digits, 0, shifted, places, digits.length);
		return shifted;
	}

	private static int compare(int[] a, int[] b) {
		if (a.length != b.length) {
			return a.length - b.length;
		}
		for (int i = a.length - 1; i >= 0; i--) {
			if (a[i] != b[i]) {
				return a[i] - b[i];
			}
		}
		return 0;
	}

	private static int[] plus(int[] a, int[] b) {
		int[] sum = new int[Math.max(a.length, b.length) + 1];
		int carry = 0;
		for (int i = 0; i < sum.length; i++) {
			int digit = carry + (i < a.length ? a[i] : 0) + (i < b.length ? b[i] : 0);
			sum[i] = digit % 10;
			carry = digit / 10;
		}
		return trim(sum);
	}

	/** Subtracts b from a, which must not be the smaller. */
	private static int[] minus(int[] a, int[] b) {
		int[] difference = new int[a.length];
		int borrow = 0;
		for (int i = 0; i < a.length; i++) {
			int digit = a[i] - borrow - (i < b.length ? b[i] : 0);
			borrow = digit < 0 ? 1 : 0;
			difference[i] = digit + 10 * borrow;
		}
		return trim(difference);
	}

	private static int[] times(int[] a, int[] b) {
		int[] product = new int[a.length + b.length];
		for (int i = 0; i < a.length; i++) {
			int carry = 0;
			for (int j = 0; j < b.length; j++) {
				int digit = product[i + j] + a[i] * b[j] + carry;
				product[i + j] = digit % 10;
				carry = digit / 10;
			}
			product[i + b.length] = carry;
		}
		return trim(product);
	}

	/** Long division, truncated to a whole number. */
	private static int[] quotient(int[] dividend, int[] divisor) {
		int[] quotient = new int[dividend.length];
		int[] remainder = new int[0];
		for (int i = dividend.length - 1; i >= 0; i--) {
			remainder = plus(shift(remainder, 1), new int[] { dividend[i] });
			while (compare(remainder, divisor) >= 0) {
				remainder = minus(remainder, divisor);
				quotient[i]++;
			}
		}
		return trim(quotient);
	}
}
