/*
 * Command-line check of one value: the first argument picks one of three LmsValidation checks, the
 * second argument is passed to it, and the outcome is printed.
 */
import com.mivaza.common.validation.LmsException;
import com.mivaza.lms.common.validation.LmsValidation;
import com.mivaza.lms.common.validation.ResponseCode;

/**
 * Validates one value: java -cp "target/classes:target/dependency/*" example/Validate.java KIND
 * VALUE, where KIND is serial, phone or short.
 */
public class Validate {

  public static void main(String[] args) {
    try {
      switch (args[0]) {
        case "serial":
          LmsValidation.validateSerialNumber(args[1]);
          break;
        case "phone":
          LmsValidation.validatePhone(args[1]);
          break;
        case "short":
          LmsValidation.validateShortNumber(args[1]);
          break;
        default:
          // This exception is not caught by the LmsException handler below, so an unknown kind
          // ends the program with its stack trace instead of a printed line.
          throw new IllegalArgumentException("KIND is serial, phone or short: " + args[0]);
      }
      System.out.println("valid");
    } catch (LmsException e) {
      ResponseCode code = e.getStatus().getStatus();
      // Both LMSStatus constants map to BAD_REQUEST, so a failure prints, for example, "Missing
      // phone number (400)" and exits with 1.
      System.out.println(e.getMessage() + " (" + code.httpStatus().getStatusCode() + ")");
      System.exit(1);
    }
  }
}
