/*
 * Holds one error message and writes it to standard error through ErrorLog as soon as an instance
 * is built. The Throwable constructor also folds the exception's message, or its toString, and its
 * printed stack trace into the stored text.
 */
package tpair1.common;

public class ErrorReporter
  implements java.io.Serializable
{
  //------------------------------------------------------------------------
  // Members ---------------------------------------------------------------
  //------------------------------------------------------------------------
  String message;

  public ErrorReporter()
  {
    this.message = "Unknown error";
    ErrorLog.logError(this.message);
  }

  public ErrorReporter(String message)
  {
    ErrorLog.logError(message);
    this.message = message;
  }

  public ErrorReporter(Throwable t, String message)
  {
    StringBuffer sb;
    sb = new StringBuffer();
    ErrorLog.logError(t, message);
    sb.append(message);
    sb.append("\n");
    // When the throwable has no message, its toString is used instead, so the stored text never
    // reads "null".
    if (t.getMessage() == null)
    {
      sb.append(t.toString());
    }
    else
    {
      sb.append(t.getMessage());
    }
    sb.append("\n");
    java.io.ByteArrayOutputStream ba;
    ba = new java.io.ByteArrayOutputStream();
    t.printStackTrace(new java.io.PrintWriter(ba, true));
    if (ba.toString().length() > 1)
    {
      sb.append(ba.toString());
    }
    this.message = sb.toString();
  }

  public String getMessage()
  {
    return message;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

} // ErrorReporter
