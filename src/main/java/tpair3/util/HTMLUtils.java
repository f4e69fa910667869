package tpair3.util;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import tpair3.common.DDListItem;

/**
 * Builds select and image-map markup as strings. Names, codes, descriptions and script text are
 * copied into the markup unchanged.
 */
public class HTMLUtils {

	public static final String DEFAULT_VAL	= "";
	public static final String DEFAULT_DESC	= "";
	public static final String DEFAULT_ALL  = "ALL";
	/**
	 * This method will return the dropdown with the drop down list name and the items that
	 * should be populated in the dropdown
	 * @param  String name
	 * @param  List items
	 * @return String 
	 */
	public static String getDropdown(String name, List items)
	{
		// No option is marked selected, and a null list gives an empty select.
		StringBuffer buffer = new StringBuffer();
		buffer.append("<select  name = \"" + name + "\">\n");
		if (null != items)
        {
			DDListItem item = null;

			for (int i = 0; i < items.size(); i++) 
			{
				item = (DDListItem)items.get(i);
				buffer.append(getOption(item.getCode(), item.getDesc()));
			}
		}
		buffer.append("</select>");
		return buffer.toString();
	}

	/**
	 * This method will return the dropdown with the drop down list name and the items which get
	 * populated as list  items. Where the boolean defines if we have to have a default value to 
	 * be populated at the beginning as the first item
	 * @param  String name
	 * @param  List items
	 * @param  boolean useDefault
	 * @return String
	 */

	public static String getDropdown(String name, List items, boolean useDefault)
	{

		StringBuffer buffer = new StringBuffer();
		buffer.append("<select  name = \"" + name + "\">\n");
		if(useDefault)
		{
			// The blank option comes first, so a single-select shows it as the initial choice.
			buffer.append(getOption(DEFAULT_VAL, DEFAULT_DESC));
		}
		if (null != items)
		{
			DDListItem item = null;

			for (int i = 0; i < items.size(); i++) 
			{
				item = (DDListItem)items.get(i);
				buffer.append(getOption(item.getCode(), item.getDesc()));
			}
		}
		buffer.append("</select>");
		return buffer.toString();
	}

	public static String getDropdown(String name, List items, String actionOnSelect)
	{

		StringBuffer buffer = new StringBuffer();
        // A null action leaves the onChange attribute out entirely.
        String actionString = (actionOnSelect == null) ? "" : "onChange=\""+actionOnSelect + "\"";
		buffer.append("<select  name = \"" + name + "\" "+ actionString +">\n");
		
		if (null != items)
		{
			DDListItem item = null;

			for (int i = 0; i < items.size(); i++) 
			{
				item = (DDListItem)items.get(i);
				buffer.append(getOption(item.getCode(), item.getDesc()));
			}
		}
		buffer.append("</select>");
		return buffer.toString();
	}

    public static String getDropdown(String name, List items, boolean useDefault, boolean disabled, String actionOnSelect)
    {
    	
        StringBuffer buffer = new StringBuffer();
        String disabledString = disabled ? "Disabled" : "";
        String actionString = (actionOnSelect == null) ? "" : "onChange=\""+actionOnSelect + "\"";            
        buffer.append("<select  name = \"" + name + "\" "+actionString+" "+ disabledString + ">\n");
        if(useDefault)
        {
            buffer.append(getOption(DEFAULT_VAL, DEFAULT_DESC));
        }
        // For these two names an ALL option follows the blank default and comes before the items;
        // both its value and its text are "ALL".
        if(name.equals("TPAID") || name.equals("TPADescDummy")){
        	buffer.append(getOption(DEFAULT_ALL, DEFAULT_ALL));
        }
        if (null != items)
        {
            DDListItem item = null;

            for (int i = 0; i < items.size(); i++) 
            {
                item = (DDListItem)items.get(i);
                buffer.append(getOption(item.getCode(), item.getDesc()));
            }
        }
        buffer.append("</select>");
        return buffer.toString();
    }

