package tpair1.common;

import java.util.Vector;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;

public class XMLHandler extends HandlerBase
{
	Vector startTags, endTags;
	/**
	 * The lists are static, so every handler and every parse appends to the same two lists;
	 * tagName and tagValue stay aligned by index.
	 */
	public static Vector tagName = new Vector();
	public static Vector tagValue = new Vector();
	String tagContent;
	
	public void characters(char[] buf, int offset, int len)
	{
		StringBuffer content = new StringBuffer("");
		// Only buf[offset..offset+len) belongs to this call, so the loop must stop at len+offset.
		for(int i=offset; i<len+offset; i++)
		{
			content.append(buf[i]);
		}
		
		// Each call appends to the text gathered since the last start tag, so content split over
		// several callbacks is kept whole.
		this.tagContent = this.tagContent + content.toString();
	}
	
	public void endDocument()
	{
	}
	
	public void endElement(String name)
	{
		tagName.addElement(name);
		// A parent element records whatever text was read last, often the text of its final child.
		tagValue.addElement(this.tagContent);
	}
	
	public void startDocument()
	{
	}
	
	public void startElement(String name, AttributeList atts)
	{
		this.tagContent = "";
	}
}
