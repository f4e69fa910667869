/*
 * Checked exception that keeps a TPA and a priority as fields instead of a message.
 */
package tpair1.common.exception;

public class InvalidPriorityException extends Exception {
  String tpa;
  String priority;

  /**
   * Passes no text to Exception, so getMessage() is null; callers read getTpa() and getPriority(),
   * and the setters can replace either value after construction.
   */
  public InvalidPriorityException(String tpa, String priority) {
    this.tpa = tpa;
    this.priority = priority;
  }

  public java.lang.String getTpa() {
    return tpa;
  }

  public void setTpa(java.lang.String string) {
    tpa = string;
  }

  public java.lang.String getPriority() {
    return priority;
  }

  public void setPriority(java.lang.String string) {
    priority = string;
  }

}
