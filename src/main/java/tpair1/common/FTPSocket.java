/*
 * Drives an FTP session in active mode: the constructor opens the control connection on port 21,
 * checks for a 220 greeting and logs in, and every command other than NOOP and BYE goes through
 * ftpSendCmd, which writes one CRLF-terminated line and reads the reply through responseHandler.
 * Each transfer sets the type with TYPE, opens a local listening socket, announces it with PORT,
 * and issues RETR, STOR or another command. It then accepts the server's data connection and
 * copies data between that connection and a local file or a string. During byte-by-byte copies a
 * NOOP goes out every 65535 bytes, and transferReply later reads those replies together with the
 * final transfer reply. The last reply line is kept in returnCode for error messages and getReply,
 * while sReturnCode collects the reply lines of the latest transfer.
 */
package tpair1.common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

public class FTPSocket
{
    /**
     * When true, ftpLogout and responseHandler print the command sent and the reply received to
     * standard output.
     */
    private boolean DEBUG = false;

    /**
     * Standard FTP control port; ftpConnect always connects to it, so the server argument only
     * selects the host.
     */
    private static final int CNTRL_PORT = 21;
    /**
     * Line reader over the control socket's input; responseHandler is the only method that reads
     * from it.
     */
    private BufferedReader dcis;
    /**
     * Writer for control commands; every command is written with print plus an explicit CRLF and
     * flush, since PrintWriter autoflush only acts on println.
     */
    private PrintWriter printWriter;
    /**
     * Reply lines of the latest send or transfer: reset to the reply of the starting command and,
     * for transfers, extended with a newline and the final reply.
     */
    private StringBuffer sReturnCode;

    /**
     * Set true only after login succeeds and back to false by disconnect; isConnected reports it.
     */
    private boolean isConnect = false;

    /**
     * Connects and logs in, so a new instance is ready for commands; on failure the exception text
     * carries the server's last reply line from returnCode.
     */
    public FTPSocket(String server, String user, String pass) throws Exception
    {
        sReturnCode = new StringBuffer("");
        if (!ftpConnect(server))
            throw new Exception("Could not connect to FTP Server. Error : " + returnCode);
        if (!ftpLogin(user, pass))
            throw new Exception("Could not log into FTP Server. Error : " + returnCode);
        isConnect = true;
    }
    /**
     * After this the control reader, writer and socket are closed, so no further command can be
     * sent on this instance.
     */
    public void disconnect() throws Exception
    {
        ftpLogout();
        isConnect = false;
    }
    public void download(String file, File locfile, boolean asc, boolean bDebug) throws Exception
    {
        ftpSetTransferType(asc);

        // PORT is sent inside ftpGetDataSock before RETR, so the server already knows where to
        // connect when the transfer starts.
        serverSocket = ftpGetDataSock();
        // Java monitors are reentrant, so ftpSendCmd taking the same commandSocket lock again does
        // not block here.
        synchronized(commandSocket)
        {
            if (!ftpSendCmd("RETR " + file))
                throw new Exception("Could not download. Error on RETR : " + returnCode);
        }
        sReturnCode = new StringBuffer(returnCode);
        sReturnCode.append("\n");


        // Blocks until the server opens the data connection to the address sent with PORT.
        clientSocket = serverSocket.accept();
        InputStream is = clientSocket.getInputStream();
        DataInputStream dis = new DataInputStream(is);
        BufferedInputStream bis;
        bis = new BufferedInputStream(dis);

        // and now a file writer as well...
        FileOutputStream fos;
        BufferedOutputStream bos;
        fos = new FileOutputStream(locfile);
        bos = new BufferedOutputStream(fos);

        // nCt counts bytes since the last NOOP; reader counts all bytes and later tells
        // transferReply how many NOOPs went out.
        int nCt = 0, rByte;
        double reader = 0L;
        while ((rByte = bis.read()) != -1)
        {
            bos.write(rByte);
            nCt++;
            reader += 1;
            // Every 65535 bytes a NOOP goes out on the control connection, so the control channel
            // is not idle during a long transfer. Its replies are not read here; they are read
            // together with the transfer-complete reply.
            if (nCt == 65535)
            {
                bos.flush();
                printWriter.print("NOOP\r\n");
                printWriter.flush();
                nCt = 0;
            }
            // Progress lines appear every 200000 bytes: below one million they show kilobytes, so
            // 400000 bytes gives "Read 400 Kb."; from one million on they show whole megabytes, so
            // 1200000 gives "Read 1 Mb.".
            if ((reader % 200000) == 0)
            {
                long readVal = (long)(reader / 1000000);
                if (readVal == 0L)
                {
                    readVal = (long)(reader / 1000);
                    if (bDebug) {System.out.println("Read " + readVal + " Kb.");}
                }
                else
                {
                    if (bDebug) {System.out.println("Read " + readVal + " Mb.");}
                }
            }
        }
        bos.flush();
        bos.close();
        is.close();
        clientSocket.close();
        serverSocket.close();
        // Reads the completion reply only after the data socket is closed, since the server sends
        // it once the transfer ends. The replies to the NOOPs sent above are read along with it.
        String response = transferReply(reader);
        String firstDigit = response.substring(0, 1);

        // A reply starting with 4 or 5 is a failure; any other reply, such as the usual 226, is
        // appended to sReturnCode.
        if (firstDigit.equals("5") || (firstDigit.equals("4")))
            throw new Exception("Could not download. Error on download : " + returnCode);
        else
            sReturnCode.append(response);

    }

