package tpair1.common;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class processes an FTP response and returns the appropriate code
 * contained within the response
 */
public class FTPResponse
{
    private Vector vResp = new Vector();

    /**
     * Constructor.  Stores the passed response and parses it into a
     * collection of responses
     * @param response A string returned by the FTP server
     */
    FTPResponse(String response)
    {
        StringTokenizer st;
        // Multi-line FTP replies are split on "\n". Lines that are blank after trimming are
        // dropped, so indexes count only lines that have content.
        st = new StringTokenizer(response, "\n");
        while (st.hasMoreTokens())
        {
            String stOut;
            stOut = st.nextToken();
            if (!stOut.trim().equals(""))
            {
                vResp.addElement(stOut);
            }
        }
    }

    /**
     * Returns the number of responses in the collection
     * @return An integer representing the number of responses
     */
    public int countResponses()
    {
        try
        {
            return(vResp.size());
        }
        catch (NullPointerException ex)
        {
            // vResp is always initialised, so this fallback only guards against it being null.
            return(0);
        }
    }

    /**
     * Returns the response code associated with the nth response
     * @param i The index of the response from which the code is desired
     * @return An integer representing the FTP response code
     */
    public int getResponse(int i)
    {
        int iR;
        String sRsp;

        try
        {
            // An index past the end gives 0 instead of throwing. A negative index falls through to
            // the catch below and also gives 0.
            if (i >= countResponses())
                return(0);
            else
            {
                sRsp = (String) vResp.elementAt(i);
                // The code is the first three characters of the line, for example "226 Transfer
                // complete" gives 226. A line shorter than three characters or with a non-numeric
                // start gives 0.
                iR = new Integer(sRsp.substring(0,3)).intValue();
                return(iR);
            }
        }
        catch (Exception e)
        {
            return(0);
        }
    }

    /**
     * Returns the text of the nth response
     * @param i The index of the response desired
     * @return The nth response text in the collection
     */
    public String getResponseText(int i)
    {
        String sRsp;

        try
        {
            if (i >= countResponses())
                return("");
            else
            {
                sRsp = (String) vResp.elementAt(i);
                // Skips the three-digit code and the separator that follows it, so "226 Transfer
                // complete" gives "Transfer complete". A line shorter than four characters gives
                // "".
                return(sRsp.substring(4));
            }
        }
        catch (Exception e)
        {
            return("");
        }
    }
}
