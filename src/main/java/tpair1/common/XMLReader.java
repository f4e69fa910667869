package tpair1.common;

import java.io.FileReader;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;

public class XMLReader
{
	String fileName = "";//File name passed as parameter
	
	public XMLReader(String newFileName)
	{
		fileName = newFileName;
	}

	public void processXml()
	{
		String parserClassName =
				"com.ibm.xml.parsers.ValidatingSAXParser";
			// The parser is loaded by name at run time, so a missing class only shows up here and
			// is logged, not thrown.
			try {
				// load the parser class
				Class parserClass = Class.forName(parserClassName);

				// create a parser instance
				Parser parser = (Parser)parserClass.newInstance();

				// prepare the parser
				parser.setDocumentHandler(new XMLHandler());
				
				// parse a document
				parser.parse(new InputSource(
					new FileReader(fileName)));
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
}