    /**
     * Control connection; it is also the lock object that serializes control-channel use, and it
     * stays null until ftpConnect runs.
     */
    private Socket commandSocket = null;
    /**
     * Listening socket for the current data connection, replaced by ftpGetDataSock at the start of
     * each transfer and closed when the transfer finishes.
     */
    private ServerSocket serverSocket;
    /**
     * Data connection that the server opened to serverSocket for the current transfer.
     */
    private Socket clientSocket;
    private static boolean PRINT_DEBUG_INFO = false;
    /**
     * Last reply line read from the server, set by responseHandler and overwritten by
     * transferReply with the transfer reply it picks.
     */
    private String returnCode;
    /**
     * Sends BYE without reading a reply, then closes the writer, the reader and the socket in that
     * order.
     */
    private void ftpLogout() throws Exception
    {
        if (DEBUG)
            System.out.println("sending BYE");
        synchronized (commandSocket)
        {
        printWriter.print("BYE\r\n");
        printWriter.flush();
        }
        printWriter.close();
        dcis.close(); // To close the stream
        commandSocket.close();
    }
    /**
     * Changes the remote working directory with CWD, throwing with the server's reply when it is
     * 4xx or 5xx.
     */
    private void ftpSetDir(String dir) throws Exception
    {
        if (!ftpSendCmd("CWD " + dir))
            throw new Exception("Could not change directory. Error : " + returnCode);
    }
    private void ftpSetTransferType(boolean asc) throws Exception
    {
        final String ftype = (asc) ? "A" : "I";
        if (!ftpSendCmd("TYPE " + ftype))
            throw new Exception("Could not set transfer type. Error : " + returnCode);
    }
    /**
     * Reads the stream to its end and returns its bytes as a String, turning each byte into the
     * char with the same value (0 to 255) with no charset decoding; returns null when the stream
     * is empty.
     */
    private String getAsString(InputStream is) throws Exception
    {
        int c = 0;
        char[] lineBuffer, buf;
        int room;
        int offset = 0;

        lineBuffer = buf = new char[128];
        room = buf.length;
        offset = 0;
        // read until end of stream, growing the buffer as needed
        while (true)
        {
            switch (c = is.read()) {
                case -1:
                    if (c == -1 && offset == 0)
                        return null;
                    return String.copyValueOf(buf, 0, offset);
                default:
                    // room counts free slots and grows the buffer by 128 when it goes below zero:
                    // after 128 bytes offset is 128, room drops to -1, a 256-char buffer is made
                    // with room 127, the old 128 chars are copied and the byte goes into slot 128.
                    if (--room < 0)
                    {
                        buf = new char[offset + 128];
                        room = buf.length - offset - 1;
                        System.arraycopy(lineBuffer, 0, buf, 0, offset);
                        lineBuffer = buf;
                    }
                    buf[offset++] = (char) c;
            }
        }
    }
    /**
     * Wraps only the last reply line held in returnCode; earlier lines of a transfer are kept in
     * sReturnCode, not here.
     */
    public FTPResponse getReply() throws IOException
    {
        return new FTPResponse(returnCode);
    }
    public boolean isConnected()
    {
        return (isConnect);
    }
    /**
     * Reads one complete reply and returns its final line, also storing it in returnCode; cmd only
     * appears in debug output. A fourth character of '-' marks a multi-line reply, read (skipping
     * blank lines) until a line starts with the same three digits and a space, so "230-Welcome"
     * then "230 Logged in" returns "230 Logged in".
     */
    private String responseHandler(String cmd) throws IOException
    {
        try
        {
            synchronized (commandSocket)
            {
                String numerals;
                String hyph_test;
                String tester;
                String next = null;
                boolean done;
                // If the server has already closed the connection this is null, so substring
                // throws NullPointerException, which the catch below reports as IOException.
                String reply = dcis.readLine();
                numerals = reply.substring(0, 3);
                hyph_test = reply.substring(3, 4);
                if (hyph_test.equals("-"))
                {
                    tester = numerals + " ";
                    done = false;
                    while (!done)
                    {
                        next = dcis.readLine();
                        // readLine returns null at end of stream, so next.equals throws
                        // NullPointerException, which the catch below turns into an
                        // IOException.
                        while (next.equals(""))
                            next = dcis.readLine();
                        if (next.substring(0, 4).equals(tester))
                            done = true;
                    }
                    if (DEBUG)
                    {
                        if (cmd != null)
                            System.out.println("Response to: " + cmd + " was: " + next);
                        else
                            System.out.println("Response was: " + next);
                    }
                    returnCode = next;
                    return (next);
                }
                else
                {
                    if (DEBUG)
                    {
                        if (cmd != null)
                            System.out.println("Response to: " + cmd + " was: " + reply);
                        else
                            System.out.println("Response was: " + reply);
                    }
                    returnCode = reply;
                    return (reply);
                }
            }
        }
        catch (NullPointerException ex)
        {
            // The control connection was closed by the server.
            throw new IOException("Control connection closed by server");
        }
    }

