/*
 * Supplies fixed drop-down choices as lists of DDListItem code/description pairs. The invoice
 * prefix, LA type, invoice type and invoice-to lists are built once in the static initializer when
 * the class loads. The grouping criteria list is built on the first call to its synchronized
 * getter. The valuation month list is rebuilt on every call from the current date. Getters for the
 * stored lists return the shared static list itself, not a copy, so a change made by one caller is
 * seen by every later caller.
 */
package tpair3.persistency;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import tpair3.common.DDListItem;
import tpair3.util.FormatterUtil;
import tpair3.util.TPAIRConstants;

/*
static data in dropdown...
*/

public class DropDownStaticDAO{
	
	private static ArrayList laTypeList=null;
	private static ArrayList invoiceTypeList=null;
	private static ArrayList invoiceToList=null;
	private static ArrayList groupingCritList=null;
	private static ArrayList insCapIndList=null;
	private static ArrayList reportTypeList=null;
	private static ArrayList invoicePrefixList=null;
	
	static{
		DDListItem listItem=null;
		
		// The capacities passed to these ArrayList constructors are only starting sizes; each list
		// grows as items are added.
		invoicePrefixList=new ArrayList(5);
		listItem = new DDListItem("NL","NL");
		invoicePrefixList.add(listItem);
		listItem = new DDListItem("RL","RL");
		invoicePrefixList.add(listItem);
		listItem = new DDListItem("EX","EX");
		invoicePrefixList.add(listItem);
		listItem = new DDListItem("NS","NS");
		invoicePrefixList.add(listItem);
		listItem = new DDListItem("RS","RS");
		invoicePrefixList.add(listItem);
		
		laTypeList=new ArrayList(3);
		listItem = new DDListItem("A","Automated");
		laTypeList.add(listItem);
		listItem = new DDListItem("M","Manual");
		laTypeList.add(listItem);
		listItem = new DDListItem("B","Both");
		laTypeList.add(listItem);
			
		invoiceTypeList=new ArrayList(6);
		invoiceTypeList.add( new DDListItem("MO","Monthly") );
		invoiceTypeList.add( new DDListItem("QU","Quarterly") );
		invoiceTypeList.add( new DDListItem("MQ","Monthly/Quarterly") );
		invoiceTypeList.add( new DDListItem("MC","Monthly Corrections") );
		invoiceTypeList.add( new DDListItem("QC","Quarterly Corrections") );
		invoiceTypeList.add( new DDListItem("CO","Monthly/Quarterly Corrections") );
			
		// Codes repeat in this list: RL, NL and EX appear twice each and NLRL three times. Only
		// the description tells these entries apart.
		invoiceToList=new ArrayList(10);
		listItem = new DDListItem("ALL","All(Exclude SA Excess Calcs)");
		invoiceToList.add( listItem );
		listItem = new DDListItem("RL","Captive Bnkrptcy");
		invoiceToList.add( listItem );
		listItem = new DDListItem("RL","Captive Standard");
		invoiceToList.add( listItem );
		listItem = new DDListItem("EX","Excess");
		invoiceToList.add( listItem );
		listItem = new DDListItem("NL","Insured Bnkrptcy");
		invoiceToList.add( listItem );
		listItem = new DDListItem("NL","Insured Standard");
		invoiceToList.add( listItem );
		listItem = new DDListItem("NLRL","Ins/Captv All");
		invoiceToList.add( listItem );
		listItem = new DDListItem("NLRL","Ins/Captv Bnkrptcy");
		invoiceToList.add( listItem );
		listItem = new DDListItem("NLRL","Ins/Captv Standard");
		invoiceToList.add( listItem );
		listItem = new DDListItem("NSRSSR","SIR");
		invoiceToList.add( listItem );
		listItem = new DDListItem("EX","Standalone Excess Calcs");
		invoiceToList.add( listItem );
		
	}
	