    public static String getDropdown(String name, List items, boolean useDefault, String selectedValue, boolean disabled, String actionOnSelect)
    {
    	
        StringBuffer buffer = new StringBuffer();
        String disabledString = disabled ? "Disabled" : "";
        String actionString = (actionOnSelect == null) ? "" : "onChange=\""+actionOnSelect + "\"";            
        buffer.append("<select  name = \"" + name + "\" "+actionString+" "+ disabledString + ">\n");
        if(useDefault)
        {
            buffer.append(getOption(DEFAULT_VAL, DEFAULT_DESC));
        }

        if (null != items)
        {
            DDListItem item = null;
            String itemVal = null;

            for (int i = 0; i < items.size(); i++) 
            {
                item = (DDListItem)items.get(i);
                itemVal = item.getCode();
                // Matching uses equals on the code, so a null code throws here. Every item whose
                // code matches is marked selected, and a null selectedValue marks none.
                if(itemVal.equals(selectedValue))
                {
                    buffer.append(getSelectedOption(itemVal, item.getDesc()));
                }
                else
                {
                    buffer.append(getOption(itemVal, item.getDesc()));
                }
            }
        }
        buffer.append("</select>");
        return buffer.toString();
    }


    public static String getDropdown(String name, List items, boolean useDefault, String defaultVal, String defaultDesc, String selectedValue, boolean disabled, String actionOnSelect)
	{

		StringBuffer buffer = new StringBuffer();
		String disabledString = disabled ? "Disabled" : "";
		String actionString = (actionOnSelect == null) ? "" : "onChange=\""+actionOnSelect + "\"";
		buffer.append("<select  name = \"" + name + "\" "+actionString+" "+ disabledString + ">\n");
		if(useDefault)
		{
			// Unlike the other overloads, here the caller supplies the default option's value and
			// text.
			buffer.append(getOption(defaultVal, defaultDesc));
		}

		if (null != items)
		{
			DDListItem item = null;
			String itemVal = null;

			for (int i = 0; i < items.size(); i++) 
			{
				item = (DDListItem)items.get(i);
				itemVal = item.getCode();
				if(itemVal.equals(selectedValue))
				{
					buffer.append(getSelectedOption(itemVal, item.getDesc()));
				}
				else
				{
					buffer.append(getOption(itemVal, item.getDesc()));
				}
			}
		}
		buffer.append("</select>");
		return buffer.toString();
	}
	
	/**
	 * This private method will return the Option with the value and the description passed in.
	 * @param  String val
	 * @param  String desc
	 * @return String
	 */
	private static String getOption(String val, String desc)
	{
		return "<option value=\"" + val + "\">" + desc + "</option>\n";
	}

	private static String getSelectedOption(String val, String desc)
	{
		return "<option value=\"" + val + "\" selected>" + desc + "</option>\n";
	}

	public static String getSortMaps(String mapName, String sortCommand, String sortColumn, String columnDesc )
	{
		// Emits three maps named mapName plus "Map", "Asc" and "Dsc". The top area (0,0 to 10,7)
		// sorts ascending and the bottom area (0,7 to 11,14) sorts descending. The Asc and Dsc
		// maps point their other half at "#".
		StringBuffer buffer = new StringBuffer();
		buffer.append("<map name='" + mapName + "Map' id='" + mapName + "Map'>\n");
		buffer.append("\t<area shape='RECT' coords='0,0,10,7' ");
		buffer.append("href=\"javascript:getSortedList('");
		buffer.append(sortCommand);
		buffer.append("','");
		buffer.append(TPAIRConstants.SORT_TYPE_ASCENDING);
		buffer.append("','");
		buffer.append(sortColumn);
		buffer.append("')\" ALT='Sort By ");
		buffer.append(columnDesc);
		buffer.append(" Ascending'>\n");

		buffer.append("\t<area shape='RECT' coords='0,7,11,14' ");
		buffer.append("href=\"javascript:getSortedList('");
		buffer.append(sortCommand);
		buffer.append("','");
		buffer.append(TPAIRConstants.SORT_TYPE_DESCENDING);
		buffer.append("','");
		buffer.append(sortColumn);
		buffer.append("')\" ALT='Sort By ");
		buffer.append(columnDesc);
		buffer.append(" Descending'>\n");

		buffer.append("</map>\n");

		buffer.append("<map name='" + mapName + "Asc' id='" + mapName + "Asc'>\n");
		buffer.append("\t<area shape='RECT' coords='0,0,10,7' ");
		buffer.append("href=\"javascript:getSortedList('");
		buffer.append(sortCommand);
		buffer.append("','");
		buffer.append(TPAIRConstants.SORT_TYPE_ASCENDING);
		buffer.append("','");
		buffer.append(sortColumn);
		buffer.append("')\" ALT='Sort By ");
		buffer.append(columnDesc);
		buffer.append(" Ascending'>\n");
		buffer.append("\t<area shape='RECT' coords='0,7,11,14' ");
		buffer.append("href=\"#\">\n");
		buffer.append("</map>\n");

		buffer.append("<map name='" + mapName + "Dsc' id='" + mapName + "Dsc'>\n");
		buffer.append("\t<area shape='RECT' coords='0,0,10,7' ");
		buffer.append("href=\"#\">\n");
		buffer.append("\t<area shape='RECT' coords='0,7,11,14' ");
		buffer.append("href=\"javascript:getSortedList('");
		buffer.append(sortCommand);
		buffer.append("','");
		buffer.append(TPAIRConstants.SORT_TYPE_DESCENDING);
		buffer.append("','");
		buffer.append(sortColumn);
		buffer.append("')\" ALT='Sort By ");
		buffer.append(columnDesc);
		buffer.append(" Descending'>\n");
		buffer.append("</map>\n");
		return buffer.toString();

	}