    /**
     * Reads the transfer reply together with one reply for each NOOP sent during a transfer of
     * the given number of bytes, and returns the transfer reply.
     */
    private String transferReply(double bytes) throws IOException
    {
        String result = responseHandler(null);
        // bytes / 65535, truncated, equals the number of NOOPs the copy loop sent: 131070 bytes
        // means 2 NOOPs, so 3 replies are read in total.
        for (long i = (long) (bytes / 65535); i > 0; --i)
        {
            String next = responseHandler(null);
            // While the held reply is a 200, as NOOP replies are, the next reply replaces it; once
            // a non-200 reply is held it stays, so the sequence "200", "226", "200" returns "226".
            if (result.startsWith("200"))
                result = next;
        }
        // Replaces the NOOP reply that responseHandler may have left in returnCode, so error
        // messages and getReply see the transfer reply.
        returnCode = result;
        return result;
    }

    /**
     * The result of ftpSendCmd is discarded, so a 4xx or 5xx reply does not throw here; it stays
     * visible through getReply and returnStatus.
     */
    public void send(String sMsg) throws Exception
    {
        this.ftpSendCmd(sMsg);
        sReturnCode = new StringBuffer(returnCode);
    }

    /**
     * Runs a command whose output comes back over a data connection, for example LIST, and returns
     * that output as a String, or null if the server sent nothing.
     */
    public String sendWithReply(String sMsg, boolean asc) throws Exception
    {
        ftpSetTransferType(asc);
        synchronized (commandSocket)
        {
            // send first to give us a port to receive stuff on from the server...
            serverSocket = ftpGetDataSock();
            if (!this.ftpSendCmd(sMsg))
            {
                // The listening socket is closed before throwing because no data connection
                // follows a rejected command.
                serverSocket.close();
                throw new Exception("Could not get response to command " + sMsg + "Error : " + returnCode);
            }
        }
        clientSocket = serverSocket.accept();
        InputStream is = clientSocket.getInputStream();

        sReturnCode = new StringBuffer(returnCode);
        sReturnCode.append("\n");
         String contents = getAsString(is);
        is.close();
        clientSocket.close();
        serverSocket.close();
        // A single reply is read here because no NOOPs are sent while the output is being read.
        String response = responseHandler(null);
        String firstDigit = response.substring(0, 1);

        if (firstDigit.equals("5") || (firstDigit.equals("4")))
            throw new Exception("Could not get response to command " + sMsg + "Error : " + response);
        else
            sReturnCode.append(response);

        return contents;

    }
    /**
     * Sends locfile to the remote name with STOR; the setup, the NOOP every 65535 bytes, the
     * progress lines and the final 4xx or 5xx check work as in download.
     */
    public void upload(String file, File locfile, boolean asc, boolean bDebug) throws Exception
    {
        ftpSetTransferType(asc);

        serverSocket = ftpGetDataSock();
        if (!ftpSendCmd("STOR " + file))
            throw new Exception("Could not upload. Error on STOR : " + returnCode);
        sReturnCode = new StringBuffer(returnCode);
        sReturnCode.append("\n");


        clientSocket = serverSocket.accept();
        OutputStream os = clientSocket.getOutputStream();
        DataOutputStream dos = new DataOutputStream(os);
        BufferedOutputStream bos;
        bos = new BufferedOutputStream(dos);

        // and now a file reader as well...
        FileInputStream fis;
        BufferedInputStream bis;
        fis = new FileInputStream(locfile);
        bis = new BufferedInputStream(fis);

        int nCt = 0, rByte;
        double reader = 0L;
        while ((rByte = bis.read()) != -1)
        {
            bos.write(rByte);
            nCt++;
            reader += 1;
            if (nCt == 65535)
            {
                bos.flush();
                printWriter.print("NOOP\r\n");
                printWriter.flush();
                nCt = 0;
            }
            if ((reader % 200000) == 0)
            {
                long readVal = (long)(reader / 1000000);
                if (readVal == 0L)
                {
                    readVal = (long)(reader / 1000);
                    if (bDebug) {System.out.println("Wrote " + readVal + " Kb.");}
                }
                else
                {
                    if (bDebug) {System.out.println("Wrote " + readVal + " Mb.");}
                }
            }
        }
        // Closing bos closes the socket's output and so the data connection, which is how the
        // server learns the upload has ended.
        bos.flush();
        bos.close();
        bis.close();
        clientSocket.close();
        serverSocket.close();
        String response = transferReply(reader);
        String firstDigit = response.substring(0, 1);

        if (firstDigit.equals("5") || (firstDigit.equals("4")))
            throw new Exception("Could not download. Error on download : " + returnCode);
        else
            sReturnCode.append(response);

    }
    /**
     * Uploads locfile as text one line at a time, ending every line with CRLF; readLine accepts
     * LF, CR or CRLF endings in the file.
     */
    public void uploadLineByLine(String file, File locfile, boolean asc, boolean bDebug) throws Exception {
        ftpSetTransferType(asc);

        serverSocket = ftpGetDataSock();
        if (!ftpSendCmd("STOR " + file))
            throw new Exception("Could not upload. Error on STOR : " + returnCode);
        sReturnCode = new StringBuffer(returnCode);
        sReturnCode.append("\n");
        // and now a server socket to accept client...
        clientSocket = serverSocket.accept();
        OutputStream outputStream = clientSocket.getOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
        BufferedOutputStream bufferedOutputStream;
        bufferedOutputStream = new BufferedOutputStream(dataOutputStream);
        StringBuffer totalString;
        FileReader fileReader;
        LineNumberReader lineNumberReader;
        String inputLine;
        fileReader = new FileReader(locfile);
        lineNumberReader = new LineNumberReader(fileReader);
        // send each line terminated by CRLF
        while ((inputLine = lineNumberReader.readLine()) != null)
        {
            totalString = new StringBuffer(inputLine);
            totalString.append("\r\n");
            // write(int) sends the low eight bits of each char, so every char becomes one byte;
            // each line is flushed onto the connection before the next one is read.
            for (int i = 0; i < totalString.length(); i++)
                bufferedOutputStream.write(totalString.charAt(i));
            bufferedOutputStream.flush();

        }
        bufferedOutputStream.close();
        lineNumberReader.close();
        clientSocket.close();
        // The final transfer reply is read once the data connection is closed, so it does not
        // stay queued on the control connection.
        serverSocket.close();
        // This method sends no NOOP, so the single reply read here is the transfer reply.
        sReturnCode.append(responseHandler(null));
    }
    /**
     * Same transfer as download, but the final reply is appended to sReturnCode without a 4xx or
     * 5xx check, so a failed transfer does not throw here.
     */
    public void downloadWithoutResponse(String file, File locfile, boolean asc, boolean bDebug) throws Exception
    {
        ftpSetTransferType(asc);

        serverSocket = ftpGetDataSock();
        synchronized(commandSocket)
        {
            if (!ftpSendCmd("RETR " + file))
                throw new Exception("Could not download. Error on RETR : " + returnCode);
        }
        sReturnCode = new StringBuffer(returnCode);
        sReturnCode.append("\n");


        clientSocket = serverSocket.accept();
        InputStream is = clientSocket.getInputStream();
        DataInputStream dis = new DataInputStream(is);
        BufferedInputStream bis;
        bis = new BufferedInputStream(dis);

        // and now a file writer as well...
        FileOutputStream fos;
        BufferedOutputStream bos;
        fos = new FileOutputStream(locfile);
        bos = new BufferedOutputStream(fos);

        int nCt = 0, rByte;
        double reader = 0L;
        while ((rByte = bis.read()) != -1)
        {
            bos.write(rByte);
            nCt++;
            reader += 1;
            if (nCt == 65535)
            {
                bos.flush();
                printWriter.print("NOOP\r\n");
                printWriter.flush();
                nCt = 0;
            }
            if ((reader % 200000) == 0)
            {
                long readVal = (long)(reader / 1000000);
                if (readVal == 0L)
                {
                    readVal = (long)(reader / 1000);
                    if (bDebug) {System.out.println("Read " + readVal + " Kb.");}
                }
                else
                {
                    if (bDebug) {System.out.println("Read " + readVal + " Mb.");}
                }
            }
        }
        bos.flush();
        bos.close();
        is.close();
        clientSocket.close();
        serverSocket.close();
        sReturnCode.append(transferReply(reader));

    }
    /**
     * Opens the control socket, wraps its streams and reads the greeting; only a 220 greeting
     * counts as connected.
     */
    private boolean ftpConnect(String server) throws IOException
    {
        commandSocket = new Socket(server, CNTRL_PORT);
        InputStream cis = commandSocket.getInputStream();
        dcis = new BufferedReader(new InputStreamReader(cis));
        OutputStream cos = commandSocket.getOutputStream();
        printWriter = new PrintWriter(cos, true);

        String numerals = responseHandler(null);
        if ((numerals.substring(0, 3)).equals("220"))
            return true;
        else
        {
            System.err.println("Error connecting to ftp server.");
            return false;
        }
    }
    /**
     * Opens a listening socket and sends PORT with this host's IPv4 address and the socket's port
     * as six comma-separated decimal numbers.
     */
    private ServerSocket ftpGetDataSock() throws Exception
    {
        // Port 0 lets the system pick a free local port.
        serverSocket = new ServerSocket(0);
        int localport = serverSocket.getLocalPort();
        serverSocket.getInetAddress();
        InetAddress localip = null;
        try
        {
            localip = (InetAddress.getLocalHost());
        }
        catch (UnknownHostException e)
        {
            System.err.println("Can't get local host");
        }
        // Only the first four address bytes are used. Java bytes are signed, so values above 127
        // arrive negative and 256 is added: -64 becomes 192.
        byte[] addrbytes = localip.getAddress();
        short[] addrshorts = new short[4];
        // convert the byte IP address to a short array.
        for (int i = 0; i <= 3; ++i)
        {
            addrshorts[i] = addrbytes[i];
            if (addrshorts[i] < 0)
                addrshorts[i] += 256;
        }
        // The port goes high byte then low byte: port 50000 (0xC350) is sent as 195,80, since
        // 195*256+80 is 50000. The PORT reply is read here so it is not taken for the reply to the
        // next command.
        ftpSendCmd(
                "PORT " +
                addrshorts[0] + "," +
                addrshorts[1] + "," +
                addrshorts[2] + "," +
                addrshorts[3] + "," +
                ((localport & 0xff00) >> 8) + "," +
                (localport & 0x00ff));
        return (serverSocket);
    }
    /**
     * PASS is sent only when USER is not rejected with 4xx or 5xx; a 331 reply asking for a
     * password counts as success.
     */
    private boolean ftpLogin(String user, String pass) throws Exception
    {
        if (!ftpSendCmd("USER " + user))
            return (false);
        else
            return ftpSendCmd("PASS " + pass);
    }
    /**
     * Returns false only for a 4xx or 5xx reply. Any other reply counts as success.
     */
    private boolean ftpSendCmd(String cmd) throws Exception
    {
        // Only the write is under the lock here; responseHandler takes the same lock again to read
        // the reply.
        synchronized (commandSocket)
        {
            printWriter.print(cmd + "\r\n");
            printWriter.flush();
        }
        String response0 = responseHandler(cmd);
        String firstDigit = response0.substring(0, 1);

        if (firstDigit.equals("5") || (firstDigit.equals("4")))
            return (false);
        else
            return (true);
    }
    /**
     * Checks the reply values that FTPResponse builds from returnCode and returns false at the
     * first one above 399, after printing its text; with no responses it returns true.
     */
    public boolean returnStatus() throws Exception
    {
        boolean blnSuccess = true;
        FTPResponse ftpResponse = getReply();

        int count = ftpResponse.countResponses();

        if(count > 0)
        {
            for( int i = 0; i < count; ++i)
            {
                if( ftpResponse.getResponse( i ) > 399)
                {
                    System.out.println( "Negative response from FTP Server : " +
                            ftpResponse.getResponseText( i ) );
                    blnSuccess = false;
                    return false;
                }
            }
            ftpResponse = null;
        }

        return blnSuccess;

    }
    /**
     * Same as upload, but the final reply is appended to sReturnCode without a 4xx or 5xx check,
     * so a failed transfer does not throw here.
     */
    public void uploadWithoutResponse(String file, File locfile, boolean asc, boolean bDebug) throws Exception
    {
        ftpSetTransferType(asc);

        serverSocket = ftpGetDataSock();
        if (!ftpSendCmd("STOR " + file))
            throw new Exception("Could not upload. Error on STOR : " + returnCode);
        sReturnCode = new StringBuffer(returnCode);
        sReturnCode.append("\n");


        clientSocket = serverSocket.accept();
        OutputStream os = clientSocket.getOutputStream();
        DataOutputStream dos = new DataOutputStream(os);
        BufferedOutputStream bos;
        bos = new BufferedOutputStream(dos);

        // and now a file reader as well...
        FileInputStream fis;
        BufferedInputStream bis;
        fis = new FileInputStream(locfile);
        bis = new BufferedInputStream(fis);

        int nCt = 0, rByte;
        double reader = 0L;
        while ((rByte = bis.read()) != -1)
        {
            bos.write(rByte);
            nCt++;
            reader += 1;
            if (nCt == 65535)
            {
                bos.flush();
                printWriter.print("NOOP\r\n");
                printWriter.flush();
                nCt = 0;
            }
            if ((reader % 200000) == 0)
            {
                long readVal = (long)(reader / 1000000);
                if (readVal == 0L)
                {
                    readVal = (long)(reader / 1000);
                    if (bDebug) {System.out.println("Wrote " + readVal + " Kb.");}
                }
                else
                {
                    if (bDebug) {System.out.println("Wrote " + readVal + " Mb.");}
                }
            }
        }
        bos.flush();
        bos.close();
        clientSocket.close();
        bis.close();
        serverSocket.close();
        sReturnCode.append(transferReply(reader));
    }
}
