/*
 * Holds the pieces of a table display (column list, row list, data type list, column count, header
 * and title) with plain getters and setters and no checks.
 */
package tpair2.escrow.bo;

import java.util.ArrayList;

public  class TestSorting {
  /**
   * The lists are raw ArrayList, so element types are not enforced, and the setters keep the
   * caller's list object itself.
   */
  private ArrayList columnArr;
  private ArrayList rowArr;
  private ArrayList dataTypeArr;
  private int columns;
  private String header;
  private String title;

	public ArrayList getColumnArr(){
		return columnArr;
	}
	public int getColumns(){
		return columns;
	}

	public ArrayList getDataTypeArr(){
		return dataTypeArr;
	}
	public ArrayList getRowArr(){
		return rowArr;
	}
	public void setColumnArr(ArrayList list){
		columnArr = list;
	}
	public void setColumns(int i){
		columns = i;
	}
	public void setDataTypeArr(ArrayList list){
		dataTypeArr = list;
	}
	public void setRowArr(ArrayList list){
		rowArr = list;
	}

	public String getHeader(){
		return header;
	}
	public void setHeader(String string){
		header = string;
	}

	public String getTitle(){
		return title;
	}
	public void setTitle(String string){
		title = string;
	}



}