	/**
	* Returns the LA_TYPE
	* @return Collection containing Dropdown Items... DDListItem...
	*/
	public static List getLATypeList(){
		return laTypeList;
	}
	/**
	* Returns collection of invoice types
	* @return Collection
	*/
	public static List getInvoiceTypeList(){
		return invoiceTypeList;
	}
	
	public static List getInvoiceToList(){
		return invoiceToList;
	}
	
	/**
	* Returns the current month and the previous 12 months, with MM/01/YYYY codes and MM/YYYY descriptions
	* @return Collection
	*/
	public static List getValMonthRangeList(){

		// The list holds lookback+1 entries: the current month plus one entry for each month
		// stepped back.
		int lookback=TPAIRConstants.VAL_LOOKBACK_MONTHS;
		ArrayList list= new ArrayList(lookback+1);
		String code=null;
		String desc=null;
		
		GregorianCalendar calendar = new GregorianCalendar();
		String dayString="01";
		// Calendar months are zero-based, so 1 is added to get a month from 1 to 12.
		int month = calendar.get(GregorianCalendar.MONTH)+1;
		int year = calendar.get(GregorianCalendar.YEAR);
		String slash="/";
		String empty = "";
		
		// The code is the two-digit month, "/01/" and the year. The description drops the day,
		// leaving month/year.
		StringBuffer buffer = new StringBuffer()
				.append(FormatterUtil.prePadWithZero(empty+month, 2)).append(slash)
				.append(dayString).append(slash)
				.append(empty+year);
		code=buffer.toString();
		
		buffer = new StringBuffer(FormatterUtil.prePadWithZero(empty+month, 2))
			.append(slash)
			.append(empty+year);
		desc=buffer.toString();
		
		list.add(new DDListItem(code,desc));
		
		for(int i=1;i<=lookback;i++){
			
			// Each pass steps back one month. From month 1 the decrement gives 0, which wraps to
			// 12 and moves the year back by one, so entries that cross a year boundary keep the
			// right year.
			if(--month==0){
				month=12;
				year--;
			}
			
			buffer = new StringBuffer(FormatterUtil.prePadWithZero(empty+month, 2))
			.append(slash)
			.append(dayString).append(slash)
			.append(empty+year);
			
			code=buffer.toString();
			
			buffer = new StringBuffer(FormatterUtil.prePadWithZero(empty+month, 2))
				.append(slash)
				.append(empty+year);
			desc=buffer.toString();
			
			list.add(new DDListItem(code,desc));
			
		}
		return list;
	}
	
	/**
	 * Because the method is synchronized, the null check and the build run in one thread at a
	 * time. The list is therefore built only once, and no caller gets it before it is filled.
	 */
	public synchronized static List getGroupingCritList(){
		
		if(groupingCritList==null){
			groupingCritList= new ArrayList(10);
			DDListItem listItem=null;
			
			listItem = new DDListItem("B", "Billing Entity Number");
			groupingCritList.add(listItem);
			
			listItem = new DDListItem("E", "Billing Entity Name");
			groupingCritList.add(listItem);
			
			listItem = new DDListItem("A", "Account-Quad");
			groupingCritList.add(listItem);
			
			listItem = new DDListItem("L", "LOB");
			groupingCritList.add(listItem);
			
			listItem = new DDListItem("C", "Contract No/Effective Date");
			groupingCritList.add(listItem);
			
			listItem = new DDListItem("P", "Policy No/Effective Date");
			groupingCritList.add(listItem);
			
			listItem = new DDListItem("T", "TPA-ID");
			groupingCritList.add(listItem);
			
			listItem = new DDListItem("N", "TPA Name");
			groupingCritList.add(listItem);
			
			listItem = new DDListItem("X", "TPA-ID/Client ID");
			groupingCritList.add(listItem);
			
			listItem = new DDListItem("Y", "TPA-ID/Client Name");
			groupingCritList.add(listItem);
			
		}
		return groupingCritList;
	}
	
	public synchronized static List getInvoicePrefixList(){
		
		// Returns the list filled in the static initializer; nothing is built here.
		return invoicePrefixList;		
	}
}
