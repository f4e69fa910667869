/*
 * Wraps a single text file path for line-oriented use: call open() and then read() until it
 * returns null at end of file, or call create() or append() and then write() per line, finishing
 * with close() in both cases. The readers and writers live in public fields shared by these
 * methods, so calling read() before open(), or write() before create() or append(), throws a
 * NullPointerException.
 */
package tpair1.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;

public class TpairFile
{
	public String path;
	public String record = null;
	public Object aObject = null;
	public FileReader aFileReader = null;
	public BufferedReader aBufferedReader = null;
	public FileInputStream aFileInputStream = null;
	public ObjectInputStream aObjectInputStream = null;
	
	public File aFile = null;
	public PrintWriter aPrintWriter = null;
	public FileOutputStream aFileOutputStream = null;
	public ObjectOutputStream aObjectOutputStream = null;
	
	public TpairFile(String parmDir, String parmFileName)
	{
	  String sepSymbol = System.getProperty("file.separator");
	  // With a null directory, path stays null, so later File or FileReader construction fails
	  // with a NullPointerException.
	  if (parmDir != null)
	  	path = parmDir + sepSymbol + parmFileName;
	  
	  System.out.println("path is " + path);							
	}

	public void append() throws Exception
	{
	  aFile = new File(path);
	  if (aFile.exists())
	    aFileOutputStream = new FileOutputStream(path, true);
	  else
	    aFileOutputStream = new FileOutputStream(aFile);
	  aPrintWriter = new PrintWriter(aFileOutputStream);  
	}
  	
  	public void close() throws Exception
	{
	  if (aFileReader != null)
	    aFileReader.close();
	  	
      // The PrintWriter is closed before its FileOutputStream so that buffered lines are flushed
      // first.
      if (aPrintWriter != null)
        aPrintWriter.close();
	    
      if (aBufferedReader != null)
    	aBufferedReader.close();
    	
      if (aFileOutputStream != null)
        aFileOutputStream.close();
		
      if (aFileInputStream != null)
       	aFileInputStream.close();
		
      if (aObjectInputStream != null)
       	aObjectInputStream.close();
    	
      if (aObjectOutputStream != null)
       	aObjectOutputStream.close();
	}

  public void create() throws Exception
	{
	  aFile = new File(path);
	  if (aFile.exists())
	    aFile.delete();
	  
	  aFileOutputStream = new FileOutputStream(aFile);
	  aPrintWriter = new PrintWriter(aFileOutputStream);  
	}

  public void delete() throws Exception
	{
	  
	  aFile = new File(path);
	  if (aFile.exists())
	    aFile.delete();
	}

  public void open() throws Exception
	{
	  aFileReader = new FileReader(path);
	  aBufferedReader = new BufferedReader(aFileReader);
	}

  public String read() throws Exception
	{
	  record = aBufferedReader.readLine();
	  return record;
	}
  
  public void write(String aRecord) throws Exception
	{
	  // This PrintWriter has no auto-flush, so written lines may stay buffered until close()
	  // closes it.
	  aPrintWriter.println(aRecord);
	}
    
}