	public static String getSortImage(String currentSortColumn, String sortColumn, String sortOrder, String mapName )
	{
		// mapName must match the one passed to getSortMaps, or the usemap reference finds no map.
		String regular = "<img src='/tpair/sbb/images/be.gif' id='bgif' border='0' usemap='#" + mapName + "Map'>";
		String asc = "<img src='/tpair/sbb/images/de.gif' id='bgif' border='0' usemap='#" + mapName + "Dsc'>";
		String dsc = "<img src='/tpair/sbb/images/ue.gif' id='bgif' border='0' usemap='#" + mapName + "Asc'>";

		if(currentSortColumn.equals(sortColumn))
		{
			// When this column is sorted ascending, the image uses the Dsc map, so only the
			// descending half is active; descending works the other way round. Any other column or
			// order gets the map with both halves active.
			if(sortOrder.equals(TPAIRConstants.SORT_TYPE_ASCENDING))
				return asc;
			else if(sortOrder.equals(TPAIRConstants.SORT_TYPE_DESCENDING))
				return dsc;
		}
		return regular;
	}
	
	public static String getDisplayStyle(HttpServletRequest request, String accessType){
	
		// A hidden element stays in the page; only its style changes.
		String display = (BusinessUtil.hasAccess(request, accessType)) ? "display:inline" : "display:none";
		return "style='"+display+"'";
	}

	/**
	 * This method will return the multi-select dropdown with the drop down list name and the items which get
	 * populated as list  items, showing 8 rows. The boolean defines if the dropdown is disabled.
	 * @param  String name
	 * @param  List items
	 * @param  boolean isDisabled
	 * @return String
	 */
	public static String getMultiSelectDropdown(String name, List items, boolean isDisabled)
	{
		// Shows eight visible rows.
		return getMultiSelectDropdown(name, items, isDisabled, 8);   
	}
	
	
	/**
	 * This method will return the multi-select dropdown with the drop down list name and the items which get
	 * populated as list  items. The boolean defines if the dropdown is disabled and size
	 * sets the number of visible rows.
	 * @param  String name
	 * @param  List items
	 * @param  boolean isDisabled
	 * @param  int size
	 * @return String  
	 */
	public static String getMultiSelectDropdown(String name, List items, boolean isDisabled, int size)
	{
		StringBuffer buffer = new StringBuffer();
		String disableSelect = isDisabled ? "disabled=\"true\"" : "";
		// size is written as given, and both id and name take the name value.
		buffer.append("<select "+ disableSelect +" multiple size="+size+" id=\"" + name + "\" name= \"" + name + "\">\n");
		if (null != items)
		{
			DDListItem item = null;

			for (int i = 0; i < items.size(); i++) 
			{
				item = (DDListItem)items.get(i);
				buffer.append(getOption(item.getCode(), item.getDesc()));
			}
		}
		buffer.append("</select>");

		return buffer.toString();
	}//end method
}
