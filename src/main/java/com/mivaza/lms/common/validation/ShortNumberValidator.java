package com.mivaza.lms.common.validation;

public class ShortNumberValidator {

  /**
   * Validate short number.
   *
   * @param number the unit short number
   * @return true if the number is valid
   */
  public static boolean validate(Long number) {

    return verifyChecksum(number);
  }

  /**
   * Verify check sum.
   *
   * @param number unit short number
   * @return true if check sum is correct
   */
  private static boolean verifyChecksum(Long number) {

    // The last digit is the check digit; the remaining digits get weights 1, 2, 3… from the right.
    int expected = (int) (number % 10);
    number /= 10;

    int checkSum = 0, digit;
    int weight = 1;
    while (number != 0) {
      digit = (int) (number % 10);
      checkSum += digit * weight;
      number /= 10;
      weight++;
    }

    // Repeat digit sums down to one digit: 1231 gives 3+4+3=10, then 1, matching check digit 1.
    while (checkSum > 9) {
      checkSum = sumDigits(checkSum);
    }

    return (checkSum == expected);
  }

  /**
   * Sum digits of an integer.
   *
   * @param number to sum digits.
   * @return output
   */
  private static int sumDigits(int number) {

    int sum = 0;
    while (number != 0) {
      sum += (number % 10);
      number /= 10;
    }
    return sum;
  }
}
