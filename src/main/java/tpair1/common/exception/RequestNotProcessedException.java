/*
 * Checked exception with one fixed message: an approval/rejection action could not complete.
 */
package tpair1.common.exception;

public class RequestNotProcessedException extends Exception {

  public String exceptionMessage;

  public RequestNotProcessedException() {
    super("Your approval/rejection action could not be completed");
  }
}
