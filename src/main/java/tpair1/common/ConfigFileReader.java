/*
 * getParamValue searches the static tagName list held by XMLHandler without regard to case and
 * returns the trimmed entry at the same index in tagValue, or null when no name matches. The lists
 * are shared by every instance.
 */
package tpair1.common;

import java.util.Enumeration;

public class ConfigFileReader {

	private String fileName = null;

	public ConfigFileReader(String newFileName) {

		fileName = newFileName;

	}


	public String getParamValue(String paramName) throws Exception {

		int i = 0;

		for (Enumeration e = XMLHandler.tagName.elements(); e.hasMoreElements();) {

			if (e.nextElement().toString().toUpperCase().equals(paramName.toUpperCase())) {

				return XMLHandler.tagValue.elementAt(i).toString().trim();
			}
			i++;
		}

		return null;
	}


	public void readFile() throws Exception {

		XMLReader xmlr = new XMLReader(fileName);

		xmlr.processXml();

	}

}
