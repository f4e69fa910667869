package tpair1.common;

// Simple logging facility that writes to stderr.

public class ErrorLog
{

  /**
   * Same as assert1(expr, null): a failing assertion logs only the location line.
   */
  public static boolean assert1(boolean expr)
  {
    return assert1(expr, null);
  }

  /**
   * Logs a failure to stderr and returns expr, so callers can write if (!assert1(...)) and handle
   * it themselves. It never throws to the caller.
   */
  public static boolean assert1(boolean expr, String s)
  {
    String trace;
    trace = "";

    if (!expr)
    {
      try
      {
        // The exception is created only to capture the current stack. It is caught right away and
        // never leaves this method.
        throw new Exception();
      }
      catch (Exception e)
      {
        java.io.ByteArrayOutputStream ba;
        ba = new java.io.ByteArrayOutputStream();
        e.printStackTrace(new java.io.PrintWriter(ba, true));
        trace = ba.toString();

        // skip the first stack frames to reach the caller's location
        while (!trace.trim().startsWith("at ")
            || trace.trim().startsWith("at " + ErrorLog.class.getName() + ".assert1("))
        {
          // Each pass drops text up to and including the next ")". This strips the exception
          // header and the frames for this method and its one-argument overload, leaving the
          // caller's frame first, whichever overload was called.
          trace = trace.substring(trace.indexOf(")") + 1);
        }

        // Keeps only the caller's "at ...(File.java:n)" frame.
        trace = trace.substring(0, trace.indexOf(")") + 1);
        trace = trace.trim();

        write("ASSERTION FIRED " + trace);
        if (s != null)
        {
          write(s);
        }
        return false;
      }
    }
    else
    {
      return true;
    }
  }

  public static void comment(String s)
  {
    write(s);
  }

  /**
   * Writes the message, then the exception class with getMessage(), falling back to toString()
   * when the message is null, then the full stack trace. A null e throws NullPointerException.
   */
  public static void comment(Throwable e, String s)
  {
    write(s);
    if (e.getMessage() == null)
    {
      write("[" + e.getClass().toString() + " (" + e.toString() + ")]");
    }
    else
    {
      write("[" + e.getClass().toString() + " (" + e.getMessage() + ")]");
    }
    java.io.ByteArrayOutputStream ba;
    ba = new java.io.ByteArrayOutputStream();
    e.printStackTrace(new java.io.PrintWriter(ba, true));
    // Skips writing an empty trace.
    if (ba.toString().length() > 1)
    {
      write(ba.toString());
    }
  }

  public static void logError(String s)
  {
    write("ERROR: " + s);
  }

  /**
   * Like comment(Throwable, String), but with an "ERROR: " prefix and without the class-name
   * wrapper.
   */
  public static void logError(Throwable e, String s)
  {
    write("ERROR: " + s);
    if (e.getMessage() == null)
    {
      write(e.toString());
    }
    else
    {
      write(e.getMessage());
    }
    java.io.ByteArrayOutputStream ba;
    ba = new java.io.ByteArrayOutputStream();
    e.printStackTrace(new java.io.PrintWriter(ba, true));
    if (ba.toString().length() > 1)
    {
      write(ba.toString());
    }
  }

  public static void write(String s)
  {
    // All output from this class goes through here to stderr.
    System.err.println(s);
  }

} // ErrorLog
