// Stand-in for com.belderia.dbg.estart.util.EStartGateWayClient (the eStart gateway client jar).
// callEStart POSTs the request XML (text/xml, UTF-8) to the gateway URL with the service and
// method as query parameters (URL?service=<service>&method=<method>) and returns the body of
// the answer, or null for an empty one; any HTTP status but 200 is an IOException.
package com.belderia.dbg.estart.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class EStartGateWayClient
{
    private final URL url;

    public EStartGateWayClient(String url) throws MalformedURLException
    {
        this.url = new URL(url);
    }

    public String callEStart(String serviceName, String methodName, String inXML) throws IOException
    {
        URL target = new URL(url + (url.getQuery() == null ? "?" : "&") + "service=" + URLEncoder.encode(serviceName, "UTF-8")
            + "&method=" + URLEncoder.encode(methodName, "UTF-8"));
        HttpURLConnection con = (HttpURLConnection) target.openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        OutputStream out = con.getOutputStream();
        try
        {
            out.write(inXML.getBytes("UTF-8"));
        }
        finally
        {
            out.close();
        }
        if (con.getResponseCode() != HttpURLConnection.HTTP_OK)
            throw new IOException("eStart answered HTTP " + con.getResponseCode() + " " + con.getResponseMessage());
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        InputStream in = con.getInputStream();
        try
        {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0;)
                answer.write(buf, 0, n);
        }
        finally
        {
            in.close();
        }
        return answer.size() == 0 ? null : answer.toString("UTF-8");
    }
}
