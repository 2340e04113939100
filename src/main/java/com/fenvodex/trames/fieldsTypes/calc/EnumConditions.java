package com.fenvodex.trames.fieldsTypes.calc;

/**
 * Comparisons of a field's value with another value.
 */
public enum EnumConditions {

	EQUAL, DIFFERENT, LOWER, LOWER_OR_EQUAL, GREATER, GREATER_OR_EQUAL;

	/**
	 * @return whether value stands in this relation to other; false when either is null
	 */
	@SuppressWarnings("unchecked")
	public boolean check(Comparable value, Comparable other) {
		if (value == null || other == null) {
			return false;
		}

		// Values of types that do not compare, e.g. Integer against Long, throw
		// ClassCastException.
		int result = value.compareTo(other);

		switch (this) {
			case EQUAL:
				return result == 0;
			case DIFFERENT:
				return result != 0;
			case LOWER:
				return result < 0;
			case LOWER_OR_EQUAL:
				return result <= 0;
			case GREATER:
				return result > 0;
			// Covers GREATER_OR_EQUAL, the only constant left.
			default:
				return result >= 0;
		}
	}
}
